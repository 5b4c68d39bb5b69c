/*
 * Binds an info-card layout whose ConstraintLayout root contains two TextViews. inflate creates
 * the tree and bind looks up both children. It returns a binding only when both exist and
 * otherwise throws with the first missing view's resource name.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewInfoCardBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TextView tvPrice;
   @NonNull
   public final TextView tvTitle;

   @NonNull
   public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558798, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ViewInfoCardBinding bind(@NonNull View rootView) {
      // tvPrice is checked before tvTitle, so if both are missing the exception names tvPrice's
      // ID.
      int id = 2131364146;
      TextView tvPrice = (TextView)ViewBindings.findChildViewById(rootView, 2131364146);
      if (tvPrice != null) {
         id = 2131364188;
         TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131364188);
         if (tvTitle != null) {
            return new ViewInfoCardBinding((ConstraintLayout)rootView, tvPrice, tvTitle);
         }
      }

      // Only reached when a lookup returned null; id then holds that lookup's ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.tvPrice = tvPrice;
      this.tvTitle = tvTitle;
   }
}
