/*
 * Gives typed references to the views of a calendar layout whose root is a LinearLayout: back and
 * next image buttons, a grid, and month and year text views. inflate builds the tree from
 * R.layout.custom_calendar_view and passes its root to bind. bind finds the five children by id,
 * casts them and builds the binding, and it is the only way an instance is created.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CustomCalendarViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btCustomCalendarViewBack;

    @NonNull
    public final ImageButton btCustomCalendarViewNext;

    /**
     * This is the platform android.widget.GridLayout, not the AndroidX GridLayout, so the view
     * created for this id must be the platform class or a subclass, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final GridLayout glCustomCalendarView;

    @NonNull
    public final TextView tvCustomCalendarViewMonth;

    @NonNull
    public final TextView tvCustomCalendarViewYear;

    private CustomCalendarViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btCustomCalendarViewBack,
            @NonNull ImageButton btCustomCalendarViewNext,
            @NonNull GridLayout glCustomCalendarView,
            @NonNull TextView tvCustomCalendarViewMonth,
            @NonNull TextView tvCustomCalendarViewYear) {
        this.rootView = rootView;
        this.btCustomCalendarViewBack = btCustomCalendarViewBack;
        this.btCustomCalendarViewNext = btCustomCalendarViewNext;
        this.glCustomCalendarView = glCustomCalendarView;
        this.tvCustomCalendarViewMonth = tvCustomCalendarViewMonth;
        this.tvCustomCalendarViewYear = tvCustomCalendarViewYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller adds
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_calendar_view, parent, false);
        // Attaching is done here by hand; a null parent with attachToParent true makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCalendarViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the id of the lookup just tried, so a break names the missing view in the throw
        // below. Example: with both buttons found and gl_custom_calendar_view absent, the third
        // check breaks and the message names the grid's id.
        missingId: {
            id = R.id.bt_custom_calendar_view_back;
            ImageButton btCustomCalendarViewBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btCustomCalendarViewBack == null) {
                break missingId;
            }

            id = R.id.bt_custom_calendar_view_next;
            ImageButton btCustomCalendarViewNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btCustomCalendarViewNext == null) {
                break missingId;
            }

            id = R.id.gl_custom_calendar_view;
            GridLayout glCustomCalendarView = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (glCustomCalendarView == null) {
                break missingId;
            }

            id = R.id.tv_custom_calendar_view_month;
            TextView tvCustomCalendarViewMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCalendarViewMonth == null) {
                break missingId;
            }

            id = R.id.tv_custom_calendar_view_year;
            TextView tvCustomCalendarViewYear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCalendarViewYear == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups succeed; a root of another type
            // throws ClassCastException here.
            return new CustomCalendarViewBinding((LinearLayout) rootView, btCustomCalendarViewBack,
                    btCustomCalendarViewNext, glCustomCalendarView, tvCustomCalendarViewMonth,
                    tvCustomCalendarViewYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
