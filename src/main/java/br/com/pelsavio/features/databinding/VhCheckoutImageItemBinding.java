/*
 * Binds the checkout image item layout to typed references for its card and image view. Either
 * inflate overload builds the view tree and hands it to bind. bind looks each child up by id and
 * stops at the first one it cannot find; otherwise it stores both children with the root in final
 * fields.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhCheckoutImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView checkoutImageItemCard;

  @NonNull
  public final ImageView ivCheckoutImageItem;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private VhCheckoutImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView checkoutImageItemCard, @NonNull ImageView ivCheckoutImageItem) {
    this.rootView = rootView;
    this.checkoutImageItemCard = checkoutImageItemCard;
    this.ivCheckoutImageItem = ivCheckoutImageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCheckoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCheckoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which bind needs, while parent still supplies the layout params. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vh_checkout_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCheckoutImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the error below names
    // the first missing child in lookup order. If the card is found but the image is not, it
    // reports iv_checkout_image_item.
    missingId: {
      id = R.id.checkout_image_item_card;
      CardView checkoutImageItemCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutImageItemCard == null) {
        break missingId;
      }

      id = R.id.iv_checkout_image_item;
      ImageView ivCheckoutImageItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutImageItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VhCheckoutImageItemBinding((ConstraintLayout) rootView, checkoutImageItemCard,
          ivCheckoutImageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
