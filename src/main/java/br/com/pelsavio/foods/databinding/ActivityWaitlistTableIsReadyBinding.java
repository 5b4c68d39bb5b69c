/*
 * Gives typed references to the eight views of the table-ready waitlist layout under a FrameLayout
 * root. Among them are a ViewFlipper, a LoadingSpinner, a ProgressBar, a TopNavBar and three
 * AppCompatTextView fields. Either inflate overload builds the tree from
 * R.layout.activity_waitlist_table_is_ready and hands its root to bind, which finds each child by
 * id, casts it and passes all of them to the private constructor. Only bind creates instances, and
 * every field is final.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWaitlistTableIsReadyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ConstraintLayout child, separate from the FrameLayout root; the view created for this id
     * must be a ConstraintLayout or a subclass for the cast in bind to work.
     */
    @NonNull
    public final ConstraintLayout cnActivityTableReady;

    @NonNull
    public final LoadingSpinner lsActivityWaitlistTableReadyLoader;

    /**
     * A ProgressBar whose value callers set with setProgress, within its configured max.
     */
    @NonNull
    public final ProgressBar piActivityWaitlistTimerCount;

    @NonNull
    public final TopNavBar tnbActivityWaitlistTableReady;

    /**
     * The three text fields are typed AppCompatTextView, not TextView, so the view created for
     * each of these ids must be an AppCompatTextView or a subclass, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvActivityWaitlistTableReadyLeave;

    @NonNull
    public final AppCompatTextView tvActivityWaitlistTimerCount;

    @NonNull
    public final AppCompatTextView tvActivityWaitlistTimerDescription;

    /**
     * A ViewFlipper shows one child at a time, selected by index, so code that switches it depends
     * on the order of its children in the layout.
     */
    @NonNull
    public final ViewFlipper vfActivityWaitlistTableReady;

    private ActivityWaitlistTableIsReadyBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout cnActivityTableReady,
            @NonNull LoadingSpinner lsActivityWaitlistTableReadyLoader,
            @NonNull ProgressBar piActivityWaitlistTimerCount,
            @NonNull TopNavBar tnbActivityWaitlistTableReady,
            @NonNull AppCompatTextView tvActivityWaitlistTableReadyLeave,
            @NonNull AppCompatTextView tvActivityWaitlistTimerCount,
            @NonNull AppCompatTextView tvActivityWaitlistTimerDescription,
            @NonNull ViewFlipper vfActivityWaitlistTableReady) {
        this.rootView = rootView;
        this.cnActivityTableReady = cnActivityTableReady;
        this.lsActivityWaitlistTableReadyLoader = lsActivityWaitlistTableReadyLoader;
        this.piActivityWaitlistTimerCount = piActivityWaitlistTimerCount;
        this.tnbActivityWaitlistTableReady = tnbActivityWaitlistTableReady;
        this.tvActivityWaitlistTableReadyLeave = tvActivityWaitlistTableReadyLeave;
        this.tvActivityWaitlistTimerCount = tvActivityWaitlistTimerCount;
        this.tvActivityWaitlistTimerDescription = tvActivityWaitlistTimerDescription;
        this.vfActivityWaitlistTableReady = vfActivityWaitlistTableReady;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitlistTableIsReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitlistTableIsReadyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, after inflating against parent for layout parameters. A
        // null parent with attachToParent true makes addView throw NullPointerException, and if
        // bind then throws, the root stays attached.
        View root = inflater.inflate(R.layout.activity_waitlist_table_is_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitlistTableIsReadyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view and skips
        // straight to the throw. The checks go in alphabetical order of the ids. For example, if
        // both the spinner and the ViewFlipper are missing,
        // ls_activity_waitlist_table_ready_loader is the one reported.
        missingId: {
            id = R.id.cn_activity_table_ready;
            ConstraintLayout cnActivityTableReady = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cnActivityTableReady == null) {
                break missingId;
            }

            id = R.id.ls_activity_waitlist_table_ready_loader;
            LoadingSpinner lsActivityWaitlistTableReadyLoader = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
            if (lsActivityWaitlistTableReadyLoader == null) {
                break missingId;
            }

            id = R.id.pi_activity_waitlist_timer_count;
            ProgressBar piActivityWaitlistTimerCount = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (piActivityWaitlistTimerCount == null) {
                break missingId;
            }

            id = R.id.tnb_activity_waitlist_table_ready;
            TopNavBar tnbActivityWaitlistTableReady = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
            if (tnbActivityWaitlistTableReady == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_table_ready_leave;
            AppCompatTextView tvActivityWaitlistTableReadyLeave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistTableReadyLeave == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_timer_count;
            AppCompatTextView tvActivityWaitlistTimerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistTimerCount == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_timer_description;
            AppCompatTextView tvActivityWaitlistTimerDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistTimerDescription == null) {
                break missingId;
            }

            id = R.id.vf_activity_waitlist_table_ready;
            ViewFlipper vfActivityWaitlistTableReady = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (vfActivityWaitlistTableReady == null) {
                break missingId;
            }

            // Only reached after all eight views are found; the FrameLayout cast of the root
            // happens here, so a wrong root type throws ClassCastException instead of the
            // missing-view error.
            return new ActivityWaitlistTableIsReadyBinding((FrameLayout) rootView,
                    cnActivityTableReady, lsActivityWaitlistTableReadyLoader,
                    piActivityWaitlistTimerCount, tnbActivityWaitlistTableReady,
                    tvActivityWaitlistTableReadyLeave, tvActivityWaitlistTimerCount,
                    tvActivityWaitlistTimerDescription, vfActivityWaitlistTableReady);
        }
        // The full resource name makes the message point at the layout id that is missing; the
        // failure is thrown, never returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
