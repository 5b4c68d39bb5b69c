package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the paging footer layout.
 * This class provides access to the views defined in the XML layout.
 */
public final class PagingFooterBinding implements ViewBinding {
    /**
     * The root view for the paging footer which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the ProgressBar that shows loading status.
     */
    @NonNull
    public final ProgressBar pagingFooterLoading;

    /**
     * Only bind creates instances, after confirming the progress bar exists, so
     * pagingFooterLoading is never null.
     */
    private PagingFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pagingFooterLoading) {
        this.rootView = rootView;
        this.pagingFooterLoading = pagingFooterLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code PagingFooterBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code PagingFooterBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code PagingFooterBinding} for the inflated layout.
     */
    @NonNull
    public static PagingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code PagingFooterBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code PagingFooterBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code PagingFooterBinding} for the inflated layout.
     */
    @NonNull
    public static PagingFooterBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the footer root itself. Attaching, when
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.paging_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagingFooterBinding bind(@NonNull View rootView) {
        // The lookup uses the layout id paging_footer_loading, not the field name; renaming one
        // does not rename the other.
        ProgressBar pagingFooterLoading = (ProgressBar) ViewBindings.findChildViewById(rootView,
                R.id.paging_footer_loading);
        if (pagingFooterLoading == null) {
            // There is only one required child, so no labeled block is needed; the message names
            // it, e.g. "<package>:id/paging_footer_loading".
            String missingId = rootView.getResources().getResourceName(R.id.paging_footer_loading);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new PagingFooterBinding((ConstraintLayout) rootView, pagingFooterLoading);
    }
}
