/*
 * Binds the parking_pay_ticket_bottom_sheet layout to typed fields: car details, a summary section
 * with its total, a banner and a pay button. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, then pass it to bind. bind resolves nine children in a fixed
 * order and builds the binding only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package br.com.pelsavio.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.parking.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Each instance refers to views in exactly one inflated tree, the one whose root is rootView.
 */
public final class ParkingPayTicketBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carPlateId;

  @NonNull
  public final PrimaryButton payNowButton;

  @NonNull
  public final InfoBanner securityWarningChip;

  @NonNull
  public final TextView summaryEventsDescription;

  @NonNull
  public final TextView summarySectionTitle;

  @NonNull
  public final TextView summarySectionTotalAmount;

  @NonNull
  public final TextView summarySectionTotalLabel;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private ParkingPayTicketBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carImage, @NonNull TextView carModel, @NonNull TextView carPlateId,
      @NonNull PrimaryButton payNowButton, @NonNull InfoBanner securityWarningChip,
      @NonNull TextView summaryEventsDescription, @NonNull TextView summarySectionTitle,
      @NonNull TextView summarySectionTotalAmount, @NonNull TextView summarySectionTotalLabel) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carPlateId = carPlateId;
    this.payNowButton = payNowButton;
    this.securityWarningChip = securityWarningChip;
    this.summaryEventsDescription = summaryEventsDescription;
    this.summarySectionTitle = summarySectionTitle;
    this.summarySectionTotalAmount = summarySectionTotalAmount;
    this.summarySectionTotalLabel = summarySectionTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingPayTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingPayTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the sheet's root as the return value, which is what bind needs,
    // while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.parking_pay_ticket_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingPayTicketBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code with id
    // still set.
    missingId: {
      id = R.id.car_image;
      ImageView carImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_model;
      TextView carModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_plate_id;
      TextView carPlateId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carPlateId == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      PrimaryButton payNowButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.security_warning_chip;
      // The cast to the component type throws ClassCastException if the view under this id is of a
      // different class; only a missing view takes the NullPointerException path.
      InfoBanner securityWarningChip = (InfoBanner) ViewBindings.findChildViewById(rootView, id);
      if (securityWarningChip == null) {
        break missingId;
      }

      id = R.id.summary_events_description;
      TextView summaryEventsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryEventsDescription == null) {
        break missingId;
      }

      id = R.id.summary_section_title;
      TextView summarySectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySectionTitle == null) {
        break missingId;
      }

      id = R.id.summary_section_total_amount;
      TextView summarySectionTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySectionTotalAmount == null) {
        break missingId;
      }

      id = R.id.summary_section_total_label;
      TextView summarySectionTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySectionTotalLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The order of the lookups matches the order of the
      // constructor's parameters.
      return new ParkingPayTicketBottomSheetBinding((ConstraintLayout) rootView, carImage, carModel,
          carPlateId, payNowButton, securityWarningChip, summaryEventsDescription,
          summarySectionTitle, summarySectionTotalAmount, summarySectionTotalLabel);
    }
    // Example: if summary_section_total_amount is missing, the first eight lookups succeed, the
    // ninth breaks, and the message names that id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
