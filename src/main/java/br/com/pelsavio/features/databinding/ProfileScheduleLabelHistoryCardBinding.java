/*
 * Binds the schedule label history card layout to its one required title text view. Both inflate
 * overloads end in bind, which looks up the title beneath the given root. bind either wraps root
 * and title in a new binding or throws, so a returned binding never holds a null reference.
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

public final class ProfileScheduleLabelHistoryCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView profileScheduleLabelHistoryCardTitle;

    private ProfileScheduleLabelHistoryCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView profileScheduleLabelHistoryCardTitle) {
        this.rootView = rootView;
        this.profileScheduleLabelHistoryCardTitle = profileScheduleLabelHistoryCardTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured at bind time, typed as ConstraintLayout instead of View.
        return rootView;
    }

    @NonNull
    public static ProfileScheduleLabelHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, giving a detached root with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileScheduleLabelHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_schedule_label_history_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileScheduleLabelHistoryCardBinding bind(@NonNull View rootView) {
        int id = R.id.profile_schedule_label_history_card_title;
        // The cast assumes the view found under this ID is a TextView; a view of another class
        // fails with ClassCastException before the null check.
        TextView profileScheduleLabelHistoryCardTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
        if (profileScheduleLabelHistoryCardTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProfileScheduleLabelHistoryCardBinding((ConstraintLayout) rootView,
            profileScheduleLabelHistoryCardTitle);
    }
}
