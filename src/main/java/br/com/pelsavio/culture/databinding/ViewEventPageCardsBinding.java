package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the event page cards layout.
 * This class provides access to the views defined in the XML layout.
 */
public final class ViewEventPageCardsBinding implements ViewBinding {
    /**
     * The root view for the event page which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the RecyclerView that displays the event page cards.
     */
    @NonNull
    public final RecyclerView rvEventPage;

    /**
     * Only bind creates instances, after finding rvEventPage, so that field is never null.
     */
    private ViewEventPageCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvEventPage) {
        this.rootView = rootView;
        this.rvEventPage = rvEventPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code ViewEventPageCardsBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code ViewEventPageCardsBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code ViewEventPageCardsBinding} for the inflated layout.
     */
    @NonNull
    public static ViewEventPageCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code ViewEventPageCardsBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code ViewEventPageCardsBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code ViewEventPageCardsBinding} for the inflated layout.
     */
    @NonNull
    public static ViewEventPageCardsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated unattached so the returned view is this layout's root. Attaching, when
        // requested, happens next.
        View root = inflater.inflate(R.layout.view_event_page_cards, parent, false);
        // parent must not be null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEventPageCardsBinding bind(@NonNull View rootView) {
        // There is a single required child, so no labeled block is used. A view with this id of
        // another class makes this cast throw ClassCastException.
        RecyclerView rvEventPage = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvEventPage);
        if (rvEventPage == null) {
            // The message gives the full resource name, e.g. "Missing required view with ID:
            // <package>:id/rvEventPage".
            String missingId = rootView.getResources().getResourceName(R.id.rvEventPage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ViewEventPageCardsBinding((ConstraintLayout) rootView, rvEventPage);
    }
}
