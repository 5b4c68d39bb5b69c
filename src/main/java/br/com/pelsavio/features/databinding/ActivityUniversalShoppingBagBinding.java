/*
 * Wraps the shopping bag screen's layout, holding a typed, final reference to each of thirteen
 * required child views plus the CoordinatorLayout root. Both inflate overloads funnel into bind,
 * which looks up every child by ID under the root, casts it to its declared type, and only then
 * calls the private constructor. A missing child stops binding with a NullPointerException that
 * names the first absent ID, so a built instance never carries a null field. Callers either
 * inflate a fresh tree or bind an existing one, then reach the views through the fields and
 * getRoot.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityUniversalShoppingBagBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot; it is the same view object that bind
     * received, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Like every public view field here, it is set once by the constructor and is never null,
     * since bind throws before construction if any lookup fails.
     */
    @NonNull
    public final AppBarLayout shoppingBagAppbar;

    @NonNull
    public final PrimaryButton shoppingBagCheckoutButton;

    @NonNull
    public final LinearLayout shoppingBagCheckoutContainer;

    @NonNull
    public final Button shoppingBagCloseButton;

    @NonNull
    public final CollapsingToolbarLayout shoppingBagCollapsingToolbar;

    @NonNull
    public final ErrorView shoppingBagErrorView;

    @NonNull
    public final LoadingSpinner shoppingBagLoadingView;

    @NonNull
    public final RecyclerView shoppingBagRecyclerView;

    @NonNull
    public final MatarazzoSnackbar shoppingBagSnackbar;

    @NonNull
    public final Divider shoppingBagTitleBorder;

    @NonNull
    public final MaterialToolbar shoppingBagToolbar;

    @NonNull
    public final TextView shoppingBagTotalLabel;

    @NonNull
    public final TextView shoppingBagTotalValue;

    /**
     * Private, so the only route to an instance is bind, which guarantees every argument was found
     * and cast; the constructor just stores the references without checking them again.
     */
    private ActivityUniversalShoppingBagBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout shoppingBagAppbar, @NonNull PrimaryButton shoppingBagCheckoutButton,
            @NonNull LinearLayout shoppingBagCheckoutContainer, @NonNull Button shoppingBagCloseButton,
            @NonNull CollapsingToolbarLayout shoppingBagCollapsingToolbar,
            @NonNull ErrorView shoppingBagErrorView, @NonNull LoadingSpinner shoppingBagLoadingView,
            @NonNull RecyclerView shoppingBagRecyclerView, @NonNull MatarazzoSnackbar shoppingBagSnackbar,
            @NonNull Divider shoppingBagTitleBorder, @NonNull MaterialToolbar shoppingBagToolbar,
            @NonNull TextView shoppingBagTotalLabel, @NonNull TextView shoppingBagTotalValue) {
        this.rootView = rootView;
        this.shoppingBagAppbar = shoppingBagAppbar;
        this.shoppingBagCheckoutButton = shoppingBagCheckoutButton;
        this.shoppingBagCheckoutContainer = shoppingBagCheckoutContainer;
        this.shoppingBagCloseButton = shoppingBagCloseButton;
        this.shoppingBagCollapsingToolbar = shoppingBagCollapsingToolbar;
        this.shoppingBagErrorView = shoppingBagErrorView;
        this.shoppingBagLoadingView = shoppingBagLoadingView;
        this.shoppingBagRecyclerView = shoppingBagRecyclerView;
        this.shoppingBagSnackbar = shoppingBagSnackbar;
        this.shoppingBagTitleBorder = shoppingBagTitleBorder;
        this.shoppingBagToolbar = shoppingBagToolbar;
        this.shoppingBagTotalLabel = shoppingBagTotalLabel;
        this.shoppingBagTotalValue = shoppingBagTotalValue;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root gets no layout params from a
     * container; the caller decides where the returned root goes.
     */
    @NonNull
    public static ActivityUniversalShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root, while the inflater is
     * always told not to attach and addView below does it instead; attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityUniversalShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_universal_shopping_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates the child lookups to bind; a layout missing any required ID fails here with
        // the exception bind throws.
        return bind(root);
    }

    /**
     * Works on an already inflated tree whose root is a CoordinatorLayout holding all thirteen
     * IDs; a child of the wrong type fails with a ClassCastException at its cast rather than with
     * the missing-ID message.
     */
    @NonNull
    public static ActivityUniversalShoppingBagBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing ID is reported after the block.
        int id;
        // Each step writes the ID into id before looking it up, so after a break id still holds
        // the failing one; e.g. if the appbar, checkout button and checkout container are found
        // but the close button is not, the break leaves id equal to R.id.shopping_bag_close_button
        // and the three earlier lookups are discarded.
        missingId: {
            id = R.id.shopping_bag_appbar;
            AppBarLayout shoppingBagAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagAppbar == null) {
                break missingId;
            }

            id = R.id.shopping_bag_checkout_button;
            PrimaryButton shoppingBagCheckoutButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagCheckoutButton == null) {
                break missingId;
            }

            id = R.id.shopping_bag_checkout_container;
            LinearLayout shoppingBagCheckoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagCheckoutContainer == null) {
                break missingId;
            }

            id = R.id.shopping_bag_close_button;
            Button shoppingBagCloseButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagCloseButton == null) {
                break missingId;
            }

            id = R.id.shopping_bag_collapsing_toolbar;
            CollapsingToolbarLayout shoppingBagCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.shopping_bag_error_view;
            ErrorView shoppingBagErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagErrorView == null) {
                break missingId;
            }

            id = R.id.shopping_bag_loading_view;
            LoadingSpinner shoppingBagLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagLoadingView == null) {
                break missingId;
            }

            id = R.id.shopping_bag_recycler_view;
            RecyclerView shoppingBagRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagRecyclerView == null) {
                break missingId;
            }

            id = R.id.shopping_bag_snackbar;
            MatarazzoSnackbar shoppingBagSnackbar = (MatarazzoSnackbar) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagSnackbar == null) {
                break missingId;
            }

            id = R.id.shopping_bag_title_border;
            Divider shoppingBagTitleBorder = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagTitleBorder == null) {
                break missingId;
            }

            id = R.id.shopping_bag_toolbar;
            MaterialToolbar shoppingBagToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagToolbar == null) {
                break missingId;
            }

            id = R.id.shopping_bag_total_label;
            TextView shoppingBagTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagTotalLabel == null) {
                break missingId;
            }

            id = R.id.shopping_bag_total_value;
            TextView shoppingBagTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingBagTotalValue == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the unchecked cast of rootView
            // assumes the layout's root element is a CoordinatorLayout.
            return new ActivityUniversalShoppingBagBinding((CoordinatorLayout) rootView, shoppingBagAppbar,
                    shoppingBagCheckoutButton, shoppingBagCheckoutContainer, shoppingBagCloseButton,
                    shoppingBagCollapsingToolbar, shoppingBagErrorView, shoppingBagLoadingView,
                    shoppingBagRecyclerView, shoppingBagSnackbar, shoppingBagTitleBorder, shoppingBagToolbar,
                    shoppingBagTotalLabel, shoppingBagTotalValue);
        }
        // getResourceName turns the integer into a readable package:type/entry name, so the
        // message ends in something like id/shopping_bag_close_button instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
