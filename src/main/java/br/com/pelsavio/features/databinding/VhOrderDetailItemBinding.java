/*
 * Binds the order detail item layout to typed fields for its image, container, texts, loading
 * spinner and status chips. inflate creates the tree and defers to bind, which resolves the eight
 * children one after another by id. The first lookup that returns null ends the search and raises
 * a NullPointerException naming that id. Only when all eight succeed is the private constructor
 * run, so every public field of a returned binding is non-null.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class VhOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageOrderCard;

  @NonNull
  public final LinearLayout orderCardContainer;

  @NonNull
  public final TextView orderCardDescription;

  @NonNull
  public final LoadingSpinner orderCardLoading;

  @NonNull
  public final TextView orderCardPrice;

  @NonNull
  public final TagChips orderCardStatus;

  @NonNull
  public final TextView orderCardSubtitle;

  @NonNull
  public final TextView orderCardTitle;

  /**
   * Arguments arrive in alphabetical order of field name, matching the lookup order in bind;
   * adding a view means extending both.
   */
  private VhOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageOrderCard, @NonNull LinearLayout orderCardContainer,
      @NonNull TextView orderCardDescription, @NonNull LoadingSpinner orderCardLoading,
      @NonNull TextView orderCardPrice, @NonNull TagChips orderCardStatus,
      @NonNull TextView orderCardSubtitle, @NonNull TextView orderCardTitle) {
    this.rootView = rootView;
    this.imageOrderCard = imageOrderCard;
    this.orderCardContainer = orderCardContainer;
    this.orderCardDescription = orderCardDescription;
    this.orderCardLoading = orderCardLoading;
    this.orderCardPrice = orderCardPrice;
    this.orderCardStatus = orderCardStatus;
    this.orderCardSubtitle = orderCardSubtitle;
    this.orderCardTitle = orderCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the root itself, which bind expects. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vh_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOrderDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Every branch below leaves id set to the lookup that just failed, so the message after the
    // block is accurate. With the image and container present but order_card_description absent,
    // the third check breaks out and that id is reported; the later views are never checked.
    missingId: {
      id = R.id.image_order_card;
      ShapeableImageView imageOrderCard = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOrderCard == null) {
        break missingId;
      }

      id = R.id.order_card_container;
      LinearLayout orderCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCardContainer == null) {
        break missingId;
      }

      id = R.id.order_card_description;
      TextView orderCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCardDescription == null) {
        break missingId;
      }

      id = R.id.order_card_loading;
      LoadingSpinner orderCardLoading = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (orderCardLoading == null) {
        break missingId;
      }

      id = R.id.order_card_price;
      TextView orderCardPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCardPrice == null) {
        break missingId;
      }

      id = R.id.order_card_status;
      TagChips orderCardStatus = (TagChips) ViewBindings.findChildViewById(rootView, id);
      if (orderCardStatus == null) {
        break missingId;
      }

      id = R.id.order_card_subtitle;
      TextView orderCardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCardSubtitle == null) {
        break missingId;
      }

      id = R.id.order_card_title;
      TextView orderCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCardTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new VhOrderDetailItemBinding((ConstraintLayout) rootView, imageOrderCard,
          orderCardContainer, orderCardDescription, orderCardLoading, orderCardPrice,
          orderCardStatus, orderCardSubtitle, orderCardTitle);
    }
    // The resource name, for example <package>:id/order_card_description, makes the missing view
    // identifiable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
