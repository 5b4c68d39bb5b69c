/*
 * Binds a layout with a ConstraintLayout root into sixteen public final fields. Together they
 * cover an app bar with a collapsing toolbar, two toolbars, join, leave and share buttons, a cover
 * image, tabs, a ViewPager2, and failure, loading and success views with a swipe-to-refresh
 * layout. Either inflate overload builds the tree and hands it to bind. bind resolves fifteen of
 * the views by id among the root's descendants and takes the root itself for container. The
 * private constructor runs only when every lookup succeeds, and because all fields are final the
 * binding is tied to one inflated tree.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.tabs.Tabs;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot. The same instance also fills the public container field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Join (2131362053) and leave (2131362054) are separate required views, and bind needs both
     * present to succeed.
     */
    @NonNull
    public final PrimaryButton btnJoinCommunity;

    @NonNull
    public final SecondaryButton btnLeaveCommunity;

    @NonNull
    public final TertiaryIconButton btnShare;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Not a child view. bind assigns the root itself here, so container and getRoot() are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Found by id 2131362264, separately from toolbar and toolbarLayout.
     */
    @NonNull
    public final FrameLayout containerToolbar;

    @NonNull
    public final ErrorView failureView;

    @NonNull
    public final AppCompatImageView ivCoverImage;

    @NonNull
    public final LoadingSpinner loadingView;

    /**
     * Typed as CoordinatorLayout here, although the same id 2131363714 names a ConstraintLayout in
     * the other layouts of this package.
     */
    @NonNull
    public final CoordinatorLayout successView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Tabs tabLayout;

    /**
     * toolbar (TopNavBar, id 2131363894's neighbour 2131363893) and toolbarLayout
     * (MaterialToolbar, id 2131363894) are two different views. Their names alone do not tell them
     * apart.
     */
    @NonNull
    public final TopNavBar toolbar;

    @NonNull
    public final MaterialToolbar toolbarLayout;

    /**
     * Found last in bind, so it is searched only after every other lookup has succeeded.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Reached only from bind, and the parameter order must match that call. rootView and container
     * both take ConstraintLayout, so the compiler cannot catch a swap between them. bind passes
     * the same object to both.
     */
    private FragmentCommunityDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull PrimaryButton btnJoinCommunity,
            @NonNull SecondaryButton btnLeaveCommunity,
            @NonNull TertiaryIconButton btnShare,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ConstraintLayout container,
            @NonNull FrameLayout containerToolbar,
            @NonNull ErrorView failureView,
            @NonNull AppCompatImageView ivCoverImage,
            @NonNull LoadingSpinner loadingView,
            @NonNull CoordinatorLayout successView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Tabs tabLayout,
            @NonNull TopNavBar toolbar,
            @NonNull MaterialToolbar toolbarLayout,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnJoinCommunity = btnJoinCommunity;
        this.btnLeaveCommunity = btnLeaveCommunity;
        this.btnShare = btnShare;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.container = container;
        this.containerToolbar = containerToolbar;
        this.failureView = failureView;
        this.ivCoverImage = ivCoverImage;
        this.loadingView = loadingView;
        this.successView = successView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityDetailBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated unattached, so the returned view is the layout root that bind expects.
        // Attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(2131558549, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    // Looks up each required child view by id; the id of the first missing one is reported.
    @NonNull
    public static FragmentCommunityDetailBinding bind(@NonNull View rootView) {
        // Tracks the id under search, so the throw after the labeled block can report which view
        // was missing.
        int id;
        // Fifteen nested lookups. Any null exits this block with id still set to that view's id,
        // and the later lookups are skipped.
        missingId: {
            id = 2131361928;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = 2131362053;
                PrimaryButton btnJoinCommunity = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
                if (btnJoinCommunity != null) {
                    id = 2131362054;
                    SecondaryButton btnLeaveCommunity = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnLeaveCommunity != null) {
                        id = 2131362065;
                        TertiaryIconButton btnShare = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
                        if (btnShare != null) {
                            id = 2131362213;
                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                            if (collapsingToolbarLayout != null) {
                                // The root cast happens partway through the chain. If the root is
                                // not a ConstraintLayout, this throws ClassCastException even
                                // after earlier lookups succeeded, and no missing-view message is
                                // produced.
                                ConstraintLayout container = (ConstraintLayout) rootView;
                                id = 2131362264;
                                FrameLayout containerToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (containerToolbar != null) {
                                    id = 2131362645;
                                    ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
                                    if (failureView != null) {
                                        id = 2131362875;
                                        AppCompatImageView ivCoverImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivCoverImage != null) {
                                            id = 2131362973;
                                            LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
                                            if (loadingView != null) {
                                                id = 2131363714;
                                                // If a view with this id exists but is not a
                                                // CoordinatorLayout, the cast throws
                                                // ClassCastException instead of the missing-view
                                                // exception. The same holds for every cast in this
                                                // chain.
                                                CoordinatorLayout successView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (successView != null) {
                                                    id = 2131363747;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (swipeRefreshLayout != null) {
                                                        id = 2131363751;
                                                        Tabs tabLayout = (Tabs) ViewBindings.findChildViewById(rootView, id);
                                                        if (tabLayout != null) {
                                                            id = 2131363893;
                                                            TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
                                                            if (toolbar != null) {
                                                                id = 2131363894;
                                                                MaterialToolbar toolbarLayout = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbarLayout != null) {
                                                                    id = 2131364282;
                                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewPager != null) {
                                                                        // Both rootView and container receive the root. The
                                                                        // other fifteen arguments are the views found above.
                                                                        return new FragmentCommunityDetailBinding(
                                                                                (ConstraintLayout) rootView,
                                                                                appBarLayout,
                                                                                btnJoinCommunity,
                                                                                btnLeaveCommunity,
                                                                                btnShare,
                                                                                collapsingToolbarLayout,
                                                                                container,
                                                                                containerToolbar,
                                                                                failureView,
                                                                                ivCoverImage,
                                                                                loadingView,
                                                                                successView,
                                                                                swipeRefreshLayout,
                                                                                tabLayout,
                                                                                toolbar,
                                                                                toolbarLayout,
                                                                                viewPager
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup through toolbarLayout succeeds but 2131364282 is absent, id
        // still holds 2131364282 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
