/*
 * Holds the culture calendar screen's views. inflate creates the layout and hands its root to
 * bind, which looks up the calendar, top bar, event list and empty-state text by ID and keeps them
 * in final fields. bind throws if any of the four is absent, so a holder it returns has every
 * field set. Callers use inflate, or bind on an existing view, and then reach the views through
 * the fields and getRoot.
 */
package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.pelsavio.components.calendar.MatarazzoCalendar;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.culture.R;

/** View binding of the culture events calendar (activity_culture_calendar). */
public final class ActivityCultureCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MatarazzoCalendar cvCultureCalendar;

    @NonNull
    public final TopNavBar headerCultureCalendar;

    @NonNull
    public final RecyclerView rvCultureCalendar;

    @NonNull
    public final TextView tvCultureCalendarEmpty;

    private ActivityCultureCalendarBinding(@NonNull LinearLayout rootView, @NonNull MatarazzoCalendar cvCultureCalendar,
            @NonNull TopNavBar headerCultureCalendar, @NonNull RecyclerView rvCultureCalendar,
            @NonNull TextView tvCultureCalendarEmpty) {
        this.rootView = rootView;
        this.cvCultureCalendar = cvCultureCalendar;
        this.headerCultureCalendar = headerCultureCalendar;
        this.rvCultureCalendar = rvCultureCalendar;
        this.tvCultureCalendarEmpty = tvCultureCalendarEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCultureCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCultureCalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to give the root layout params for it. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_culture_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCultureCalendarBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up. When a lookup returns null, the nested checks
        // fall through with id naming the first missing view, in the order calendar, top bar,
        // list, empty text.
        int id = R.id.cvCultureCalendar;
        MatarazzoCalendar cvCultureCalendar = ViewBindings.findChildViewById(rootView, id);
        if (cvCultureCalendar != null) {
            id = R.id.headerCultureCalendar;
            TopNavBar headerCultureCalendar = ViewBindings.findChildViewById(rootView, id);
            if (headerCultureCalendar != null) {
                id = R.id.rvCultureCalendar;
                RecyclerView rvCultureCalendar = ViewBindings.findChildViewById(rootView, id);
                if (rvCultureCalendar != null) {
                    id = R.id.tvCultureCalendarEmpty;
                    TextView tvCultureCalendarEmpty = ViewBindings.findChildViewById(rootView, id);
                    if (tvCultureCalendarEmpty != null) {
                        // This is reached only when all four lookups found a view, and it casts
                        // the root to LinearLayout.
                        return new ActivityCultureCalendarBinding((LinearLayout) rootView, cvCultureCalendar,
                                headerCultureCalendar, rvCultureCalendar, tvCultureCalendarEmpty);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
