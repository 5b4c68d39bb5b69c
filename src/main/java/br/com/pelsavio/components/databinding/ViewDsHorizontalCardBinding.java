/*
 * Binds the horizontal card layout to final fields. Its ConstraintLayout root has header, content,
 * price and button containers. It has text views for the brand, title, description, dates,
 * discount, price and two info lines. It also has an image with a placeholder, an icon button,
 * primary, secondary and tertiary buttons, and a quantity selector. inflate creates the views from
 * the layout resource and hands the root to bind. bind looks up all nineteen children by id, one
 * at a time, and either builds the instance or throws, naming the first missing id.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.quantityselector.QuantitySelector;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDsHorizontalCardBinding implements ViewBinding {
   /**
    * Returned by getRoot; set from the same rootView that bind searched, cast to ConstraintLayout
    * once all lookups pass.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView brand;

   /**
    * The four container fields are ConstraintLayouts found by id below the root, so each is a
    * different view from the root.
    */
   @NonNull
   public final ConstraintLayout buttonContainer;

   @NonNull
   public final ConstraintLayout contentContainer;

   @NonNull
   public final TextView dates;

   @NonNull
   public final TextView description;

   @NonNull
   public final TextView discount;

   @NonNull
   public final ConstraintLayout headerContainer;

   @NonNull
   public final TertiaryIconButton iconButton;

   @NonNull
   public final ImageView image;

   @NonNull
   public final TextView info1;

   @NonNull
   public final TextView info2;

   /**
    * Plain View, with no cast in bind, so a view of any class carrying this id satisfies the
    * lookup.
    */
   @NonNull
   public final View placeholder;

   @NonNull
   public final TextView price;

   @NonNull
   public final ConstraintLayout priceContainer;

   @NonNull
   public final PrimaryButton primaryButton;

   /**
    * Its layout id is quantity_selector, not the camel-case field name; every other id in this
    * binding matches its field name.
    */
   @NonNull
   public final QuantitySelector quantitySelector;

   @NonNull
   public final SecondaryButton secondaryButton;

   @NonNull
   public final TertiaryButton tertiaryButton;

   @NonNull
   public final TextView title;

   /**
    * Parameters follow the field order and are assigned one to one; the constructor is private, so
    * bind is its only caller.
    */
   private ViewDsHorizontalCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand,
       @NonNull ConstraintLayout buttonContainer, @NonNull ConstraintLayout contentContainer,
       @NonNull TextView dates, @NonNull TextView description, @NonNull TextView discount,
       @NonNull ConstraintLayout headerContainer, @NonNull TertiaryIconButton iconButton,
       @NonNull ImageView image, @NonNull TextView info1, @NonNull TextView info2,
       @NonNull View placeholder, @NonNull TextView price, @NonNull ConstraintLayout priceContainer,
       @NonNull PrimaryButton primaryButton, @NonNull QuantitySelector quantitySelector,
       @NonNull SecondaryButton secondaryButton, @NonNull TertiaryButton tertiaryButton,
       @NonNull TextView title) {
      this.rootView = rootView;
      this.brand = brand;
      this.buttonContainer = buttonContainer;
      this.contentContainer = contentContainer;
      this.dates = dates;
      this.description = description;
      this.discount = discount;
      this.headerContainer = headerContainer;
      this.iconButton = iconButton;
      this.image = image;
      this.info1 = info1;
      this.info2 = info2;
      this.placeholder = placeholder;
      this.price = price;
      this.priceContainer = priceContainer;
      this.primaryButton = primaryButton;
      this.quantitySelector = quantitySelector;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Same as inflate(inflater, null, false): returns a detached root whose layout_ attributes get
    * no params from a parent.
    */
   @NonNull
   public static ViewDsHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * attachToParent true needs a non-null parent, because addView is called on it; the inflater is
    * told not to attach, so the root is added exactly once.
    */
   @NonNull
   public static ViewDsHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_ds_horizontal_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewDsHorizontalCardBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // Lookups follow field order, and the first null one ends the block; with price and title
        // both absent, the message names price.
        id = R.id.brand;
        TextView brand = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (brand == null) {
          break missingId;
        }

        id = R.id.buttonContainer;
        ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
          break missingId;
        }

        id = R.id.contentContainer;
        ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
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

        id = R.id.headerContainer;
        ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerContainer == null) {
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
        // Unlike the typed lookups, this result is not cast, so it cannot fail with
        // ClassCastException.
        View placeholder = ViewBindings.findChildViewById(rootView, id);
        if (placeholder == null) {
          break missingId;
        }

        id = R.id.price;
        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
          break missingId;
        }

        id = R.id.priceContainer;
        ConstraintLayout priceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (priceContainer == null) {
          break missingId;
        }

        id = R.id.primaryButton;
        PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
          break missingId;
        }

        id = R.id.quantity_selector;
        QuantitySelector quantitySelector = (QuantitySelector) ViewBindings.findChildViewById(rootView, id);
        if (quantitySelector == null) {
          break missingId;
        }

        id = R.id.secondaryButton;
        SecondaryButton secondaryButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
          break missingId;
        }

        id = R.id.tertiaryButton;
        TertiaryButton tertiaryButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
        if (tertiaryButton == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Every lookup has succeeded by this point; only now is rootView cast, so a root that is
        // not a ConstraintLayout throws ClassCastException rather than the missing-view exception.
        return new ViewDsHorizontalCardBinding((ConstraintLayout) rootView, brand, buttonContainer,
            contentContainer, dates, description, discount, headerContainer, iconButton, image,
            info1, info2, placeholder, price, priceContainer, primaryButton, quantitySelector,
            secondaryButton, tertiaryButton, title);
      }
      // Runs only after a break, with id holding the failed lookup's id; getResourceName gives its
      // full name, in the form package:id/tertiaryButton.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
