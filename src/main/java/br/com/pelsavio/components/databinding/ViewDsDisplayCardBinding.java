/*
 * Binds the display card layout to final fields. Its ConstraintLayout root has a title, a brand
 * category, and description and button views placed both inside and outside. It also has an image,
 * chips, an icon button, an overlay, a placeholder, a spacer and a text container. Inflating
 * builds the views from the layout resource and hands the root to bind. bind resolves all thirteen
 * children by id in alphabetical order and stops at the first one absent, throwing with its
 * resource name. Otherwise it passes every view, with the root, to the private constructor.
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
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.chips.CardChips;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDsDisplayCardBinding implements ViewBinding {
   /**
    * Returned by getRoot; bind casts the root to ConstraintLayout only after every child lookup
    * has succeeded.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView brandCategory;

   @NonNull
   public final CardChips cardChips;

   @NonNull
   public final TertiaryIconButton iconButton;

   @NonNull
   public final ImageView image;

   @NonNull
   public final TextView insideDescription;

   @NonNull
   public final SecondaryButton insideSecondaryButton;

   @NonNull
   public final TextView outsideDescription;

   @NonNull
   public final SecondaryButton outsideSecondaryButton;

   /**
    * overlay and placeholder are plain Views, so bind stores them without a cast.
    */
   @NonNull
   public final View overlay;

   @NonNull
   public final View placeholder;

   /**
    * android.widget.Space takes up layout room but draws nothing.
    */
   @NonNull
   public final Space spacer;

   @NonNull
   public final ConstraintLayout textContainer;

   @NonNull
   public final TextView title;

   /**
    * Takes the views in the same order bind passes them; it is private, so bind is its only
    * caller.
    */
   private ViewDsDisplayCardBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView brandCategory, @NonNull CardChips cardChips,
       @NonNull TertiaryIconButton iconButton, @NonNull ImageView image,
       @NonNull TextView insideDescription, @NonNull SecondaryButton insideSecondaryButton,
       @NonNull TextView outsideDescription, @NonNull SecondaryButton outsideSecondaryButton,
       @NonNull View overlay, @NonNull View placeholder, @NonNull Space spacer,
       @NonNull ConstraintLayout textContainer, @NonNull TextView title) {
      this.rootView = rootView;
      this.brandCategory = brandCategory;
      this.cardChips = cardChips;
      this.iconButton = iconButton;
      this.image = image;
      this.insideDescription = insideDescription;
      this.insideSecondaryButton = insideSecondaryButton;
      this.outsideDescription = outsideDescription;
      this.outsideSecondaryButton = outsideSecondaryButton;
      this.overlay = overlay;
      this.placeholder = placeholder;
      this.spacer = spacer;
      this.textContainer = textContainer;
      this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewDsDisplayCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false; the inflater gets false, so addView
    * attaches the root once, and bind runs on it in both cases.
    */
   @NonNull
   public static ViewDsDisplayCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_ds_display_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewDsDisplayCardBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // Lookups run in field order; if image and title are both missing, the exception names
        // image, because it is checked first.
        id = R.id.brandCategory;
        TextView brandCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (brandCategory == null) {
          break missingId;
        }

        id = R.id.cardChips;
        CardChips cardChips = (CardChips) ViewBindings.findChildViewById(rootView, id);
        if (cardChips == null) {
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

        id = R.id.insideDescription;
        TextView insideDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (insideDescription == null) {
          break missingId;
        }

        id = R.id.insideSecondaryButton;
        SecondaryButton insideSecondaryButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
        if (insideSecondaryButton == null) {
          break missingId;
        }

        id = R.id.outsideDescription;
        TextView outsideDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (outsideDescription == null) {
          break missingId;
        }

        id = R.id.outsideSecondaryButton;
        SecondaryButton outsideSecondaryButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
        if (outsideSecondaryButton == null) {
          break missingId;
        }

        id = R.id.overlay;
        // No cast here, unlike the typed lookups above, where a view of another class under a
        // matching id would raise ClassCastException instead of the missing-view exception.
        View overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay == null) {
          break missingId;
        }

        id = R.id.placeholder;
        View placeholder = ViewBindings.findChildViewById(rootView, id);
        if (placeholder == null) {
          break missingId;
        }

        id = R.id.spacer;
        Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) {
          break missingId;
        }

        id = R.id.textContainer;
        ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (textContainer == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root cast happens only here, so a missing child is reported before a root of the
        // wrong type could raise ClassCastException.
        return new ViewDsDisplayCardBinding((ConstraintLayout) rootView, brandCategory, cardChips,
            iconButton, image, insideDescription, insideSecondaryButton, outsideDescription,
            outsideSecondaryButton, overlay, placeholder, spacer, textContainer, title);
      }
      // Reached only through a break; id holds the last id assigned, which is the one whose lookup
      // returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
