/*
 * Binds an order-status dialog layout: a ConstraintLayout root holding a NestedScrollView, a
 * Button and four TextViews, each kept in a final field. bind resolves the six children in
 * declaration order and constructs the binding only when every one is found. The first absent ID
 * stops the walk and is reported by name in a NullPointerException.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewOrderStatusDialogBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TextView orderStatusBody;
   /**
    * Looked up as a Button; a view with this ID of any other type makes the cast in bind fail.
    */
   @NonNull
   public final Button orderStatusCloseButton;
   /**
    * NestedScrollView is itself a ViewGroup; children nested inside it can still be bound, because
    * the lookup searches all descendants of the root.
    */
   @NonNull
   public final NestedScrollView orderStatusContainer;
   @NonNull
   public final TextView orderStatusMainTitle;
   @NonNull
   public final TextView orderStatusSubtitle;
   @NonNull
   public final TextView orderStatusTitle;

   @NonNull
   public static ViewOrderStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewOrderStatusDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558817, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ViewOrderStatusDialogBinding bind(@NonNull View rootView) {
      // Lookups run body, close button, container, main title, subtitle, title; id is reassigned
      // before each one, so when the chain stops it still holds the ID that returned null.
      int id = 2131363235;
      TextView orderStatusBody = (TextView)ViewBindings.findChildViewById(rootView, 2131363235);
      if (orderStatusBody != null) {
         id = 2131363236;
         Button orderStatusCloseButton = (Button)ViewBindings.findChildViewById(rootView, 2131363236);
         if (orderStatusCloseButton != null) {
            id = 2131363237;
            NestedScrollView orderStatusContainer = (NestedScrollView)ViewBindings.findChildViewById(rootView, 2131363237);
            if (orderStatusContainer != null) {
               id = 2131363239;
               TextView orderStatusMainTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131363239);
               if (orderStatusMainTitle != null) {
                  id = 2131363240;
                  TextView orderStatusSubtitle = (TextView)ViewBindings.findChildViewById(rootView, 2131363240);
                  if (orderStatusSubtitle != null) {
                     id = 2131363242;
                     TextView orderStatusTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131363242);
                     if (orderStatusTitle != null) {
                        // Every child is present here; the cast of the root to ConstraintLayout is
                        // the only check left.
                        return new ViewOrderStatusDialogBinding((ConstraintLayout)rootView, orderStatusBody, orderStatusCloseButton, orderStatusContainer, orderStatusMainTitle, orderStatusSubtitle, orderStatusTitle);
                     }
                  }
               }
            }
         }
      }

      // Nothing was returned from the nested chain, so id names the first view that could not be
      // found; getResourceName resolves it against rootView's resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Private so that bind is the only way to build one; each argument goes unchanged into its
    * same-named final field.
    */
   private ViewOrderStatusDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderStatusBody, @NonNull Button orderStatusCloseButton, @NonNull NestedScrollView orderStatusContainer, @NonNull TextView orderStatusMainTitle, @NonNull TextView orderStatusSubtitle, @NonNull TextView orderStatusTitle) {
      this.rootView = rootView;
      this.orderStatusBody = orderStatusBody;
      this.orderStatusCloseButton = orderStatusCloseButton;
      this.orderStatusContainer = orderStatusContainer;
      this.orderStatusMainTitle = orderStatusMainTitle;
      this.orderStatusSubtitle = orderStatusSubtitle;
      this.orderStatusTitle = orderStatusTitle;
   }
}
