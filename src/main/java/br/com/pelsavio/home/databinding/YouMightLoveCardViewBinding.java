/*
 * Gives typed access to the views of the you_might_love_card_view layout: an image, a
 * LoadingSpinner and three text views under a ConstraintLayout root. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id and builds the
 * instance only if all five are found; otherwise it throws a NullPointerException naming the first
 * id that was not found. The public fields are final and set once in the constructor, so a binding
 * always points at the tree it was built from.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class YouMightLoveCardViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView youMightLoveCardImageView;

  @NonNull
  public final LoadingSpinner youMightLoveCardLoadingSpinner;

  @NonNull
  public final TextView youMightLoveCardPrice;

  @NonNull
  public final TextView youMightLoveCardSubtitle;

  @NonNull
  public final TextView youMightLoveCardTitle;

  private YouMightLoveCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView youMightLoveCardImageView,
      @NonNull LoadingSpinner youMightLoveCardLoadingSpinner,
      @NonNull TextView youMightLoveCardPrice, @NonNull TextView youMightLoveCardSubtitle,
      @NonNull TextView youMightLoveCardTitle) {
    this.rootView = rootView;
    this.youMightLoveCardImageView = youMightLoveCardImageView;
    this.youMightLoveCardLoadingSpinner = youMightLoveCardLoadingSpinner;
    this.youMightLoveCardPrice = youMightLoveCardPrice;
    this.youMightLoveCardSubtitle = youMightLoveCardSubtitle;
    this.youMightLoveCardTitle = youMightLoveCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouMightLoveCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouMightLoveCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.you_might_love_card_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouMightLoveCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // return is skipped. Checks run in field order, so only the first missing view is reported: if
    // both price and title are absent, id is you_might_love_card_price when the break happens.
    missingId: {
      id = R.id.you_might_love_card_image_view;
      ImageView youMightLoveCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youMightLoveCardImageView == null) {
        break missingId;
      }

      id = R.id.you_might_love_card_loadingSpinner;
      LoadingSpinner youMightLoveCardLoadingSpinner = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (youMightLoveCardLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.you_might_love_card_price;
      TextView youMightLoveCardPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (youMightLoveCardPrice == null) {
        break missingId;
      }

      id = R.id.you_might_love_card_subtitle;
      TextView youMightLoveCardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (youMightLoveCardSubtitle == null) {
        break missingId;
      }

      id = R.id.you_might_love_card_title;
      TextView youMightLoveCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (youMightLoveCardTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // instead of the NullPointerException below.
      return new YouMightLoveCardViewBinding((ConstraintLayout) rootView, youMightLoveCardImageView,
          youMightLoveCardLoadingSpinner, youMightLoveCardPrice, youMightLoveCardSubtitle,
          youMightLoveCardTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
