/*
 * Gives typed access to the views of the comments-list layout. Both inflate overloads inflate the
 * layout and pass its root to bind, which resolves seven required child ids in a fixed order and
 * only then calls the private constructor. Each found view is either cast to its field's type or
 * handed to a nested binding's bind, so three fields hold nested binding objects instead of raw
 * views. If any id is absent, bind throws a NullPointerException naming it, so an instance exists
 * only with every field set.
 */
package br.com.pelsavio.communities.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so bind is the single place an instance is created and its
 * checks always run first.
 */
public final class FragmentCommunityContentAllCommentsBinding implements ViewBinding {

    /**
     * Top of the inflated tree, exposed only through getRoot; bind casts it to ConstraintLayout
     * last, after every child has been found.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Holds the nested binding returned by ViewCommunityNoContentCommentsBinding.bind for the view
     * under R.id.community_no_content_comments, not that view itself.
     */
    @NonNull
    public final ViewCommunityNoContentCommentsBinding communityNoContentComments;

    /**
     * Must be an ErrorView; a view of another class under R.id.failure_view makes bind fail with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final br.com.pelsavio.components.errorview.ErrorView failureView;

    /**
     * A nested ViewCommentsShimmerBinding built from the view under R.id.loading_view rather than
     * the raw view.
     */
    @NonNull
    public final ViewCommentsShimmerBinding loadingView;

    /**
     * Fourth id resolved in bind; typed as RecyclerView, so the cast fails if the layout puts
     * another view class under rv_community_content_comments.
     */
    @NonNull
    public final RecyclerView rvCommunityContentComments;

    @NonNull
    public final ViewShareYourIdeaBinding shareYourIdea;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout successView;

    /**
     * Last id bind checks, so its absence is reported only after the six others have passed.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public static FragmentCommunityContentAllCommentsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityContentAllCommentsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: with true, LayoutInflater would return
        // parent instead of the inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.fragment_community_content_all_comments, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException; when false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if a required child is missing the exception surfaces with the
        // root already added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentCommunityContentAllCommentsBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull ViewCommunityNoContentCommentsBinding communityNoContentComments,
            @NonNull br.com.pelsavio.components.errorview.ErrorView failureView,
            @NonNull ViewCommentsShimmerBinding loadingView,
            @NonNull RecyclerView rvCommunityContentComments,
            @NonNull ViewShareYourIdeaBinding shareYourIdea,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout successView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.communityNoContentComments = communityNoContentComments;
        this.failureView = failureView;
        this.loadingView = loadingView;
        this.rvCommunityContentComments = rvCommunityContentComments;
        this.shareYourIdea = shareYourIdea;
        this.successView = successView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentCommunityContentAllCommentsBinding bind(@NonNull View rootView) {
        // Rewritten before every lookup; after a break it still holds the id that failed, which
        // the error path below reads.
        int id;
        // Any failed lookup breaks out of this labelled block straight to the error path; the only
        // other exit is the return at the innermost level.
        missingId: {
            View communityNoContentComments;
            id = R.id.community_no_content_comments;
            // findChildViewById returns null when no descendant of rootView carries the id, the
            // case every else branch handles.
            communityNoContentComments = ViewBindings.findChildViewById(rootView, id);
            if (communityNoContentComments != null) {
                // Anything this nested bind call throws stops bind here, before the later ids are
                // checked.
                ViewCommunityNoContentCommentsBinding binding_communityNoContentComments = ViewCommunityNoContentCommentsBinding.bind(communityNoContentComments);
                View failureView;
                id = R.id.failure_view;
                failureView = ViewBindings.findChildViewById(rootView, id);
                if (failureView != null) {
                    br.com.pelsavio.components.errorview.ErrorView binding_failureView = (br.com.pelsavio.components.errorview.ErrorView) failureView;
                    View loadingView;
                    id = R.id.loading_view;
                    loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        ViewCommentsShimmerBinding binding_loadingView = ViewCommentsShimmerBinding.bind(loadingView);
                        View rvCommunityContentComments;
                        id = R.id.rv_community_content_comments;
                        rvCommunityContentComments = ViewBindings.findChildViewById(rootView, id);
                        if (rvCommunityContentComments != null) {
                            RecyclerView binding_rvCommunityContentComments = (RecyclerView) rvCommunityContentComments;
                            View shareYourIdea;
                            id = R.id.share_your_idea;
                            shareYourIdea = ViewBindings.findChildViewById(rootView, id);
                            if (shareYourIdea != null) {
                                ViewShareYourIdeaBinding binding_shareYourIdea = ViewShareYourIdeaBinding.bind(shareYourIdea);
                                View successView;
                                id = R.id.success_view;
                                successView = ViewBindings.findChildViewById(rootView, id);
                                if (successView != null) {
                                    androidx.constraintlayout.widget.ConstraintLayout binding_successView = (androidx.constraintlayout.widget.ConstraintLayout) successView;
                                    View swipeRefreshLayout;
                                    id = R.id.swipe_refresh_layout;
                                    swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (swipeRefreshLayout != null) {
                                        SwipeRefreshLayout binding_swipeRefreshLayout = (SwipeRefreshLayout) swipeRefreshLayout;

                                        // Reached only when all seven lookups succeeded; the root
                                        // cast also requires the layout's top element to be a
                                        // ConstraintLayout.
                                        return new FragmentCommunityContentAllCommentsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, binding_communityNoContentComments, binding_failureView, binding_loadingView, binding_rvCommunityContentComments, binding_shareYourIdea, binding_successView, binding_swipeRefreshLayout);
                                    }
                                    else {
                                        break missingId;
                                    }
                                }
                                else {
                                    break missingId;
                                }
                            }
                            else {
                                break missingId;
                            }
                        }
                        else {
                            break missingId;
                        }
                    }
                    else {
                        break missingId;
                    }
                }
                else {
                    break missingId;
                }
            }
            else {
                break missingId;
            }
        }
        // The String shares its name with the label, which Java allows since labels and variables
        // are separate namespaces. Example: with only success_view absent, five checks pass, id
        // was last set to R.id.success_view, and getResourceName yields a name of the form
        // package:id/success_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id in lookup order is reported; if both failure_view and
        // loading_view were missing, the message would name failure_view alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
