/*
 * Binds the shopping bag item detail dialog layout, holding its ConstraintLayout root and ten
 * child views: a close Button, an image and its CardView container, an inner ConstraintLayout,
 * five TextViews and a TertiaryButton remove button. inflate creates the tree from
 * R.layout.view_shopping_bag_item_detail_dialog, optionally adds it to a parent, and always
 * finishes in bind. bind looks the ten children up one at a time in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewShoppingBagItemDetailDialogBinding implements ViewBinding {
    @NonNull
    public final Button shoppingBagItemDetailsClose;
    @NonNull
    public final TextView shoppingBagItemDetailsDate;
    @NonNull
    public final ImageView shoppingBagItemDetailsImage;
    @NonNull
    public final CardView shoppingBagItemDetailsImageContainer;
    @NonNull
    public final ConstraintLayout shoppingBagItemDetailsInfoContainer;
    @NonNull
    public final TextView shoppingBagItemDetailsLocation;
    @NonNull
    public final TextView shoppingBagItemDetailsName;
    @NonNull
    public final TextView shoppingBagItemDetailsQuantity;
    @NonNull
    public final TertiaryButton shoppingBagItemDetailsRemoveButton;
    @NonNull
    public final TextView shoppingBagItemDetailsTitle;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ViewShoppingBagItemDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: the root is created detached and without layout params derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShoppingBagItemDetailDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent, if any, is used only to build the root's layout
        // params and the addView below does the attaching; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.view_shopping_bag_item_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewShoppingBagItemDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button shoppingBagItemDetailsClose, @NonNull TextView shoppingBagItemDetailsDate, @NonNull ImageView shoppingBagItemDetailsImage, @NonNull CardView shoppingBagItemDetailsImageContainer, @NonNull ConstraintLayout shoppingBagItemDetailsInfoContainer, @NonNull TextView shoppingBagItemDetailsLocation, @NonNull TextView shoppingBagItemDetailsName, @NonNull TextView shoppingBagItemDetailsQuantity, @NonNull TertiaryButton shoppingBagItemDetailsRemoveButton, @NonNull TextView shoppingBagItemDetailsTitle) {
        this.rootView = rootView;
        this.shoppingBagItemDetailsClose = shoppingBagItemDetailsClose;
        this.shoppingBagItemDetailsDate = shoppingBagItemDetailsDate;
        this.shoppingBagItemDetailsImage = shoppingBagItemDetailsImage;
        this.shoppingBagItemDetailsImageContainer = shoppingBagItemDetailsImageContainer;
        this.shoppingBagItemDetailsInfoContainer = shoppingBagItemDetailsInfoContainer;
        this.shoppingBagItemDetailsLocation = shoppingBagItemDetailsLocation;
        this.shoppingBagItemDetailsName = shoppingBagItemDetailsName;
        this.shoppingBagItemDetailsQuantity = shoppingBagItemDetailsQuantity;
        this.shoppingBagItemDetailsRemoveButton = shoppingBagItemDetailsRemoveButton;
        this.shoppingBagItemDetailsTitle = shoppingBagItemDetailsTitle;
    }

    @NonNull
    public static ViewShoppingBagItemDetailDialogBinding bind(@NonNull View rootView) {
        // id is updated just before each lookup and read only by the throw at the end, so it
        // records the view whose lookup failed; e.g. if close, date and image are found but the
        // image container is missing, id is shopping_bag_item_details_image_container and that
        // name appears in the message.
        int id = R.id.shopping_bag_item_details_close;
        // Each found view is cast to its declared type; a view with a matching ID but another
        // class fails here with ClassCastException rather than NullPointerException.
        Button shoppingBagItemDetailsClose = (Button) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_close);
        if (shoppingBagItemDetailsClose != null) {
            // Each lookup starts from rootView and uses no earlier result, so the order only
            // decides which missing ID gets reported first.
            id = R.id.shopping_bag_item_details_date;
            TextView shoppingBagItemDetailsDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_date);
            if (shoppingBagItemDetailsDate != null) {
                id = R.id.shopping_bag_item_details_image;
                ImageView shoppingBagItemDetailsImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_image);
                if (shoppingBagItemDetailsImage != null) {
                    id = R.id.shopping_bag_item_details_image_container;
                    CardView shoppingBagItemDetailsImageContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_image_container);
                    if (shoppingBagItemDetailsImageContainer != null) {
                        id = R.id.shopping_bag_item_details_info_container;
                        ConstraintLayout shoppingBagItemDetailsInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_info_container);
                        if (shoppingBagItemDetailsInfoContainer != null) {
                            id = R.id.shopping_bag_item_details_location;
                            TextView shoppingBagItemDetailsLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_location);
                            if (shoppingBagItemDetailsLocation != null) {
                                id = R.id.shopping_bag_item_details_name;
                                TextView shoppingBagItemDetailsName = (TextView) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_name);
                                if (shoppingBagItemDetailsName != null) {
                                    id = R.id.shopping_bag_item_details_quantity;
                                    TextView shoppingBagItemDetailsQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_quantity);
                                    if (shoppingBagItemDetailsQuantity != null) {
                                        id = R.id.shopping_bag_item_details_remove_button;
                                        TertiaryButton shoppingBagItemDetailsRemoveButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_remove_button);
                                        if (shoppingBagItemDetailsRemoveButton != null) {
                                            id = R.id.shopping_bag_item_details_title;
                                            TextView shoppingBagItemDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.shopping_bag_item_details_title);
                                            if (shoppingBagItemDetailsTitle != null) {
                                                // Reached only when all ten lookups succeed;
                                                // rootView is cast to ConstraintLayout, so a layout
                                                // with another root type throws ClassCastException
                                                // here.
                                                return new ViewShoppingBagItemDetailDialogBinding((ConstraintLayout) rootView, shoppingBagItemDetailsClose, shoppingBagItemDetailsDate, shoppingBagItemDetailsImage, shoppingBagItemDetailsImageContainer, shoppingBagItemDetailsInfoContainer, shoppingBagItemDetailsLocation, shoppingBagItemDetailsName, shoppingBagItemDetailsQuantity, shoppingBagItemDetailsRemoveButton, shoppingBagItemDetailsTitle);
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
        // Every failed lookup falls through to here; getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
