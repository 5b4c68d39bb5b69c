/*
 * Provides typed access to the views of a card-shaped list item: a cover image, a title, a
 * description, an arrow icon, a guideline and two buttons, one to join and one to view. inflate
 * creates the card from its layout resource and hands the root to bind, and bind can also wrap a
 * card inflated elsewhere. The eight children are looked up in a fixed order, and the first
 * missing one aborts bind with a NullPointerException naming it, so a half-filled binding is never
 * built. Every field is final and is set once in the private constructor.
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

public final class ViewCommunityItemBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;
   @NonNull
   public final PrimaryButton btnJoinCommunity;
   @NonNull
   public final SecondaryButton btnViewCommunity;
   @NonNull
   public final ConstraintLayout container;
   /**
    * The guideline is bound and null-checked like the other views, so removing it from the layout
    * makes bind fail even though it only positions other views.
    */
   @NonNull
   public final Guideline guideLine;
   @NonNull
   public final ImageView icArrowRight;
   @NonNull
   public final ImageView ivCoverImage;
   @NonNull
   public final TextView tvDescription;
   @NonNull
   public final TextView tvTitle;

   @NonNull
   public static ViewCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a container, so the root carries only the layout params the inflater
      // gives a parentless view.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewCommunityItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached; the optional addView below is what attaches it, so here parent
      // only supplies layout params.
      View root = inflater.inflate(2131558751, parent, false);
      if (attachToParent) {
         // Throws a NullPointerException when attachToParent is true but parent is null.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   private ViewCommunityItemBinding(@NonNull CardView rootView, @NonNull PrimaryButton btnJoinCommunity, @NonNull SecondaryButton btnViewCommunity, @NonNull ConstraintLayout container, @NonNull Guideline guideLine, @NonNull ImageView icArrowRight, @NonNull ImageView ivCoverImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.btnJoinCommunity = btnJoinCommunity;
      this.btnViewCommunity = btnViewCommunity;
      this.container = container;
      this.guideLine = guideLine;
      this.icArrowRight = icArrowRight;
      this.ivCoverImage = ivCoverImage;
      this.tvDescription = tvDescription;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static ViewCommunityItemBinding bind(@NonNull View rootView) {
      // Each step reassigns id before its lookup, so the exception reports exactly the view that
      // failed; with all eight present, the method returns at the innermost level and never reads
      // id.
      int id = 2131362053;
      PrimaryButton btnJoinCommunity = (PrimaryButton)ViewBindings.findChildViewById(rootView, 2131362053);
      if (btnJoinCommunity != null) {
         id = 2131362077;
         SecondaryButton btnViewCommunity = (SecondaryButton)ViewBindings.findChildViewById(rootView, 2131362077);
         if (btnViewCommunity != null) {
            id = 2131362260;
            ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362260);
            if (container != null) {
               id = 2131362751;
               Guideline guideLine = (Guideline)ViewBindings.findChildViewById(rootView, 2131362751);
               if (guideLine != null) {
                  id = 2131362796;
                  ImageView icArrowRight = (ImageView)ViewBindings.findChildViewById(rootView, 2131362796);
                  if (icArrowRight != null) {
                     id = 2131362875;
                     ImageView ivCoverImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362875);
                     if (ivCoverImage != null) {
                        id = 2131363972;
                        TextView tvDescription = (TextView)ViewBindings.findChildViewById(rootView, 2131363972);
                        if (tvDescription != null) {
                           id = 2131364188;
                           TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131364188);
                           if (tvTitle != null) {
                              // Casting the root to CardView throws ClassCastException if bind is
                              // handed a view of any other class.
                              return new ViewCommunityItemBinding((CardView)rootView, btnJoinCommunity, btnViewCommunity, container, guideLine, icArrowRight, ivCoverImage, tvDescription, tvTitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
