package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the events card layout.
 * This class provides access to the views defined in the XML layout.
 */
public final class VhEventsCardBinding implements ViewBinding {
    /**
     * The root view for the events card which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the ConstraintLayout for the events header.
     */
    @NonNull
    public final ConstraintLayout clEventsHeader;

    /**
     * Reference to the RecyclerView that shows the list of events.
     */
    @NonNull
    public final RecyclerView rvEventList;

    /**
     * Reference to the TextView that displays the title of the event card.
     */
    @NonNull
    public final TextView tvCardsTitle;

    /**
     * Only bind calls this, after all three lookups succeed, so the public fields are never null.
     */
    private VhEventsCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEventsHeader, @NonNull RecyclerView rvEventList,
            @NonNull TextView tvCardsTitle) {
        this.rootView = rootView;
        this.clEventsHeader = clEventsHeader;
        this.rvEventList = rvEventList;
        this.tvCardsTitle = tvCardsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code VhEventsCardBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhEventsCardBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code VhEventsCardBinding} for the inflated layout.
     */
    @NonNull
    public static VhEventsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code VhEventsCardBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhEventsCardBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code VhEventsCardBinding} for the inflated layout.
     */
    @NonNull
    public static VhEventsCardBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Always inflated unattached so the returned view is this card's root, not the parent;
        // bind relies on that root.
        View root = inflater.inflate(R.layout.vh_events_card, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout holding clEventsHeader, rvEventList and tvCardsTitle.
     * They are looked up in that order and only the first missing one is reported.
     */
    @NonNull
    public static VhEventsCardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // id is stored before each lookup so the code after the block can name the view that
            // was missing.
            id = R.id.clEventsHeader;
            ConstraintLayout clEventsHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEventsHeader == null) {
                break missingId;
            }

            id = R.id.rvEventList;
            RecyclerView rvEventList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvEventList == null) {
                break missingId;
            }

            id = R.id.tvCardsTitle;
            TextView tvCardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardsTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type would be.
            return new VhEventsCardBinding((ConstraintLayout) rootView, clEventsHeader, rvEventList, tvCardsTitle);
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
