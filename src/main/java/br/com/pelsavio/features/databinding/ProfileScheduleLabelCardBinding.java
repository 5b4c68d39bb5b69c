/*
 * Wraps the schedule label card layout and its single required title text view. Because there is
 * only one child, bind checks it directly instead of using a shared failure block. It returns a
 * binding when the title exists and otherwise throws a NullPointerException naming the missing ID.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProfileScheduleLabelCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView profileScheduleLabelCardTitle;

    private ProfileScheduleLabelCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView profileScheduleLabelCardTitle) {
        this.rootView = rootView;
        this.profileScheduleLabelCardTitle = profileScheduleLabelCardTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the same root instance on every call.
        return rootView;
    }

    @NonNull
    public static ProfileScheduleLabelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileScheduleLabelCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; the root is attached by addView below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.profile_schedule_label_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileScheduleLabelCardBinding bind(@NonNull View rootView) {
        int id = R.id.profile_schedule_label_card_title;
        TextView profileScheduleLabelCardTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
        if (profileScheduleLabelCardTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type ends in ClassCastException.
        return new ProfileScheduleLabelCardBinding((ConstraintLayout) rootView,
            profileScheduleLabelCardTitle);
    }
}
