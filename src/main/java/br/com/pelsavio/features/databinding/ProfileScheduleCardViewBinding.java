/*
 * Binds the schedule card layout to seven typed child references: four text views, an image, a tag
 * chip view and a progress bar. inflate creates the layout and hands its root to bind. bind
 * resolves the children in a fixed order and either builds the binding or throws, naming the first
 * child it could not find. The root is cast to ConstraintLayout, so bind also requires the
 * layout's top element to be one.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileScheduleCardViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView scheduleAdditionalDescription;

    @NonNull
    public final TextView scheduleDateDescription;

    @NonNull
    public final ShapeableImageView scheduleImage;

    @NonNull
    public final TagChips scheduleLabelCard;

    @NonNull
    public final TextView schedulePlaceDescription;

    @NonNull
    public final ProgressBar scheduleProgressBar;

    @NonNull
    public final TextView scheduleTitle;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
     */
    private ProfileScheduleCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView scheduleAdditionalDescription,
            @NonNull TextView scheduleDateDescription, @NonNull ShapeableImageView scheduleImage,
            @NonNull TagChips scheduleLabelCard, @NonNull TextView schedulePlaceDescription,
            @NonNull ProgressBar scheduleProgressBar, @NonNull TextView scheduleTitle) {
        this.rootView = rootView;
        this.scheduleAdditionalDescription = scheduleAdditionalDescription;
        this.scheduleDateDescription = scheduleDateDescription;
        this.scheduleImage = scheduleImage;
        this.scheduleLabelCard = scheduleLabelCard;
        this.schedulePlaceDescription = schedulePlaceDescription;
        this.scheduleProgressBar = scheduleProgressBar;
        this.scheduleTitle = scheduleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileScheduleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no parent layout params are derived and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileScheduleCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added by addView
        // below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.profile_schedule_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileScheduleCardViewBinding bind(@NonNull View rootView) {
        // Resolves each required child in order; stops at the first missing one.
        int id;
        // All seven lookups share one failure exit: if the first five resolve and
        // schedule_progress_bar does not, id holds R.id.schedule_progress_bar, the title lookup is
        // skipped, and the message names the progress bar's resource.
        missingId: {
            id = R.id.schedule_additional_description;
            TextView scheduleAdditionalDescription = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (scheduleAdditionalDescription == null) {
                break missingId;
            }

            id = R.id.schedule_date_description;
            TextView scheduleDateDescription = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (scheduleDateDescription == null) {
                break missingId;
            }

            id = R.id.schedule_image;
            // Each cast assumes the view found under that ID has the declared type; a view of
            // another class makes bind throw ClassCastException instead of the
            // NullPointerException below.
            ShapeableImageView scheduleImage = ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id));
            if (scheduleImage == null) {
                break missingId;
            }

            id = R.id.schedule_label_card;
            TagChips scheduleLabelCard = ((TagChips) ViewBindings.findChildViewById(rootView, id));
            if (scheduleLabelCard == null) {
                break missingId;
            }

            id = R.id.schedule_place_description;
            TextView schedulePlaceDescription = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (schedulePlaceDescription == null) {
                break missingId;
            }

            id = R.id.schedule_progress_bar;
            ProgressBar scheduleProgressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
            if (scheduleProgressBar == null) {
                break missingId;
            }

            id = R.id.schedule_title;
            TextView scheduleTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (scheduleTitle == null) {
                break missingId;
            }

            return new ProfileScheduleCardViewBinding((ConstraintLayout) rootView,
                    scheduleAdditionalDescription, scheduleDateDescription, scheduleImage,
                    scheduleLabelCard, schedulePlaceDescription, scheduleProgressBar, scheduleTitle);
        }
        // Turns the numeric ID into its resource name so the exception message is readable rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
