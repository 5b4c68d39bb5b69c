/*
 * Wraps an inflated vertical card layout, whose root is a ConstraintLayout, and gives callers
 * typed, final references to its nineteen child views: text fields, the image, the chip group,
 * three buttons and an icon button, the containers and the spacing views. This lets callers fill
 * in a card without repeated findViewById calls. Both inflate overloads funnel into bind, which is
 * also the entry point for a view tree inflated elsewhere. bind requires every one of those
 * children to exist; the first missing ID ends it with a NullPointerException naming that ID.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.chips.CardChips;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDsVerticalCardBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandCategory;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CardChips cardChips;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  /**
   * Found under the camel-case ID iconButton, unlike the snake_case IDs used for the other three
   * buttons.
   */
  @NonNull
  public final TertiaryIconButton iconButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  /**
   * Typed as a plain View, so bind stores its lookup result without a cast and accepts any view
   * class under R.id.placeholder; only a missing view fails.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final SecondaryButton secondaryButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TertiaryButton tertiaryButton;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, once all nineteen lookups have succeeded; it stores
   * each reference unchanged.
   */
  private ViewDsVerticalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandCategory, @NonNull ConstraintLayout buttonContainer,
      @NonNull CardChips cardChips, @NonNull TextView dates, @NonNull TextView description,
      @NonNull TextView discount, @NonNull TertiaryIconButton iconButton, @NonNull ImageView image,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull View placeholder,
      @NonNull TextView price, @NonNull ConstraintLayout priceContainer,
      @NonNull PrimaryButton primaryButton, @NonNull SecondaryButton secondaryButton,
      @NonNull Space spacer, @NonNull TertiaryButton tertiaryButton,
      @NonNull ConstraintLayout textContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.brandCategory = brandCategory;
    this.buttonContainer = buttonContainer;
    this.cardChips = cardChips;
    this.dates = dates;
    this.description = description;
    this.discount = discount;
    this.iconButton = iconButton;
    this.image = image;
    this.info1 = info1;
    this.info2 = info2;
    this.placeholder = placeholder;
    this.price = price;
    this.priceContainer = priceContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.spacer = spacer;
    this.tertiaryButton = tertiaryButton;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static ViewDsVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to build layout parameters; attachToRoot is hard-coded
   * to false and attaching is handled below. Passing attachToParent true with a null parent fails
   * on the addView call.
   */
  @NonNull
  public static ViewDsVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ds_vertical_card, parent, false);
    // Attaching after inflation, rather than through the inflater, means the value given to bind
    // is always the card's own root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its ID into id, so if the lookup returns null and the step breaks out
   * of the labelled block, id still holds that ID for the error message. Lookups run in
   * alphabetical order of ID name, and only the first missing view is reported even if several are
   * absent. A found view of the wrong class throws ClassCastException from its cast rather than
   * reaching the error path.
   */
  @NonNull
  public static ViewDsVerticalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_category;
      TextView brandCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandCategory == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card_chips;
      CardChips cardChips = (CardChips) ViewBindings.findChildViewById(rootView, id);
      if (cardChips == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.iconButton;
      TertiaryIconButton iconButton = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.primary_button;
      PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      SecondaryButton secondaryButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      TertiaryButton tertiaryButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if no step broke out. The root is cast to ConstraintLayout here, so binding a
      // tree with another root type throws ClassCastException at this point.
      return new ViewDsVerticalCardBinding((ConstraintLayout) rootView, brandCategory,
          buttonContainer, cardChips, dates, description, discount, iconButton, image, info1, info2,
          placeholder, price, priceContainer, primaryButton, secondaryButton, spacer,
          tertiaryButton, textContainer, title);
    }
    // For example, if card_chips is absent, the brand_category and button_container lookups pass,
    // id holds R.id.card_chips, and the message ends with the full resource name ending in
    // id/card_chips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
