/*
 * Binds the view_restaurant_list_item layout, a ConstraintLayout row, into eight required
 * children: two images, a Divider, a HorizontalScrollView, a LinearLayout, a SecondaryButton and
 * two text views. inflate builds the tree without letting the inflater attach it, then delegates
 * to bind. bind looks up the children in the same order as the fields, which is alphabetical by
 * field name. It then casts the root and calls the private constructor. The first child not found
 * ends binding with a NullPointerException that names its id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRestaurantListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed and cast as ImageView, so callers get ImageView methods only. Click
     * handling goes through View methods such as setOnClickListener.
     */
    @NonNull
    public final ImageView btnRestaurantListItemViewDetails;

    @NonNull
    public final Divider divRestaurantListItemBottom;

    /**
     * The scroll view and the tag container below are each looked up from rootView by their own
     * ids, so both ids must be present in the layout.
     */
    @NonNull
    public final HorizontalScrollView hsvRestaurantListItemTags;

    @NonNull
    public final ImageView imgRestaurantListItem;

    @NonNull
    public final LinearLayout llRestaurantListItemTagsContainer;

    /**
     * The field is typed as SecondaryButton from br.com.pelsavio.components.button. A view of
     * another class under this id makes bind throw a ClassCastException.
     */
    @NonNull
    public final SecondaryButton restaurantListItemActionButton;

    @NonNull
    public final TextView tvRestaurantListItemDescription;

    @NonNull
    public final TextView tvRestaurantListItemTitle;

    /**
     * Equivalent to inflate(inflater, null, false): the root has no parent and is not attached.
     */
    @NonNull
    public static ViewRestaurantListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRestaurantListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so it returns the ConstraintLayout root for bind. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_restaurant_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewRestaurantListItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView btnRestaurantListItemViewDetails,
        @NonNull Divider divRestaurantListItemBottom,
        @NonNull HorizontalScrollView hsvRestaurantListItemTags,
        @NonNull ImageView imgRestaurantListItem,
        @NonNull LinearLayout llRestaurantListItemTagsContainer,
        @NonNull SecondaryButton restaurantListItemActionButton,
        @NonNull TextView tvRestaurantListItemDescription,
        @NonNull TextView tvRestaurantListItemTitle) {
        this.rootView = rootView;
        this.btnRestaurantListItemViewDetails = btnRestaurantListItemViewDetails;
        this.divRestaurantListItemBottom = divRestaurantListItemBottom;
        this.hsvRestaurantListItemTags = hsvRestaurantListItemTags;
        this.imgRestaurantListItem = imgRestaurantListItem;
        this.llRestaurantListItemTagsContainer = llRestaurantListItemTagsContainer;
        this.restaurantListItemActionButton = restaurantListItemActionButton;
        this.tvRestaurantListItemDescription = tvRestaurantListItemDescription;
        this.tvRestaurantListItemTitle = tvRestaurantListItemTitle;
    }

    @NonNull
    public static ViewRestaurantListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step below assigns id, looks the view up, casts it and breaks on null. The exit
        // after the block therefore always knows which lookup failed.
        missingId: {
            id = R.id.btn_restaurant_list_item_view_details;
            ImageView btnRestaurantListItemViewDetails = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRestaurantListItemViewDetails == null) {
                break missingId;
            }

            id = R.id.div_restaurant_list_item_bottom;
            // Divider comes from br.com.pelsavio.components.divider. The view under this id must
            // be that class or a subclass for the cast to succeed.
            Divider divRestaurantListItemBottom = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (divRestaurantListItemBottom == null) {
                break missingId;
            }

            id = R.id.hsv_restaurant_list_item_tags;
            HorizontalScrollView hsvRestaurantListItemTags = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (hsvRestaurantListItemTags == null) {
                break missingId;
            }

            id = R.id.img_restaurant_list_item;
            ImageView imgRestaurantListItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRestaurantListItem == null) {
                break missingId;
            }

            // The container is found directly from rootView, not through the scroll view above, so
            // its id must be unique in the tree for the lookup to reach it.
            id = R.id.ll_restaurant_list_item_tags_container;
            LinearLayout llRestaurantListItemTagsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRestaurantListItemTagsContainer == null) {
                break missingId;
            }

            id = R.id.restaurant_list_item_action_button;
            SecondaryButton restaurantListItemActionButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
            if (restaurantListItemActionButton == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_list_item_description;
            TextView tvRestaurantListItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantListItemDescription == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_list_item_title;
            TextView tvRestaurantListItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantListItemTitle == null) {
                break missingId;
            }

            // The root cast happens only after all eight children are found, so a missing child is
            // always reported ahead of a root that is not a ConstraintLayout.
            return new ViewRestaurantListItemBinding((ConstraintLayout) rootView,
                btnRestaurantListItemViewDetails, divRestaurantListItemBottom,
                hsvRestaurantListItemTags, imgRestaurantListItem, llRestaurantListItemTagsContainer,
                restaurantListItemActionButton, tvRestaurantListItemDescription,
                tvRestaurantListItemTitle);
        }
        // Because lookups stop at the first gap, a layout lacking both the divider and the title
        // reports only div_restaurant_list_item_bottom, as a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
