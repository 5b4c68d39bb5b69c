/*
 * Gives typed access to the tabbed comments layout: inflate produces the view tree and bind
 * resolves six required child ids in alphabetical order of their fields, casting each to its
 * concrete class. The private constructor runs only after the last lookup succeeds, so no instance
 * has a null field; an absent id instead ends bind with a NullPointerException naming it. Every
 * child is held as its own view type, with no nested binding among them.
 */
package br.com.pelsavio.communities.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentCommunityContentCommentsTabsBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind casts it to ConstraintLayout only after all six children are
     * found.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final br.com.pelsavio.components.errorview.ErrorView failureView;

    /**
     * A LoadingSpinner component; the cast in bind fails with ClassCastException if
     * R.id.loading_view points at another view class.
     */
    @NonNull
    public final br.com.pelsavio.components.loadingspinner.LoadingSpinner loadingView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout successView;

    /**
     * Resolved from the camelCase id R.id.tabLayout while the first three ids are snake_case; the
     * R.id name must match the layout exactly.
     */
    @NonNull
    public final br.com.pelsavio.components.tabs.Tabs tabLayout;

    @NonNull
    public final TopNavBar toolbar;

    /**
     * ViewPager2 under R.id.viewPager, the last id checked, so its absence is reported only once
     * the other five have passed.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static FragmentCommunityContentCommentsTabsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityContentCommentsTabsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the inflated root, not parent; attaching
        // happens by hand below.
        View root = inflater.inflate(R.layout.fragment_community_content_comments_tabs, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentCommunityContentCommentsTabsBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull br.com.pelsavio.components.errorview.ErrorView failureView,
            @NonNull br.com.pelsavio.components.loadingspinner.LoadingSpinner loadingView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout successView,
            @NonNull br.com.pelsavio.components.tabs.Tabs tabLayout,
            @NonNull TopNavBar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.failureView = failureView;
        this.loadingView = loadingView;
        this.successView = successView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCommunityContentCommentsTabsBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves it holding the id that was not found.
        int id;
        // Each else branch breaks out of this block to the error path; the innermost branch
        // returns, so the code after the block runs only after a break.
        missingId: {
            View failureView;
            id = R.id.failure_view;
            // null here means no descendant of rootView has failure_view, the first of six checks.
            failureView = ViewBindings.findChildViewById(rootView, id);
            if (failureView != null) {
                br.com.pelsavio.components.errorview.ErrorView binding_failureView = (br.com.pelsavio.components.errorview.ErrorView) failureView;
                View loadingView;
                id = R.id.loading_view;
                loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    br.com.pelsavio.components.loadingspinner.LoadingSpinner binding_loadingView = (br.com.pelsavio.components.loadingspinner.LoadingSpinner) loadingView;
                    View successView;
                    id = R.id.success_view;
                    successView = ViewBindings.findChildViewById(rootView, id);
                    if (successView != null) {
                        androidx.constraintlayout.widget.ConstraintLayout binding_successView = (androidx.constraintlayout.widget.ConstraintLayout) successView;
                        View tabLayout;
                        // tabLayout is checked fourth; with it missing, id holds R.id.tabLayout
                        // and the error names it.
                        id = R.id.tabLayout;
                        tabLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            br.com.pelsavio.components.tabs.Tabs binding_tabLayout = (br.com.pelsavio.components.tabs.Tabs) tabLayout;
                            View toolbar;
                            id = R.id.toolbar;
                            toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                TopNavBar binding_toolbar = (TopNavBar) toolbar;
                                View viewPager;
                                id = R.id.viewPager;
                                viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    ViewPager2 binding_viewPager = (ViewPager2) viewPager;

                                    // Argument order matches the constructor's parameters; the
                                    // root cast requires the layout's top element to be a
                                    // ConstraintLayout.
                                    return new FragmentCommunityContentCommentsTabsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, binding_failureView, binding_loadingView, binding_successView, binding_tabLayout, binding_toolbar, binding_viewPager);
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
        // Example: if toolbar alone is absent, four checks pass, id is R.id.toolbar, and
        // getResourceName gives a name of the form package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
