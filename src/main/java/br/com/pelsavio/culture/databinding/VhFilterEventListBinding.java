package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the filter event list layout.
 * This class provides access to the views defined in the XML layout.
 */
public final class VhFilterEventListBinding implements ViewBinding {
    /**
     * The root view for the event filter list which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the TertiaryButton used to clear the filter.
     */
    @NonNull
    public final TertiaryButton bClearFilter;

    /**
     * Reference to the ConstraintLayout that contains the events header.
     */
    @NonNull
    public final ConstraintLayout clEventsHeader;

    /**
     * Reference to the RecyclerView that displays the filtered event list.
     */
    @NonNull
    public final RecyclerView rvFilterEventList;

    /**
     * Reference to the TextView that displays the title of the event list.
     */
    @NonNull
    public final TextView tvCardsTitle;

    /**
     * Only bind calls this, after all four lookups succeed, so no public field is ever null.
     */
    private VhFilterEventListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TertiaryButton bClearFilter, @NonNull ConstraintLayout clEventsHeader,
            @NonNull RecyclerView rvFilterEventList, @NonNull TextView tvCardsTitle) {
        this.rootView = rootView;
        this.bClearFilter = bClearFilter;
        this.clEventsHeader = clEventsHeader;
        this.rvFilterEventList = rvFilterEventList;
        this.tvCardsTitle = tvCardsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code VhFilterEventListBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhFilterEventListBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code VhFilterEventListBinding} for the inflated layout.
     */
    @NonNull
    public static VhFilterEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code VhFilterEventListBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhFilterEventListBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code VhFilterEventListBinding} for the inflated layout.
     */
    @NonNull
    public static VhFilterEventListBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated unattached so the result is this layout's root rather than the parent; bind
        // depends on that.
        View root = inflater.inflate(R.layout.vh_filter_event_list, parent, false);
        // parent must not be null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout holding bClearFilter, clEventsHeader, rvFilterEventList
     * and tvCardsTitle, looked up in that order, and only the first missing id is reported. Some
     * of these id names appear in other layouts too; each lookup here is given this layout's root.
     */
    @NonNull
    public static VhFilterEventListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // id is set before each lookup so that a break reports this exact view.
            id = R.id.bClearFilter;
            // Throws ClassCastException if a view with this id exists but is not a TertiaryButton.
            TertiaryButton bClearFilter = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
            if (bClearFilter == null) {
                break missingId;
            }

            id = R.id.clEventsHeader;
            ConstraintLayout clEventsHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEventsHeader == null) {
                break missingId;
            }

            id = R.id.rvFilterEventList;
            RecyclerView rvFilterEventList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFilterEventList == null) {
                break missingId;
            }

            id = R.id.tvCardsTitle;
            TextView tvCardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardsTitle == null) {
                break missingId;
            }

            // rootView is cast only after all children are found, so a missing child is reported
            // before a wrong root type would be.
            return new VhFilterEventListBinding((ConstraintLayout) rootView, bClearFilter, clEventsHeader,
                    rvFilterEventList, tvCardsTitle);
        }
        // Reached only through a break. The resource name has the form "package:id/entry", e.g.
        // "<package>:id/rvFilterEventList".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
