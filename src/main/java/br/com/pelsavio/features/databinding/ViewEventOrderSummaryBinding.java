/*
 * Wraps one inflated order-summary layout, a ConstraintLayout root holding a Barrier and eighteen
 * TextViews, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every child by its resource ID in a fixed order
 * and passes them to the private constructor. A binding therefore exists only when every listed
 * view was found. If any lookup fails, bind throws instead of returning a partial object, and the
 * message names the first missing ID. Fields are set once and never reassigned, so a binding stays
 * tied to the view tree it was built from.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the root and its children; instances come only from bind, because the
 * constructor is private.
 */
public final class ViewEventOrderSummaryBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final Barrier barrierEventReceiptSummaryValues;
   @NonNull
   public final TextView tvEventOrderSummaryOrderDate;
   @NonNull
   public final TextView tvEventOrderSummaryOrderDateLabel;
   @NonNull
   public final TextView tvEventOrderSummaryOrderNumber;
   @NonNull
   public final TextView tvEventOrderSummaryOrderNumberLabel;
   @NonNull
   public final TextView tvEventOrderSummaryPaymentDetailsCardNumber;
   @NonNull
   public final TextView tvEventOrderSummaryPaymentDetailsInstallments;
   @NonNull
   public final TextView tvEventOrderSummaryPaymentDetailsLabel;
   @NonNull
   public final TextView tvEventOrderSummaryShippingLabel;
   @NonNull
   public final TextView tvEventOrderSummaryShippingValue;
   @NonNull
   public final TextView tvEventOrderSummarySubtotalLabel;
   @NonNull
   public final TextView tvEventOrderSummarySubtotalValue;
   @NonNull
   public final TextView tvEventOrderSummaryTaxLabel;
   @NonNull
   public final TextView tvEventOrderSummaryTaxValue;
   @NonNull
   public final TextView tvEventOrderSummaryTitle;
   @NonNull
   public final TextView tvEventOrderSummaryTotalLabel;
   @NonNull
   public final TextView tvEventOrderSummaryTotalValue;
   @NonNull
   public final TextView tvEventOrderSummaryTotalizationTitle;
   @NonNull
   public final TextView tvEventOrderSummaryVatLabel;

   @NonNull
   public static ViewEventOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewEventOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false even when a parent exists, because with true the inflater
      // would return parent instead of the new root and bind would search the wrong view; a
      // non-null parent still supplies layout params for the root.
      View root = inflater.inflate(2131558778, parent, false);
      if (attachToParent) {
         // Attaching happens before bind, so if bind then throws, the new root has already been
         // added to parent.
         parent.addView(root);
      }

      // Every inflate path funnels into bind, so the same presence checks apply however the tree
      // was created.
      return bind(root);
   }

   @NonNull
   public static ViewEventOrderSummaryBinding bind(@NonNull View rootView) {
      // id always holds the ID of the lookup currently being tried, so the failure path knows
      // which view was missing; for example, if the barrier is found but the order-date view is
      // not, id has already moved to the order-date ID and the message names that view.
      int id = 2131361960;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID; the cast throws ClassCastException if a view with this ID exists but has another
      // type.
      Barrier barrierEventReceiptSummaryValues = (Barrier)ViewBindings.findChildViewById(rootView, 2131361960);
      if (barrierEventReceiptSummaryValues != null) {
         id = 2131363998;
         TextView tvEventOrderSummaryOrderDate = (TextView)ViewBindings.findChildViewById(rootView, 2131363998);
         if (tvEventOrderSummaryOrderDate != null) {
            id = 2131363999;
            TextView tvEventOrderSummaryOrderDateLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131363999);
            if (tvEventOrderSummaryOrderDateLabel != null) {
               id = 2131364000;
               TextView tvEventOrderSummaryOrderNumber = (TextView)ViewBindings.findChildViewById(rootView, 2131364000);
               if (tvEventOrderSummaryOrderNumber != null) {
                  id = 2131364001;
                  TextView tvEventOrderSummaryOrderNumberLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364001);
                  if (tvEventOrderSummaryOrderNumberLabel != null) {
                     id = 2131364002;
                     TextView tvEventOrderSummaryPaymentDetailsCardNumber = (TextView)ViewBindings.findChildViewById(rootView, 2131364002);
                     if (tvEventOrderSummaryPaymentDetailsCardNumber != null) {
                        id = 2131364003;
                        TextView tvEventOrderSummaryPaymentDetailsInstallments = (TextView)ViewBindings.findChildViewById(rootView, 2131364003);
                        if (tvEventOrderSummaryPaymentDetailsInstallments != null) {
                           id = 2131364004;
                           TextView tvEventOrderSummaryPaymentDetailsLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364004);
                           if (tvEventOrderSummaryPaymentDetailsLabel != null) {
                              id = 2131364005;
                              TextView tvEventOrderSummaryShippingLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364005);
                              if (tvEventOrderSummaryShippingLabel != null) {
                                 id = 2131364006;
                                 TextView tvEventOrderSummaryShippingValue = (TextView)ViewBindings.findChildViewById(rootView, 2131364006);
                                 if (tvEventOrderSummaryShippingValue != null) {
                                    id = 2131364007;
                                    TextView tvEventOrderSummarySubtotalLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364007);
                                    if (tvEventOrderSummarySubtotalLabel != null) {
                                       id = 2131364008;
                                       TextView tvEventOrderSummarySubtotalValue = (TextView)ViewBindings.findChildViewById(rootView, 2131364008);
                                       if (tvEventOrderSummarySubtotalValue != null) {
                                          id = 2131364009;
                                          TextView tvEventOrderSummaryTaxLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364009);
                                          if (tvEventOrderSummaryTaxLabel != null) {
                                             id = 2131364010;
                                             TextView tvEventOrderSummaryTaxValue = (TextView)ViewBindings.findChildViewById(rootView, 2131364010);
                                             if (tvEventOrderSummaryTaxValue != null) {
                                                id = 2131364011;
                                                TextView tvEventOrderSummaryTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131364011);
                                                if (tvEventOrderSummaryTitle != null) {
                                                   id = 2131364012;
                                                   TextView tvEventOrderSummaryTotalLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364012);
                                                   if (tvEventOrderSummaryTotalLabel != null) {
                                                      id = 2131364013;
                                                      TextView tvEventOrderSummaryTotalValue = (TextView)ViewBindings.findChildViewById(rootView, 2131364013);
                                                      if (tvEventOrderSummaryTotalValue != null) {
                                                         id = 2131364014;
                                                         TextView tvEventOrderSummaryTotalizationTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131364014);
                                                         if (tvEventOrderSummaryTotalizationTitle != null) {
                                                            id = 2131364015;
                                                            TextView tvEventOrderSummaryVatLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131364015);
                                                            if (tvEventOrderSummaryVatLabel != null) {
                                                               // Reached only after every lookup succeeded, so the
                                                               // constructor receives no nulls; the cast of
                                                               // rootView to ConstraintLayout here is the last
                                                               // point where bind can fail.
                                                               return new ViewEventOrderSummaryBinding((ConstraintLayout)rootView, barrierEventReceiptSummaryValues, tvEventOrderSummaryOrderDate, tvEventOrderSummaryOrderDateLabel, tvEventOrderSummaryOrderNumber, tvEventOrderSummaryOrderNumberLabel, tvEventOrderSummaryPaymentDetailsCardNumber, tvEventOrderSummaryPaymentDetailsInstallments, tvEventOrderSummaryPaymentDetailsLabel, tvEventOrderSummaryShippingLabel, tvEventOrderSummaryShippingValue, tvEventOrderSummarySubtotalLabel, tvEventOrderSummarySubtotalValue, tvEventOrderSummaryTaxLabel, tvEventOrderSummaryTaxValue, tvEventOrderSummaryTitle, tvEventOrderSummaryTotalLabel, tvEventOrderSummaryTotalValue, tvEventOrderSummaryTotalizationTitle, tvEventOrderSummaryVatLabel);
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
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its package:type/entry name for the message; it
      // throws Resources.NotFoundException instead if the ID is unknown to these resources.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing rather than returning null means callers never receive a partly bound object; the
      // message is the fixed prefix joined with the resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Private so that bind is the only path to an instance; each argument is stored unchanged in
    * the field of the same name.
    */
   private ViewEventOrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierEventReceiptSummaryValues, @NonNull TextView tvEventOrderSummaryOrderDate, @NonNull TextView tvEventOrderSummaryOrderDateLabel, @NonNull TextView tvEventOrderSummaryOrderNumber, @NonNull TextView tvEventOrderSummaryOrderNumberLabel, @NonNull TextView tvEventOrderSummaryPaymentDetailsCardNumber, @NonNull TextView tvEventOrderSummaryPaymentDetailsInstallments, @NonNull TextView tvEventOrderSummaryPaymentDetailsLabel, @NonNull TextView tvEventOrderSummaryShippingLabel, @NonNull TextView tvEventOrderSummaryShippingValue, @NonNull TextView tvEventOrderSummarySubtotalLabel, @NonNull TextView tvEventOrderSummarySubtotalValue, @NonNull TextView tvEventOrderSummaryTaxLabel, @NonNull TextView tvEventOrderSummaryTaxValue, @NonNull TextView tvEventOrderSummaryTitle, @NonNull TextView tvEventOrderSummaryTotalLabel, @NonNull TextView tvEventOrderSummaryTotalValue, @NonNull TextView tvEventOrderSummaryTotalizationTitle, @NonNull TextView tvEventOrderSummaryVatLabel) {
      this.rootView = rootView;
      this.barrierEventReceiptSummaryValues = barrierEventReceiptSummaryValues;
      this.tvEventOrderSummaryOrderDate = tvEventOrderSummaryOrderDate;
      this.tvEventOrderSummaryOrderDateLabel = tvEventOrderSummaryOrderDateLabel;
      this.tvEventOrderSummaryOrderNumber = tvEventOrderSummaryOrderNumber;
      this.tvEventOrderSummaryOrderNumberLabel = tvEventOrderSummaryOrderNumberLabel;
      this.tvEventOrderSummaryPaymentDetailsCardNumber = tvEventOrderSummaryPaymentDetailsCardNumber;
      this.tvEventOrderSummaryPaymentDetailsInstallments = tvEventOrderSummaryPaymentDetailsInstallments;
      this.tvEventOrderSummaryPaymentDetailsLabel = tvEventOrderSummaryPaymentDetailsLabel;
      this.tvEventOrderSummaryShippingLabel = tvEventOrderSummaryShippingLabel;
      this.tvEventOrderSummaryShippingValue = tvEventOrderSummaryShippingValue;
      this.tvEventOrderSummarySubtotalLabel = tvEventOrderSummarySubtotalLabel;
      this.tvEventOrderSummarySubtotalValue = tvEventOrderSummarySubtotalValue;
      this.tvEventOrderSummaryTaxLabel = tvEventOrderSummaryTaxLabel;
      this.tvEventOrderSummaryTaxValue = tvEventOrderSummaryTaxValue;
      this.tvEventOrderSummaryTitle = tvEventOrderSummaryTitle;
      this.tvEventOrderSummaryTotalLabel = tvEventOrderSummaryTotalLabel;
      this.tvEventOrderSummaryTotalValue = tvEventOrderSummaryTotalValue;
      this.tvEventOrderSummaryTotalizationTitle = tvEventOrderSummaryTotalizationTitle;
      this.tvEventOrderSummaryVatLabel = tvEventOrderSummaryVatLabel;
   }
}
