/*
 * Binds the schedules history empty state layout to its description and title text views. The
 * inflate overloads create that layout and pass the root to bind. bind resolves the description
 * before the title and throws a NullPointerException naming the first one missing, so a returned
 * binding always has both.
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

public final class SchedulesHistoryEmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView schedulesHistoryEmptyStateDescription;

    @NonNull
    public final TextView schedulesHistoryEmptyStateTitle;

    /**
     * Only bind calls this, after both lookups returned non-null views.
     */
    private SchedulesHistoryEmptyStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView schedulesHistoryEmptyStateDescription,
            @NonNull TextView schedulesHistoryEmptyStateTitle) {
        this.rootView = rootView;
        this.schedulesHistoryEmptyStateDescription = schedulesHistoryEmptyStateDescription;
        this.schedulesHistoryEmptyStateTitle = schedulesHistoryEmptyStateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchedulesHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchedulesHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than by the inflater, so a true value
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.schedules_history_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchedulesHistoryEmptyStateBinding bind(@NonNull View rootView) {
        // Resolves each required child in order; stops at the first missing one.
        int id;
        // The id variable is rewritten before each lookup so that, on a break, it identifies the
        // failing child; with only the title missing, the description passes, id becomes the
        // title's ID and the message names it.
        missingId: {
            id = R.id.schedules_history_empty_state_description;
            TextView schedulesHistoryEmptyStateDescription = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (schedulesHistoryEmptyStateDescription == null) {
                break missingId;
            }

            id = R.id.schedules_history_empty_state_title;
            TextView schedulesHistoryEmptyStateTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (schedulesHistoryEmptyStateTitle == null) {
                break missingId;
            }

            return new SchedulesHistoryEmptyStateBinding((ConstraintLayout) rootView,
                    schedulesHistoryEmptyStateDescription, schedulesHistoryEmptyStateTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
