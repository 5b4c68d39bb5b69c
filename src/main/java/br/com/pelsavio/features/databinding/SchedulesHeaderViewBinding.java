/*
 * Provides typed references to the schedules header: a title, a label, an icon and a
 * ConstraintLayout Group. bind resolves these four in a fixed order under the given root and
 * constructs the binding only when all are present. inflate creates the header layout and hands
 * its root to bind. The Group is found by ID like any other child, so it must exist in the layout
 * even though it draws nothing itself.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SchedulesHeaderViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group; changing its visibility applies to the views it references.
     */
    @NonNull
    public final Group moreButtonGroup;

    @NonNull
    public final TextView moreButtonLabel;

    @NonNull
    public final ImageView schedulesHeaderMoreIcon;

    @NonNull
    public final TextView schedulesHeaderTitle;

    private SchedulesHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group moreButtonGroup, @NonNull TextView moreButtonLabel,
            @NonNull ImageView schedulesHeaderMoreIcon, @NonNull TextView schedulesHeaderTitle) {
        this.rootView = rootView;
        this.moreButtonGroup = moreButtonGroup;
        this.moreButtonLabel = moreButtonLabel;
        this.schedulesHeaderMoreIcon = schedulesHeaderMoreIcon;
        this.schedulesHeaderTitle = schedulesHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchedulesHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchedulesHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params here; the separate addView adds the root
        // when requested and throws if parent is null in that case.
        View root = inflater.inflate(R.layout.schedules_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchedulesHeaderViewBinding bind(@NonNull View rootView) {
        // Resolves each required child in order; stops at the first missing one.
        int id;
        // A null lookup jumps past the return to the shared exception; for instance, a layout with
        // the group, label and icon but no schedules_header_title fails on the fourth lookup, with
        // id set to that title's ID.
        missingId: {
            id = R.id.more_button_group;
            Group moreButtonGroup = ((Group) ViewBindings.findChildViewById(rootView, id));
            if (moreButtonGroup == null) {
                break missingId;
            }

            id = R.id.more_button_label;
            TextView moreButtonLabel = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (moreButtonLabel == null) {
                break missingId;
            }

            id = R.id.schedules_header_more_icon;
            ImageView schedulesHeaderMoreIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (schedulesHeaderMoreIcon == null) {
                break missingId;
            }

            id = R.id.schedules_header_title;
            TextView schedulesHeaderTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (schedulesHeaderTitle == null) {
                break missingId;
            }

            return new SchedulesHeaderViewBinding((ConstraintLayout) rootView, moreButtonGroup,
                    moreButtonLabel, schedulesHeaderMoreIcon, schedulesHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
