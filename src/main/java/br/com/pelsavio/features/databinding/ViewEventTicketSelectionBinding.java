/*
 * Binds a small ticket-selection layout whose ConstraintLayout root holds a RecyclerView and a
 * TextView. Both inflate overloads go through bind, which requires both children and otherwise
 * throws with the missing view's resource name.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEventTicketSelectionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final RecyclerView rvListTicketSelectionChoices;
   @NonNull
   public final TextView tvMaximumTicketsPerUserLabel;

   @NonNull
   public static ViewEventTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewEventTicketSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558781, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ViewEventTicketSelectionBinding bind(@NonNull View rootView) {
      // The RecyclerView is looked up first; only if it exists is id advanced to the TextView's
      // ID, so the error names whichever of the two was missing first.
      int id = 2131363515;
      RecyclerView rvListTicketSelectionChoices = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363515);
      if (rvListTicketSelectionChoices != null) {
         id = 2131364135;
         TextView tvMaximumTicketsPerUserLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364135);
         if (tvMaximumTicketsPerUserLabel != null) {
            // Reached only when both lookups returned non-null; the cast still requires the root
            // itself to be a ConstraintLayout.
            return new ViewEventTicketSelectionBinding((ConstraintLayout)rootView, rvListTicketSelectionChoices, tvMaximumTicketsPerUserLabel);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewEventTicketSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvListTicketSelectionChoices, @NonNull TextView tvMaximumTicketsPerUserLabel) {
      this.rootView = rootView;
      this.rvListTicketSelectionChoices = rvListTicketSelectionChoices;
      this.tvMaximumTicketsPerUserLabel = tvMaximumTicketsPerUserLabel;
   }
}
