/*
 * Binds a layout whose root is a NestedScrollView holding three required children: an error view,
 * a loading spinner and a ConstraintLayout success container. inflate builds the tree, and bind
 * looks up each child by id before calling the private constructor. The ids are the same ones the
 * other bindings in this package use for their failure, loading and success views.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityMandalaBinding implements ViewBinding {

    /**
     * The root is typed as NestedScrollView, so getRoot returns that type and bind casts the root
     * to it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ErrorView failureView;

    @NonNull
    public final LoadingSpinner loadingView;

    @NonNull
    public final ConstraintLayout successView;

    private FragmentCommunityMandalaBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ErrorView failureView,
            @NonNull LoadingSpinner loadingView,
            @NonNull ConstraintLayout successView
    ) {
        this.rootView = rootView;
        this.failureView = failureView;
        this.loadingView = loadingView;
        this.successView = successView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCommunityMandalaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityMandalaBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated unattached, then optionally added to parent. parent must be non-null in that
        // case.
        View root = inflater.inflate(2131558551, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    // Looks up each required child view by id; the id of the first missing one is reported.
    @NonNull
    public static FragmentCommunityMandalaBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup leaves this block with id set to that view's id.
        missingId: {
            id = 2131362645;
            ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (failureView != null) {
                id = 2131362973;
                LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = 2131363714;
                    ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (successView != null) {
                        // The NestedScrollView cast happens only after all three lookups succeed,
                        // so a wrong root type surfaces after the missing-child checks.
                        return new FragmentCommunityMandalaBinding(
                                (NestedScrollView) rootView,
                                failureView,
                                loadingView,
                                successView
                        );
                    }
                }
            }
        }
        // Example: if the loading spinner is missing, id is 2131362973 here and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
