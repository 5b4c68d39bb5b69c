/*
 * Wraps the custom_calendar_view layout, a LinearLayout root with back and next ImageButtons, a
 * GridLayout and two TextViews, as typed fields. inflate builds the view and passes its root to
 * bind, which looks up the five ids in order. The binding is built only when all five are found;
 * otherwise a NullPointerException names the first id that was absent.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CustomCalendarViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageButton btCustomCalendarViewBack;
    
    @NonNull
    public final ImageButton btCustomCalendarViewNext;
    
    @NonNull
    public final GridLayout glCustomCalendarView;
    
    @NonNull
    public final TextView tvCustomCalendarViewMonth;
    
    @NonNull
    public final TextView tvCustomCalendarViewYear;
    
    @NonNull
    public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the calendar detached, with no container layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the calendar root; true would return parent, and bind
        // would then search parent's tree instead.
        View root = inflater.inflate(R.layout.custom_calendar_view, parent, false);
        // A null parent together with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    private CustomCalendarViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btCustomCalendarViewBack,
            @NonNull ImageButton btCustomCalendarViewNext, @NonNull GridLayout glCustomCalendarView,
            @NonNull TextView tvCustomCalendarViewMonth,
            @NonNull TextView tvCustomCalendarViewYear) {
        this.rootView = rootView;
        this.btCustomCalendarViewBack = btCustomCalendarViewBack;
        this.btCustomCalendarViewNext = btCustomCalendarViewNext;
        this.glCustomCalendarView = glCustomCalendarView;
        this.tvCustomCalendarViewMonth = tvCustomCalendarViewMonth;
        this.tvCustomCalendarViewYear = tvCustomCalendarViewYear;
    }
    
    @NonNull
    public static CustomCalendarViewBinding bind(@NonNull View rootView) {
        // The first child view that is missing leaves the block with its id for the error below.
        int id;
        missingId: {
            // The back button is looked up first, so if both buttons are absent only
            // btCustomCalendarViewBack is reported.
            id = R.id.btCustomCalendarViewBack;
            ImageButton btCustomCalendarViewBack = ViewBindings.findChildViewById(rootView, id);
            if (btCustomCalendarViewBack == null) {
                break missingId;
            }
            id = R.id.btCustomCalendarViewNext;
            ImageButton btCustomCalendarViewNext = ViewBindings.findChildViewById(rootView, id);
            if (btCustomCalendarViewNext == null) {
                break missingId;
            }
            id = R.id.glCustomCalendarView;
            // A view carrying this id that is not a GridLayout makes the assignment throw
            // ClassCastException, since the lookup's result type comes from the variable.
            GridLayout glCustomCalendarView = ViewBindings.findChildViewById(rootView, id);
            if (glCustomCalendarView == null) {
                break missingId;
            }
            id = R.id.tvCustomCalendarViewMonth;
            TextView tvCustomCalendarViewMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCalendarViewMonth == null) {
                break missingId;
            }
            id = R.id.tvCustomCalendarViewYear;
            TextView tvCustomCalendarViewYear = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomCalendarViewYear == null) {
                break missingId;
            }
            // ClassCastException is thrown if the root is not a LinearLayout.
            return new CustomCalendarViewBinding((LinearLayout) rootView, btCustomCalendarViewBack,
                    btCustomCalendarViewNext, glCustomCalendarView, tvCustomCalendarViewMonth,
                    tvCustomCalendarViewYear);
        }
        // The id left by the break is mapped to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
