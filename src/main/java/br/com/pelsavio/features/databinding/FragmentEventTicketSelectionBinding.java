/*
 * Holds typed references to the views of the ticket selection fragment layout, so callers reach
 * its two AccordionViews, the PrimaryButton, the three LinearLayouts, the footer ConstraintLayout
 * and the three TextViews without repeated id lookups. Both inflate overloads build the view tree
 * from R.layout.fragment_event_ticket_selection and pass it to bind. bind resolves each required
 * child by id in a fixed order. It stops at the first absent one and throws, or else wraps all ten
 * in a new instance whose fields are final. A caller that already holds an inflated root can call
 * bind directly, but that root must be a ConstraintLayout.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.accordion.AccordionView;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null, since bind builds an instance only after all lookups have succeeded.
 */
public final class FragmentEventTicketSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccordionView acTicketDateTimeInformation;

  @NonNull
  public final AccordionView acTicketDetailInformation;

  @NonNull
  public final PrimaryButton btnTicketSelectionProceedAddToShopping;

  @NonNull
  public final LinearLayout clTicketDateTimeInformation;

  @NonNull
  public final LinearLayout clTicketDetailFooter;

  @NonNull
  public final LinearLayout clTicketDetailInformation;

  @NonNull
  public final ConstraintLayout clTicketSelectionFooter;

  @NonNull
  public final TextView tvTicketSelectionTaxDescription;

  @NonNull
  public final TextView tvTicketSelectionTotalLabel;

  @NonNull
  public final TextView tvTicketSelectionTotalValue;

  private FragmentEventTicketSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccordionView acTicketDateTimeInformation,
      @NonNull AccordionView acTicketDetailInformation,
      @NonNull PrimaryButton btnTicketSelectionProceedAddToShopping,
      @NonNull LinearLayout clTicketDateTimeInformation,
      @NonNull LinearLayout clTicketDetailFooter, @NonNull LinearLayout clTicketDetailInformation,
      @NonNull ConstraintLayout clTicketSelectionFooter,
      @NonNull TextView tvTicketSelectionTaxDescription,
      @NonNull TextView tvTicketSelectionTotalLabel, @NonNull TextView tvTicketSelectionTotalValue) {
    this.rootView = rootView;
    this.acTicketDateTimeInformation = acTicketDateTimeInformation;
    this.acTicketDetailInformation = acTicketDetailInformation;
    this.btnTicketSelectionProceedAddToShopping = btnTicketSelectionProceedAddToShopping;
    this.clTicketDateTimeInformation = clTicketDateTimeInformation;
    this.clTicketDetailFooter = clTicketDetailFooter;
    this.clTicketDetailInformation = clTicketDetailInformation;
    this.clTicketSelectionFooter = clTicketSelectionFooter;
    this.tvTicketSelectionTaxDescription = tvTicketSelectionTaxDescription;
    this.tvTicketSelectionTotalLabel = tvTicketSelectionTotalLabel;
    this.tvTicketSelectionTotalValue = tvTicketSelectionTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout params from,
    // and the root stays detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true. Passing parent still lets the
    // inflater build layout params for the root from that container. Attaching by hand afterwards
    // means the binding wraps the layout's own root rather than parent, which inflate would return
    // if attach were passed through.
    View root = inflater.inflate(R.layout.fragment_event_ticket_selection, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentEventTicketSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break carries out the exact id that failed. Lookup
    // order decides which id is reported when several are absent. For example, if both the tax
    // description and the total label are missing, the message names
    // tv_ticket_selection_tax_description, because it is checked first.
    missingId: {
      id = R.id.ac_ticket_date_time_information;
      // A view with this id but of another class raises ClassCastException here, not the
      // missing-view NullPointerException.
      AccordionView acTicketDateTimeInformation = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (acTicketDateTimeInformation == null) {
        break missingId;
      }

      id = R.id.ac_ticket_detail_information;
      AccordionView acTicketDetailInformation = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (acTicketDetailInformation == null) {
        break missingId;
      }

      id = R.id.btn_ticket_selection_proceed_add_to_shopping;
      PrimaryButton btnTicketSelectionProceedAddToShopping = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTicketSelectionProceedAddToShopping == null) {
        break missingId;
      }

      id = R.id.cl_ticket_date_time_information;
      LinearLayout clTicketDateTimeInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTicketDateTimeInformation == null) {
        break missingId;
      }

      id = R.id.cl_ticket_detail_footer;
      LinearLayout clTicketDetailFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTicketDetailFooter == null) {
        break missingId;
      }

      id = R.id.cl_ticket_detail_information;
      LinearLayout clTicketDetailInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTicketDetailInformation == null) {
        break missingId;
      }

      id = R.id.cl_ticket_selection_footer;
      ConstraintLayout clTicketSelectionFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTicketSelectionFooter == null) {
        break missingId;
      }

      id = R.id.tv_ticket_selection_tax_description;
      TextView tvTicketSelectionTaxDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionTaxDescription == null) {
        break missingId;
      }

      id = R.id.tv_ticket_selection_total_label;
      TextView tvTicketSelectionTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_selection_total_value;
      TextView tvTicketSelectionTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionTotalValue == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeed. The root is cast here, so a root that is
      // not a ConstraintLayout fails only after every child has been found.
      return new FragmentEventTicketSelectionBinding((ConstraintLayout) rootView,
          acTicketDateTimeInformation, acTicketDetailInformation,
          btnTicketSelectionProceedAddToShopping, clTicketDateTimeInformation,
          clTicketDetailFooter, clTicketDetailInformation, clTicketSelectionFooter,
          tvTicketSelectionTaxDescription, tvTicketSelectionTotalLabel, tvTicketSelectionTotalValue);
    }
    // Turns the numeric id from the failed lookup into its resource name, in the package:id/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails on the first bind rather than later, when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
