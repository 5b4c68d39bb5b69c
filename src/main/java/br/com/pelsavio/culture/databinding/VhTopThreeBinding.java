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
 * A view binding class for the top three events layout.
 * This class provides access to the views defined in the XML layout.
 */
public final class VhTopThreeBinding implements ViewBinding {
    /**
     * The root view for the top three events which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the ConstraintLayout for the events header.
     */
    @NonNull
    public final ConstraintLayout clEventsHeader;

    /**
     * Reference to the RecyclerView that displays the top three events.
     */
    @NonNull
    public final RecyclerView rvTopThree;

    /**
     * Reference to the TextView that displays the title of the top events card.
     */
    @NonNull
    public final TextView tvCardsTitle;

    /**
     * Only bind calls this, after all three lookups succeed, so the public fields are never null.
     */
    private VhTopThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEventsHeader, @NonNull RecyclerView rvTopThree,
            @NonNull TextView tvCardsTitle) {
        this.rootView = rootView;
        this.clEventsHeader = clEventsHeader;
        this.rvTopThree = rvTopThree;
        this.tvCardsTitle = tvCardsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code VhTopThreeBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhTopThreeBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code VhTopThreeBinding} for the inflated layout.
     */
    @NonNull
    public static VhTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code VhTopThreeBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhTopThreeBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code VhTopThreeBinding} for the inflated layout.
     */
    @NonNull
    public static VhTopThreeBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Always inflated unattached so the returned view is this layout's root, not the parent;
        // bind relies on that.
        View root = inflater.inflate(R.layout.vh_top_three, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout holding clEventsHeader, rvTopThree and tvCardsTitle.
     * Lookup order decides which missing id is reported when several are absent.
     */
    @NonNull
    public static VhTopThreeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // id is stored before each lookup so the code after the block can name the missing
            // view.
            id = R.id.clEventsHeader;
            ConstraintLayout clEventsHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEventsHeader == null) {
                break missingId;
            }

            id = R.id.rvTopThree;
            RecyclerView rvTopThree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTopThree == null) {
                break missingId;
            }

            id = R.id.tvCardsTitle;
            TextView tvCardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardsTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type would be.
            return new VhTopThreeBinding((ConstraintLayout) rootView, clEventsHeader, rvTopThree, tvCardsTitle);
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
