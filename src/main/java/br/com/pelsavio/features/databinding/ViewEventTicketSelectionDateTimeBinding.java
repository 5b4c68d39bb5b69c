/*
 * Binds the date-and-time ticket-selection layout: a ConstraintLayout root with a constraint
 * Group, two RecyclerViews and a Divider, each exposed as a final field. bind resolves them in
 * field order and builds the object only when all four are present. Otherwise it throws with the
 * resource name of the first missing ID.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.divider.Divider;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEventTicketSelectionDateTimeBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final Group groupDatePicker;
   @NonNull
   public final RecyclerView rvTicketSelectionDates;
   @NonNull
   public final RecyclerView rvTicketSelectionHours;
   @NonNull
   public final Divider vTicketSelectionSummaryDivider;

   @NonNull
   public static ViewEventTicketSelectionDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewEventTicketSelectionDateTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558782, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ViewEventTicketSelectionDateTimeBinding bind(@NonNull View rootView) {
      // Four lookups run in the order Group, dates list, hours list, Divider; id is set before
      // each one so the failure path below reports the first absent view.
      int id = 2131362736;
      Group groupDatePicker = (Group)ViewBindings.findChildViewById(rootView, 2131362736);
      if (groupDatePicker != null) {
         id = 2131363519;
         RecyclerView rvTicketSelectionDates = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363519);
         if (rvTicketSelectionDates != null) {
            id = 2131363520;
            RecyclerView rvTicketSelectionHours = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363520);
            if (rvTicketSelectionHours != null) {
               id = 2131364261;
               Divider vTicketSelectionSummaryDivider = (Divider)ViewBindings.findChildViewById(rootView, 2131364261);
               if (vTicketSelectionSummaryDivider != null) {
                  // All four children exist here; the remaining failure point is the cast of the
                  // root to ConstraintLayout.
                  return new ViewEventTicketSelectionDateTimeBinding((ConstraintLayout)rootView, groupDatePicker, rvTicketSelectionDates, rvTicketSelectionHours, vTicketSelectionSummaryDivider);
               }
            }
         }
      }

      // Names the missing ID through rootView's own resources; the exception raised for a missing
      // view is always NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewEventTicketSelectionDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDatePicker, @NonNull RecyclerView rvTicketSelectionDates, @NonNull RecyclerView rvTicketSelectionHours, @NonNull Divider vTicketSelectionSummaryDivider) {
      this.rootView = rootView;
      this.groupDatePicker = groupDatePicker;
      this.rvTicketSelectionDates = rvTicketSelectionDates;
      this.rvTicketSelectionHours = rvTicketSelectionHours;
      this.vTicketSelectionSummaryDivider = vTicketSelectionSummaryDivider;
   }
}
