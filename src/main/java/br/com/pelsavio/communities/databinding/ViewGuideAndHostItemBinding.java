/*
 * Gives typed access to a card item that shows a guide or host, with a cover image, a title, a
 * description, a guide-or-host label, a verification icon, an arrow icon, a guideline, and a
 * follow and an unfollow button. inflate builds the card from its layout resource and passes the
 * root to bind, which can also be called on a card inflated elsewhere. bind walks ten child
 * lookups in a fixed order and returns a filled instance only when all of them succeed. Otherwise
 * it throws a NullPointerException naming the first absent view, so every public field of an
 * existing binding is non-null.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewGuideAndHostItemBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;
   @NonNull
   public final PrimaryButton btnFollow;
   /**
    * Both follow and unfollow buttons must exist in the layout, since bind rejects a root that
    * lacks either one.
    */
   @NonNull
   public final SecondaryButton btnUnfollow;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final Guideline guideLine;
   @NonNull
   public final ImageView icArrowRight;
   /**
    * The verification icon is a required child like the rest, so a layout variant without it fails
    * in bind.
    */
   @NonNull
   public final ImageView icGuideVerification;
   @NonNull
   public final ImageView ivCoverImage;
   @NonNull
   public final TextView tvDescription;
   @NonNull
   public final TextView tvGuideOrHost;
   @NonNull
   public final TextView tvTitle;

   @NonNull
   public static ViewGuideAndHostItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so no attachment and no parent layout params.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewGuideAndHostItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached; the parent only supplies layout params, and attaching happens below if
      // requested.
      View root = inflater.inflate(2131558787, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent set to true throws a NullPointerException here.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   private ViewGuideAndHostItemBinding(@NonNull CardView rootView, @NonNull PrimaryButton btnFollow, @NonNull SecondaryButton btnUnfollow, @NonNull ConstraintLayout container, @NonNull Guideline guideLine, @NonNull ImageView icArrowRight, @NonNull ImageView icGuideVerification, @NonNull ImageView ivCoverImage, @NonNull TextView tvDescription, @NonNull TextView tvGuideOrHost, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.btnFollow = btnFollow;
      this.btnUnfollow = btnUnfollow;
      this.container = container;
      this.guideLine = guideLine;
      this.icArrowRight = icArrowRight;
      this.icGuideVerification = icGuideVerification;
      this.ivCoverImage = ivCoverImage;
      this.tvDescription = tvDescription;
      this.tvGuideOrHost = tvGuideOrHost;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static ViewGuideAndHostItemBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress through all ten steps; if the first six views are found
      // but the cover image is not, id holds the cover image resource when the chain exits.
      int id = 2131362045;
      PrimaryButton btnFollow = (PrimaryButton)ViewBindings.findChildViewById(rootView, 2131362045);
      if (btnFollow != null) {
         id = 2131362074;
         SecondaryButton btnUnfollow = (SecondaryButton)ViewBindings.findChildViewById(rootView, 2131362074);
         if (btnUnfollow != null) {
            id = 2131362260;
            // The container, guideline, arrow, cover image, description and title use the same
            // resource ids as in the community item binding, so the two cards expose those
            // children under the same names.
            ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362260);
            if (container != null) {
               id = 2131362751;
               Guideline guideLine = (Guideline)ViewBindings.findChildViewById(rootView, 2131362751);
               if (guideLine != null) {
                  id = 2131362796;
                  ImageView icArrowRight = (ImageView)ViewBindings.findChildViewById(rootView, 2131362796);
                  if (icArrowRight != null) {
                     id = 2131362798;
                     ImageView icGuideVerification = (ImageView)ViewBindings.findChildViewById(rootView, 2131362798);
                     if (icGuideVerification != null) {
                        id = 2131362875;
                        ImageView ivCoverImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362875);
                        if (ivCoverImage != null) {
                           id = 2131363972;
                           TextView tvDescription = (TextView)ViewBindings.findChildViewById(rootView, 2131363972);
                           if (tvDescription != null) {
                              id = 2131364121;
                              TextView tvGuideOrHost = (TextView)ViewBindings.findChildViewById(rootView, 2131364121);
                              if (tvGuideOrHost != null) {
                                 id = 2131364188;
                                 TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131364188);
                                 if (tvTitle != null) {
                                    // Reached only when all ten lookups return non-null; casting a
                                    // root that is not a CardView throws ClassCastException here.
                                    return new ViewGuideAndHostItemBinding((CardView)rootView, btnFollow, btnUnfollow, container, guideLine, icArrowRight, icGuideVerification, ivCoverImage, tvDescription, tvGuideOrHost, tvTitle);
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

      // Reached after any null lookup; getResourceName turns the id left in place into a readable
      // resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
