/*
 * Binds the activity_restaurant_detail layout, holding its LinearLayout root plus five children: a
 * LinearLayout container, a LoadingStateLayout, a MatarazzoHeader, a TabLayout and a ViewPager2.
 * Both inflate overloads finish in bind, which can also wrap a tree inflated elsewhere. bind
 * resolves the five ids in a fixed order and stops at the first that finds nothing, reporting that
 * id. The constructor therefore sees only found views, and every public field stays non-null.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.loading.LoadingStateLayout;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRestaurantDetailBinding implements ViewBinding {
    /**
     * The outer root returned by getRoot. It is a separate object from
     * llRestaurantDetailActivityContainer, even though both are LinearLayouts.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * An inner LinearLayout found by its own id, not the root. Code that needs the whole tree
     * should use getRoot instead.
     */
    @NonNull
    public final LinearLayout llRestaurantDetailActivityContainer;

    @NonNull
    public final LoadingStateLayout lslRestaurantDetailActivityLoader;

    @NonNull
    public final MatarazzoHeader mhRestaurantDetailActivityTabBar;

    @NonNull
    public final TabLayout tlRestaurantDetailActivityTab;

    @NonNull
    public final ViewPager2 vpRestaurantDetailActivityPager;

    /**
     * Only bind calls this, after all five lookups have succeeded. The argument order matches the
     * order in which bind looks the views up.
     */
    private ActivityRestaurantDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRestaurantDetailActivityContainer,
            @NonNull LoadingStateLayout lslRestaurantDetailActivityLoader,
            @NonNull MatarazzoHeader mhRestaurantDetailActivityTabBar,
            @NonNull TabLayout tlRestaurantDetailActivityTab,
            @NonNull ViewPager2 vpRestaurantDetailActivityPager) {
        this.rootView = rootView;
        this.llRestaurantDetailActivityContainer = llRestaurantDetailActivityContainer;
        this.lslRestaurantDetailActivityLoader = lslRestaurantDetailActivityLoader;
        this.mhRestaurantDetailActivityTabBar = mhRestaurantDetailActivityTabBar;
        this.tlRestaurantDetailActivityTab = tlRestaurantDetailActivityTab;
        this.vpRestaurantDetailActivityPager = vpRestaurantDetailActivityPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so placing getRoot() in a hierarchy is left
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only shapes the root's layout params, and addView
        // below attaches the root only when asked.
        View root = inflater.inflate(R.layout.activity_restaurant_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRestaurantDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups run top to bottom. If the container, loader and header are found but the
        // TabLayout is not, id holds R.id.tlRestaurantDetailActivityTab at the break, and the
        // ViewPager2 is never looked up.
        missingId: {
            id = R.id.llRestaurantDetailActivityContainer;
            // If the view under an id is not of the cast class, this step or any later one throws
            // ClassCastException rather than reaching the missing-view path.
            LinearLayout llRestaurantDetailActivityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRestaurantDetailActivityContainer == null) {
                break missingId;
            }

            id = R.id.lslRestaurantDetailActivityLoader;
            LoadingStateLayout lslRestaurantDetailActivityLoader = (LoadingStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (lslRestaurantDetailActivityLoader == null) {
                break missingId;
            }

            id = R.id.mhRestaurantDetailActivityTabBar;
            MatarazzoHeader mhRestaurantDetailActivityTabBar = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
            if (mhRestaurantDetailActivityTabBar == null) {
                break missingId;
            }

            id = R.id.tlRestaurantDetailActivityTab;
            TabLayout tlRestaurantDetailActivityTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlRestaurantDetailActivityTab == null) {
                break missingId;
            }

            // This is the last lookup. Once it succeeds, all five children needed by the
            // constructor are in hand.
            id = R.id.vpRestaurantDetailActivityPager;
            ViewPager2 vpRestaurantDetailActivityPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpRestaurantDetailActivityPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout as in this layout; any other root type throws
            // ClassCastException.
            return new ActivityRestaurantDetailBinding((LinearLayout) rootView,
                    llRestaurantDetailActivityContainer, lslRestaurantDetailActivityLoader,
                    mhRestaurantDetailActivityTabBar, tlRestaurantDetailActivityTab,
                    vpRestaurantDetailActivityPager);
        }
        // Reached only through a break, so id names the first missing child. getResourceName turns
        // it into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
