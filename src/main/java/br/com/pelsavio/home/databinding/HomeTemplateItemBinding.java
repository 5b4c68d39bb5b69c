/*
 * Holds typed references to the views of home_template_item: an image with its progress bar and
 * mask, a title, subtitle and information text, a button image and a footer container, all under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind resolves the
 * eight children by id in field order and builds the object through the private constructor. Any
 * missing child ends bind with a NullPointerException naming that child, so a returned binding
 * always has every reference set.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class HomeTemplateItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Typed only as View, so bind accepts any view class under this id; callers needing container
    * methods must cast it themselves.
    */
   @NonNull
   public final View cardFooterContainer;

   @NonNull
   public final ImageView productButton;

   /**
    * A Material ShapeableImageView rather than a plain ImageView, so shape-related calls are
    * available on this field.
    */
   @NonNull
   public final ShapeableImageView productImage;

   @NonNull
   public final ProgressBar productImageProgress;

   @NonNull
   public final TextView productInformation;

   /**
    * Also held as a plain View; the binding only stores it and sets no appearance on it.
    */
   @NonNull
   public final View productMask;

   @NonNull
   public final TextView productSubtitle;

   @NonNull
   public final TextView productTitle;

   /**
    * Private; only bind creates instances, after every argument has passed its null check.
    */
   private HomeTemplateItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull View cardFooterContainer,
                                   @NonNull ImageView productButton,
                                   @NonNull ShapeableImageView productImage,
                                   @NonNull ProgressBar productImageProgress,
                                   @NonNull TextView productInformation, @NonNull View productMask,
                                   @NonNull TextView productSubtitle,
                                   @NonNull TextView productTitle) {
      this.rootView = rootView;
      this.cardFooterContainer = cardFooterContainer;
      this.productButton = productButton;
      this.productImage = productImage;
      this.productImageProgress = productImageProgress;
      this.productInformation = productInformation;
      this.productMask = productMask;
      this.productSubtitle = productSubtitle;
      this.productTitle = productTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching, so the root stays detached until added by the caller.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent gives its layout params without attaching. The explicit
      // addView below needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.home_template_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HomeTemplateItemBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Every step writes id before searching, so the break leaves the failing id in place. If
      // only product_title is absent, all seven earlier lookups succeed and the message names
      // product_title. If product_image and product_title are both absent, only product_image is
      // reported, because the block exits at that first null.
      missingId: {
        id = R.id.card_footer_container;
        View cardFooterContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardFooterContainer == null) {
          break missingId;
        }

        id = R.id.product_button;
        ImageView productButton = ViewBindings.findChildViewById(rootView, id);
        if (productButton == null) {
          break missingId;
        }

        id = R.id.product_image;
        ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
          break missingId;
        }

        id = R.id.product_image_progress;
        ProgressBar productImageProgress = ViewBindings.findChildViewById(rootView, id);
        if (productImageProgress == null) {
          break missingId;
        }

        id = R.id.product_information;
        TextView productInformation = ViewBindings.findChildViewById(rootView, id);
        if (productInformation == null) {
          break missingId;
        }

        id = R.id.product_mask;
        View productMask = ViewBindings.findChildViewById(rootView, id);
        if (productMask == null) {
          break missingId;
        }

        id = R.id.product_subtitle;
        TextView productSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (productSubtitle == null) {
          break missingId;
        }

        id = R.id.product_title;
        TextView productTitle = ViewBindings.findChildViewById(rootView, id);
        if (productTitle == null) {
          break missingId;
        }

        // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
        // even when every child was found.
        return new HomeTemplateItemBinding((ConstraintLayout) rootView, cardFooterContainer,
            productButton, productImage, productImageProgress, productInformation, productMask,
            productSubtitle, productTitle);
      }
      // Reached only through a break. getResourceName gives the package:type/name text used in the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
