/*
 * Binds a LinearLayout-rooted audio guide section holding a PrimaryButton, title and description
 * TextViews and a Divider. inflate creates the tree from
 * R.layout.view_ticket_details_digital_guide, so the fields match that layout's IDs, then
 * delegates to bind. bind resolves the four children in a fixed order and returns a binding only
 * when all exist; otherwise it throws a NullPointerException naming the first missing ID. getRoot
 * returns the LinearLayout.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTicketDetailsGarleVioBinding implements ViewBinding {
    @NonNull
    public final PrimaryButton btnTicketDetailsAudioGuide;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTicketDetailsAudioGuideDescription;
    @NonNull
    public final TextView tvTicketDetailsAudioGuideTitle;
    @NonNull
    public final Divider vTicketDetailsAudioGuideDivider;

    @NonNull
    public static ViewTicketDetailsGarleVioBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTicketDetailsGarleVioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params, and the addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_ticket_details_digital_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root typed as such, so callers need no cast.
        return this.rootView;
    }

    private ViewTicketDetailsGarleVioBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton btnTicketDetailsAudioGuide, @NonNull TextView tvTicketDetailsAudioGuideDescription, @NonNull TextView tvTicketDetailsAudioGuideTitle, @NonNull Divider vTicketDetailsAudioGuideDivider) {
        this.rootView = rootView;
        this.btnTicketDetailsAudioGuide = btnTicketDetailsAudioGuide;
        this.tvTicketDetailsAudioGuideDescription = tvTicketDetailsAudioGuideDescription;
        this.tvTicketDetailsAudioGuideTitle = tvTicketDetailsAudioGuideTitle;
        this.vTicketDetailsAudioGuideDivider = vTicketDetailsAudioGuideDivider;
    }

    @NonNull
    public static ViewTicketDetailsGarleVioBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the final throw can name the missing view; e.g.
        // if the button and description are found but the title is not, the message names
        // tv_ticket_details_audio_guide_title.
        int id = R.id.btn_ticket_details_audio_guide;
        PrimaryButton btnTicketDetailsAudioGuide = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.btn_ticket_details_audio_guide);
        if (btnTicketDetailsAudioGuide != null) {
            id = R.id.tv_ticket_details_audio_guide_description;
            TextView tvTicketDetailsAudioGuideDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ticket_details_audio_guide_description);
            if (tvTicketDetailsAudioGuideDescription != null) {
                id = R.id.tv_ticket_details_audio_guide_title;
                TextView tvTicketDetailsAudioGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ticket_details_audio_guide_title);
                if (tvTicketDetailsAudioGuideTitle != null) {
                    id = R.id.v_ticket_details_audio_guide_divider;
                    // Cast to the custom Divider type; a view of another class under this ID would
                    // fail the cast.
                    Divider vTicketDetailsAudioGuideDivider = (Divider) ViewBindings.findChildViewById(rootView, R.id.v_ticket_details_audio_guide_divider);
                    if (vTicketDetailsAudioGuideDivider != null) {
                        // rootView must be a LinearLayout here; a root of any other class throws
                        // ClassCastException.
                        return new ViewTicketDetailsGarleVioBinding((LinearLayout) rootView, btnTicketDetailsAudioGuide, tvTicketDetailsAudioGuideDescription, tvTicketDetailsAudioGuideTitle, vTicketDetailsAudioGuideDivider);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
