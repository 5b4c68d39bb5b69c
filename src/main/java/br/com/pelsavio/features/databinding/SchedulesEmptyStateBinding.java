/*
 * Binds the schedules empty state layout to its button and title. inflate builds the layout and
 * passes its root to bind. bind looks up the button, then the title, and returns a binding only if
 * both are present; otherwise it throws, naming whichever of the two is checked first and missing.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SchedulesEmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SecondaryButton schedulesEmptyButton;

    @NonNull
    public final TextView schedulesEmptyTitle;

    /**
     * Private; bind is the only caller, after confirming both children exist.
     */
    private SchedulesEmptyStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull SecondaryButton schedulesEmptyButton, @NonNull TextView schedulesEmptyTitle) {
        this.rootView = rootView;
        this.schedulesEmptyButton = schedulesEmptyButton;
        this.schedulesEmptyTitle = schedulesEmptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchedulesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchedulesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attachment happens only through the addView call below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.schedules_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchedulesEmptyStateBinding bind(@NonNull View rootView) {
        // Resolves each required child in order; stops at the first missing one.
        int id;
        // Two lookups share this exit; if both children are absent the message names
        // schedules_empty_button, since the button is checked first and the title lookup never
        // runs.
        missingId: {
            id = R.id.schedules_empty_button;
            SecondaryButton schedulesEmptyButton = ((SecondaryButton) ViewBindings.findChildViewById(rootView, id));
            if (schedulesEmptyButton == null) {
                break missingId;
            }

            id = R.id.schedules_empty_title;
            TextView schedulesEmptyTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (schedulesEmptyTitle == null) {
                break missingId;
            }

            return new SchedulesEmptyStateBinding((ConstraintLayout) rootView, schedulesEmptyButton,
                    schedulesEmptyTitle);
        }
        // Converts the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
