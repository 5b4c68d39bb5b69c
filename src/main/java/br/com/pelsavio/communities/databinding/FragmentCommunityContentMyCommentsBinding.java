/*
 * Binds a layout whose root is a ConstraintLayout holding six required child views, and exposes
 * them as typed final fields so callers avoid repeated lookups. Either inflate overload builds the
 * view tree from the layout resource and passes it to bind. bind finds each child by id and wraps
 * two of the children in their own nested binding objects. Only after every lookup succeeds does
 * bind call the private constructor. The fields are assigned once, so a binding stays tied to the
 * tree it was built from, and a newly inflated tree needs a new binding.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityContentMyCommentsBinding implements ViewBinding {

    /**
     * Root of the layout. It is kept private and exposed only through getRoot, which returns it
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the child with id 2131362246. It gives typed access to that
     * child's own views instead of the raw View.
     */
    @NonNull
    public final ViewCommunityNoOwnContentCommentsBinding communityNoContentComments;

    @NonNull
    public final ErrorView failureView;

    /**
     * Also a nested binding, built from the child with id 2131362973. In the other layouts of this
     * package, the same id names a LoadingSpinner instead.
     */
    @NonNull
    public final ViewCommentsShimmerBinding loadingView;

    @NonNull
    public final RecyclerView rvCommunityContentComments;

    @NonNull
    public final ConstraintLayout successView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so instances come only from bind, which has found every argument before it gets
     * here.
     */
    private FragmentCommunityContentMyCommentsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewCommunityNoOwnContentCommentsBinding communityNoContentComments,
            @NonNull ErrorView failureView,
            @NonNull ViewCommentsShimmerBinding loadingView,
            @NonNull RecyclerView rvCommunityContentComments,
            @NonNull ConstraintLayout successView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.communityNoContentComments = communityNoContentComments;
        this.failureView = failureView;
        this.loadingView = loadingView;
        this.rvCommunityContentComments = rvCommunityContentComments;
        this.successView = successView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentCommunityContentMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Passing true with a null parent fails
     * at addView.
     */
    @NonNull
    public static FragmentCommunityContentMyCommentsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // false is passed and the root is attached afterwards, so the inflater returns the layout
        // root for bind. With true, the inflater would return the parent instead. A non-null
        // parent still supplies layout params during inflation.
        View root = inflater.inflate(2131558547, parent, false);
        if (attachToParent) parent.addView(root);
        // bind throws if the layout lacks any expected child. When attachToParent is true, the
        // root is already in parent at that point.
        return bind(root);
    }

    // Looks up each required child view by id; the id of the first missing one is reported.
    @NonNull
    public static FragmentCommunityContentMyCommentsBinding bind(@NonNull View rootView) {
        // Set just before each search, so when a lookup fails the throw below knows which view was
        // missing.
        int id;
        // Any failed null check falls to the end of this labeled block and on to the throw. Only a
        // complete set of views returns.
        missingId: {
            id = 2131362246;
            View communityNoContentComments = ViewBindings.findChildViewById(rootView, id);
            if (communityNoContentComments != null) {
                // The nested bind runs as soon as this child is found, before the later ids are
                // checked.
                ViewCommunityNoOwnContentCommentsBinding communityNoContentCommentsBinding = ViewCommunityNoOwnContentCommentsBinding.bind(communityNoContentComments);
                id = 2131362645;
                ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
                if (failureView != null) {
                    id = 2131362973;
                    View loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        ViewCommentsShimmerBinding loadingViewBinding = ViewCommentsShimmerBinding.bind(loadingView);
                        id = 2131363503;
                        RecyclerView rvCommunityContentComments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvCommunityContentComments != null) {
                            id = 2131363714;
                            ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (successView != null) {
                                id = 2131363747;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefreshLayout != null) {
                                    // The root is cast here. If the layout root is some other
                                    // type, this throws ClassCastException rather than the
                                    // missing-view exception.
                                    return new FragmentCommunityContentMyCommentsBinding(
                                            (ConstraintLayout) rootView,
                                            communityNoContentCommentsBinding,
                                            failureView,
                                            loadingViewBinding,
                                            rvCommunityContentComments,
                                            successView,
                                            swipeRefreshLayout
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the lookup for 2131362645 returns null, id still holds 2131362645, and the
        // message names that resource. getResourceName throws Resources.NotFoundException if the
        // id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
