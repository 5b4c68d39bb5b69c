/*
 * Binds a layout whose root is a ConstraintLayout into typed final fields: a failure view, a
 * loading spinner, a list, a success container, a swipe-to-refresh layout and a top bar. Either
 * inflate overload creates the tree and passes it to bind. bind looks each child up by id and
 * calls the private constructor only when all six are found. The root appears twice, as the
 * private rootView returned by getRoot and as the public mainContainer, and both refer to the same
 * object.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityContentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView failureView;

    @NonNull
    public final LoadingSpinner loadingView;

    /**
     * Same object as rootView. bind fills it by casting the root instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final RecyclerView rvCommunityContents;

    @NonNull
    public final ConstraintLayout successView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TopNavBar toolbar;

    /**
     * Arguments arrive in the order bind resolves them. rootView and mainContainer receive the
     * same instance.
     */
    private FragmentCommunityContentsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ErrorView failureView,
            @NonNull LoadingSpinner loadingView,
            @NonNull ConstraintLayout mainContainer,
            @NonNull RecyclerView rvCommunityContents,
            @NonNull ConstraintLayout successView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TopNavBar toolbar
    ) {
        this.rootView = rootView;
        this.failureView = failureView;
        this.loadingView = loadingView;
        this.mainContainer = mainContainer;
        this.rvCommunityContents = rvCommunityContents;
        this.successView = successView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static FragmentCommunityContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityContentsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflates unattached and adds the root to parent afterwards, so bind always receives the
        // layout root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(2131558548, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    // Looks up each required child view by id; the id of the first missing one is reported.
    @NonNull
    public static FragmentCommunityContentsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order. The first null leaves this block with id naming that view,
        // and the later ids are never searched.
        missingId: {
            id = 2131362645;
            ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (failureView != null) {
                id = 2131362973;
                LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    // This is a cast, not a lookup. A root that is not a ConstraintLayout throws
                    // ClassCastException here, before the remaining lookups run.
                    ConstraintLayout mainContainer = (ConstraintLayout) rootView;
                    id = 2131363504;
                    // The list id 2131363504 differs from the list ids in the comments layout
                    // (2131363503) and the events layout (2131363505).
                    RecyclerView rvCommunityContents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvCommunityContents != null) {
                        id = 2131363714;
                        ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (successView != null) {
                            id = 2131363747;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                id = 2131363893;
                                TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new FragmentCommunityContentsBinding(
                                            (ConstraintLayout) rootView,
                                            failureView,
                                            loadingView,
                                            mainContainer,
                                            rvCommunityContents,
                                            successView,
                                            swipeRefreshLayout,
                                            toolbar
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout missing only the toolbar passes the first five lookups, leaves id at
        // 2131363893, and reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
