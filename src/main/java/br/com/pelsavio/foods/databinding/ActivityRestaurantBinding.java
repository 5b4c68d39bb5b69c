/*
 * Binds the activity_restaurant layout, exposing its FrameLayout root and ten child views as final
 * fields. These include a ChipGroup, an ErrorView, a fragment container, navigation dots, a scroll
 * view, tabs, a top bar, a text view, a ViewFlipper and a ViewPager2. inflate builds the tree and
 * passes it to bind. bind resolves the ten ids one by one in a fixed order, and the first id that
 * finds nothing ends the lookups and is named in the thrown exception. The private constructor
 * runs only with all ten views found, so every public field is non-null for the binding's
 * lifetime.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.navigationdots.NavigationDots;
import br.com.pelsavio.components.tabs.Tabs;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

public final class ActivityRestaurantBinding implements ViewBinding {
    /**
     * Returned by getRoot and never exposed as a field. It is the same object passed to bind,
     * after the cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ChipGroup cgActivityRestaurant;

    @NonNull
    public final ErrorView evActivityRestaurant;

    @NonNull
    public final FragmentContainerView fcvActivityRestaurant;

    @NonNull
    public final NavigationDots ndActivityRestaurant;

    @NonNull
    public final NestedScrollView nsvActivityRestaurant;

    @NonNull
    public final Tabs tbActivityRestaurant;

    @NonNull
    public final TopNavBar tnbActivityRestaurant;

    @NonNull
    public final TextView tvActivityRestaurant;

    @NonNull
    public final ViewFlipper vfActivityRestaurant;

    @NonNull
    public final ViewPager2 vpActivityRestaurant;

    /**
     * Called only from bind, with every argument already checked non-null. The arguments follow
     * the lookup order in bind.
     */
    private ActivityRestaurantBinding(@NonNull FrameLayout rootView,
            @NonNull ChipGroup cgActivityRestaurant, @NonNull ErrorView evActivityRestaurant,
            @NonNull FragmentContainerView fcvActivityRestaurant,
            @NonNull NavigationDots ndActivityRestaurant,
            @NonNull NestedScrollView nsvActivityRestaurant, @NonNull Tabs tbActivityRestaurant,
            @NonNull TopNavBar tnbActivityRestaurant, @NonNull TextView tvActivityRestaurant,
            @NonNull ViewFlipper vfActivityRestaurant,
            @NonNull ViewPager2 vpActivityRestaurant) {
        this.rootView = rootView;
        this.cgActivityRestaurant = cgActivityRestaurant;
        this.evActivityRestaurant = evActivityRestaurant;
        this.fcvActivityRestaurant = fcvActivityRestaurant;
        this.ndActivityRestaurant = ndActivityRestaurant;
        this.nsvActivityRestaurant = nsvActivityRestaurant;
        this.tbActivityRestaurant = tbActivityRestaurant;
        this.tnbActivityRestaurant = tnbActivityRestaurant;
        this.tvActivityRestaurant = tvActivityRestaurant;
        this.vfActivityRestaurant = vfActivityRestaurant;
        this.vpActivityRestaurant = vpActivityRestaurant;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false mean the returned root is in no hierarchy yet,
        // and it gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to build layout params for the root. Attaching is done
        // after inflation, only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRestaurantBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The ten lookups run in the order written and stop at the first miss. For example, if the
        // ChipGroup, ErrorView and fragment container are found but the navigation dots are not,
        // the remaining six lookups never run. id then holds R.id.ndActivityRestaurant, and that
        // is the id reported.
        missingId: {
            // Each step sets id before its lookup, so at any break id holds the one view that was
            // not found.
            id = R.id.cgActivityRestaurant;
            ChipGroup cgActivityRestaurant = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (cgActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.evActivityRestaurant;
            ErrorView evActivityRestaurant = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (evActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.fcvActivityRestaurant;
            // Each cast assumes the view under the id has the declared class. A mismatch here or
            // in any later step throws ClassCastException rather than the missing-view exception.
            FragmentContainerView fcvActivityRestaurant = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcvActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.ndActivityRestaurant;
            NavigationDots ndActivityRestaurant = (NavigationDots) ViewBindings.findChildViewById(rootView, id);
            if (ndActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.nsvActivityRestaurant;
            NestedScrollView nsvActivityRestaurant = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsvActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.tbActivityRestaurant;
            Tabs tbActivityRestaurant = (Tabs) ViewBindings.findChildViewById(rootView, id);
            if (tbActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.tnbActivityRestaurant;
            TopNavBar tnbActivityRestaurant = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
            if (tnbActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.tvActivityRestaurant;
            TextView tvActivityRestaurant = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRestaurant == null) {
                break missingId;
            }

            id = R.id.vfActivityRestaurant;
            ViewFlipper vfActivityRestaurant = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (vfActivityRestaurant == null) {
                break missingId;
            }

            // This is the last check. Passing it means every field the constructor needs was
            // found.
            id = R.id.vpActivityRestaurant;
            ViewPager2 vpActivityRestaurant = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpActivityRestaurant == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, matching this layout's root; another root type
            // would throw ClassCastException.
            return new ActivityRestaurantBinding((FrameLayout) rootView, cgActivityRestaurant,
                    evActivityRestaurant, fcvActivityRestaurant, ndActivityRestaurant,
                    nsvActivityRestaurant, tbActivityRestaurant, tnbActivityRestaurant,
                    tvActivityRestaurant, vfActivityRestaurant, vpActivityRestaurant);
        }
        // Reached only through a break, so id is one of the ten ids above. getResourceName renders
        // it as package:type/entry, for example ending in id/ndActivityRestaurant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
