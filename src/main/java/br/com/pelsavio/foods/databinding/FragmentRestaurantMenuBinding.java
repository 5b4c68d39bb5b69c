/*
 * Binds the restaurant menu layout, whose root is a ConstraintLayout, to typed references for
 * three views found by ID and to a nested binding for the shimmer layout included under its own
 * ID. bind checks the empty state, the error view and the RecyclerView in turn, then finds the
 * root of the included layout and passes it to FragmentRestaurantMenuShimmerBinding.bind, which
 * binds that layout's children. The root itself is exposed both through getRoot and as
 * clRestaurantMenuContainer, so these two refer to the same object.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.emptystate.EmptyState;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for fragment_restaurant_menu.xml.
 */
public final class FragmentRestaurantMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    //region Views
    @NonNull
    public final ConstraintLayout clRestaurantMenuContainer;

    @NonNull
    public final EmptyState restaurantMenuEmptyState;

    @NonNull
    public final ErrorView restaurantMenuErrorView;

    @NonNull
    public final RecyclerView rvRestaurantMenuDishes;

    /**
     * Holds a binding object rather than a view. Its views are reached through it, and its getRoot
     * is the view found under shimmer_restaurant_menu.
     */
    @NonNull
    public final FragmentRestaurantMenuShimmerBinding shimmerRestaurantMenu;
    //endregion

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentRestaurantMenuBinding(
            @NonNull ConstraintLayout rootView
            ,@NonNull ConstraintLayout clRestaurantMenuContainer
            ,@NonNull EmptyState restaurantMenuEmptyState
            ,@NonNull ErrorView restaurantMenuErrorView
            ,@NonNull RecyclerView rvRestaurantMenuDishes
            ,@NonNull FragmentRestaurantMenuShimmerBinding shimmerRestaurantMenu
    ) {
        this.rootView = rootView;
        //region Views assignation
        this.clRestaurantMenuContainer = clRestaurantMenuContainer;
        this.restaurantMenuEmptyState = restaurantMenuEmptyState;
        this.restaurantMenuErrorView = restaurantMenuErrorView;
        this.rvRestaurantMenuDishes = rvRestaurantMenuDishes;
        this.shimmerRestaurantMenu = shimmerRestaurantMenu;
        //endregion
    }

    @NonNull
    public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestaurantMenuBinding inflate(
            @NonNull LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        // Inflates detached and attaches by hand for the same reason as in the other bindings:
        // LayoutInflater would otherwise return the parent, not the layout's root.
        final View root = inflater.inflate(R.layout.fragment_restaurant_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestaurantMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is made here; the container is the root itself. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, before any ID is checked.
            final ConstraintLayout clRestaurantMenuContainer = (ConstraintLayout) rootView;
            //region Views binding
            id = R.id.restaurant_menu_empty_state;
            final EmptyState restaurantMenuEmptyState = (EmptyState) ViewBindings.findChildViewById(rootView, id);
            if (restaurantMenuEmptyState == null) {
                break missingId;
            }

            id = R.id.restaurant_menu_error_view;
            final ErrorView restaurantMenuErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (restaurantMenuErrorView == null) {
                break missingId;
            }

            id = R.id.rv_restaurant_menu_dishes;
            final RecyclerView rvRestaurantMenuDishes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRestaurantMenuDishes == null) {
                break missingId;
            }

            id = R.id.shimmer_restaurant_menu;
            // Kept as a plain View because the included layout's root is cast and checked by the
            // nested bind, not here.
            final View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // If the nested bind finds a view missing, it throws its own exception naming an ID
            // from the shimmer layout. That exception passes straight through, so the message
            // below only ever names one of the four IDs looked up in this method.
            final FragmentRestaurantMenuShimmerBinding shimmerRestaurantMenu = FragmentRestaurantMenuShimmerBinding.bind(shimmer);
            //endregion
            return new FragmentRestaurantMenuBinding((ConstraintLayout) rootView
                    //region Views
                    , clRestaurantMenuContainer
                    , restaurantMenuEmptyState
                    , restaurantMenuErrorView
                    , rvRestaurantMenuDishes
                    , shimmerRestaurantMenu
            );
        }

        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
