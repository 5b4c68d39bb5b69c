package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the filter header layout.
 * This class provides access to the views defined in the XML layout.
 */
public final class ViewFilterHeaderBinding implements ViewBinding {
    /**
     * The root view for the filter header which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the calendar filter Button.
     */
    @NonNull
    public final Button btCalendarFilter;

    /**
     * Reference to the filters Button.
     */
    @NonNull
    public final Button btFilters;

    /**
     * Reference to the LinearLayout that contains the button row.
     */
    @NonNull
    public final LinearLayout llButtonRow;

    /**
     * Reference to the TextView that displays the event page title.
     */
    @NonNull
    public final TextView tvEventPageTitle;

    /**
     * Only bind calls this, after all four lookups succeed, so no public field is ever null. The
     * two Button arguments are adjacent, so swapping btCalendarFilter and btFilters in the call
     * would compile but bind each field to the other button.
     */
    private ViewFilterHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btCalendarFilter, @NonNull Button btFilters,
            @NonNull LinearLayout llButtonRow, @NonNull TextView tvEventPageTitle) {
        this.rootView = rootView;
        this.btCalendarFilter = btCalendarFilter;
        this.btFilters = btFilters;
        this.llButtonRow = llButtonRow;
        this.tvEventPageTitle = tvEventPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code ViewFilterHeaderBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code ViewFilterHeaderBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code ViewFilterHeaderBinding} for the inflated layout.
     */
    @NonNull
    public static ViewFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code ViewFilterHeaderBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code ViewFilterHeaderBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code ViewFilterHeaderBinding} for the inflated layout.
     */
    @NonNull
    public static ViewFilterHeaderBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated unattached so the result is this layout's root rather than the parent; bind
        // depends on that.
        View root = inflater.inflate(R.layout.view_filter_header, parent, false);
        // parent must not be null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout holding btCalendarFilter, btFilters, llButtonRow and
     * tvEventPageTitle, looked up in that order. Only the first missing id is reported.
     */
    @NonNull
    public static ViewFilterHeaderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // id is set before each lookup so that a break reports this exact view.
            id = R.id.btCalendarFilter;
            // Throws ClassCastException if a view with this id exists but is not a Button.
            Button btCalendarFilter = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btCalendarFilter == null) {
                break missingId;
            }

            id = R.id.btFilters;
            Button btFilters = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btFilters == null) {
                break missingId;
            }

            id = R.id.llButtonRow;
            LinearLayout llButtonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llButtonRow == null) {
                break missingId;
            }

            id = R.id.tvEventPageTitle;
            TextView tvEventPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEventPageTitle == null) {
                break missingId;
            }

            // rootView is cast only after all children are found, so a missing child is reported
            // before a wrong root type would be.
            return new ViewFilterHeaderBinding((ConstraintLayout) rootView, btCalendarFilter, btFilters, llButtonRow,
                    tvEventPageTitle);
        }
        // Reached only through a break, e.g. giving "Missing required view with ID:
        // <package>:id/llButtonRow".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
