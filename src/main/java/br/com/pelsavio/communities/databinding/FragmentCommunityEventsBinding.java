/*
 * Binds a layout with a ConstraintLayout root into seven typed public fields. These are a failure
 * view, a loading spinner, the root again as mainContainer, a RecyclerView, a success container, a
 * swipe-to-refresh layout and a top bar. inflate creates the tree and passes it to bind, which
 * resolves six of the fields by id in a fixed order before constructing the binding. Field types,
 * lookup order and flow match the contents binding, except that the list is found under id
 * 2131363505.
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

public final class FragmentCommunityEventsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView failureView;

    @NonNull
    public final LoadingSpinner loadingView;

    /**
     * Alias of rootView, assigned in bind by a cast instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final RecyclerView rvCommunityEvents;

    @NonNull
    public final ConstraintLayout successView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TopNavBar toolbar;

    private FragmentCommunityEventsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ErrorView failureView,
            @NonNull LoadingSpinner loadingView,
            @NonNull ConstraintLayout mainContainer,
            @NonNull RecyclerView rvCommunityEvents,
            @NonNull ConstraintLayout successView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TopNavBar toolbar
    ) {
        this.rootView = rootView;
        this.failureView = failureView;
        this.loadingView = loadingView;
        this.mainContainer = mainContainer;
        this.rvCommunityEvents = rvCommunityEvents;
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
     * Variant with no parent. The root is not attached and receives no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityEventsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false here, so the inflater returns the layout root. The optional attach
        // follows.
        View root = inflater.inflate(2131558550, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    // Looks up each required child view by id; the id of the first missing one is reported.
    @NonNull
    public static FragmentCommunityEventsBinding bind(@NonNull View rootView) {
        int id;
        // Missing views are detected in this order: failure view, loading view, list, success
        // view, swipe layout, toolbar. Only the first missing one is reported.
        missingId: {
            id = 2131362645;
            ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (failureView != null) {
                id = 2131362973;
                LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    // If the root is not a ConstraintLayout, this cast throws ClassCastException
                    // before the list lookup runs.
                    ConstraintLayout mainContainer = (ConstraintLayout) rootView;
                    id = 2131363505;
                    RecyclerView rvCommunityEvents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvCommunityEvents != null) {
                        id = 2131363714;
                        ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (successView != null) {
                            id = 2131363747;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                id = 2131363893;
                                TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new FragmentCommunityEventsBinding(
                                            (ConstraintLayout) rootView,
                                            failureView,
                                            loadingView,
                                            mainContainer,
                                            rvCommunityEvents,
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
        // Example: with the success view absent, lookups stop at 2131363714 and the toolbar is
        // never searched. The message names the resource for 2131363714.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
