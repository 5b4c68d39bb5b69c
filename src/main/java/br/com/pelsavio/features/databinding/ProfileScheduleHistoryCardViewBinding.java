/*
 * Gives typed access to the five required children of the schedule history card: a date and a
 * title text view, an image, a tag chip view and a progress bar. The inflate overloads create the
 * layout and pass its root to bind. bind looks the children up in a fixed order and builds the
 * binding only when all five exist; otherwise it throws a NullPointerException naming the first
 * absent ID.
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

public final class ProfileScheduleHistoryCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView scheduleHistoryDate;

    @NonNull
    public final ShapeableImageView scheduleHistoryImage;

    @NonNull
    public final TagChips scheduleHistoryLabelCard;

    @NonNull
    public final ProgressBar scheduleHistoryProgressBar;

    @NonNull
    public final TextView scheduleHistoryTitle;

    /**
     * Stores the references bind has already resolved; every field is final, so a binding never
     * points at a different view later.
     */
    private ProfileScheduleHistoryCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView scheduleHistoryDate, @NonNull ShapeableImageView scheduleHistoryImage,
            @NonNull TagChips scheduleHistoryLabelCard,
            @NonNull ProgressBar scheduleHistoryProgressBar,
            @NonNull TextView scheduleHistoryTitle) {
        this.rootView = rootView;
        this.scheduleHistoryDate = scheduleHistoryDate;
        this.scheduleHistoryImage = scheduleHistoryImage;
        this.scheduleHistoryLabelCard = scheduleHistoryLabelCard;
        this.scheduleHistoryProgressBar = scheduleHistoryProgressBar;
        this.scheduleHistoryTitle = scheduleHistoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileScheduleHistoryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with no parent and no attaching, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileScheduleHistoryCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets the layout params match the
        // parent type, and leaves attaching to the explicit addView that follows.
        View root = inflater.inflate(R.layout.profile_schedule_history_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileScheduleHistoryCardViewBinding bind(@NonNull View rootView) {
        // Resolves each required child in order; stops at the first missing one.
        int id;
        // Breaking out of this labelled block is the only way to reach the error code after it,
        // and id is reassigned before every lookup so it names the failing one; a layout lacking
        // schedule_history_date fails on the first lookup, and none of the other four are tried.
        missingId: {
            id = R.id.schedule_history_date;
            TextView scheduleHistoryDate = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (scheduleHistoryDate == null) {
                break missingId;
            }

            id = R.id.schedule_history_image;
            ShapeableImageView scheduleHistoryImage = ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id));
            if (scheduleHistoryImage == null) {
                break missingId;
            }

            id = R.id.schedule_history_label_card;
            TagChips scheduleHistoryLabelCard = ((TagChips) ViewBindings.findChildViewById(rootView, id));
            if (scheduleHistoryLabelCard == null) {
                break missingId;
            }

            id = R.id.schedule_history_progress_bar;
            ProgressBar scheduleHistoryProgressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
            if (scheduleHistoryProgressBar == null) {
                break missingId;
            }

            id = R.id.schedule_history_title;
            TextView scheduleHistoryTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (scheduleHistoryTitle == null) {
                break missingId;
            }

            return new ProfileScheduleHistoryCardViewBinding((ConstraintLayout) rootView,
                    scheduleHistoryDate, scheduleHistoryImage, scheduleHistoryLabelCard,
                    scheduleHistoryProgressBar, scheduleHistoryTitle);
        }
        // Reached only from a break above; getResourceName supplies the failed ID's resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
