/*
 * Binds the views of the my_vehicle_info_card layout to typed fields, so callers reach each child
 * without calling findViewById themselves. Both inflate overloads inflate the layout and pass the
 * new root to bind. bind looks up each required child by id, in a fixed order, and builds the
 * binding only if every lookup succeeds. If any child is absent it throws a NullPointerException
 * naming the missing id. The instance holds only references to views inside the inflated tree, so
 * it should be used for no longer than that tree.
 */
package br.com.pelsavio.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.card.DSDisplayCardShimmer;
import br.com.pelsavio.parking.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout plus 19 child views; no instance exists unless bind has found
 * all 19 of them under one root.
 */
public final class MyVehicleInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButton buttonRetryGetStatus;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carPlateId;

  @NonNull
  public final DSDisplayCardShimmer cardShimmerParking;

  @NonNull
  public final TextView estimateArrivalSubtitleLabel;

  @NonNull
  public final TextView estimateArrivalTitleLabel;

  @NonNull
  public final ImageView imageGetStatusError;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so toggling
   * this one field shows or hides a whole section of the card at once.
   */
  @NonNull
  public final Group ongoingVehicleRequestGroup;

  @NonNull
  public final Group parkingGetStatusErrorGroup;

  @NonNull
  public final PrimaryButton payNowInfoButton;

  @NonNull
  public final Group preVehicleRequestGroup;

  @NonNull
  public final PrimaryButton scanTicketButton;

  @NonNull
  public final Space spaceToContent;

  @NonNull
  public final TextView textSubtitleGetStatusError;

  @NonNull
  public final TextView textTitleGetStatusError;

  @NonNull
  public final Group vehicleInfoGroup;

  @NonNull
  public final PrimaryButton viewTicketButton;

  @NonNull
  public final SecondaryButton viewTicketInfoButton;

  /**
   * Private, so bind is the only way to create an instance, and bind passes views it has already
   * checked for null.
   */
  private MyVehicleInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButton buttonRetryGetStatus, @NonNull ImageView carImage,
      @NonNull TextView carModel, @NonNull TextView carPlateId,
      @NonNull DSDisplayCardShimmer cardShimmerParking,
      @NonNull TextView estimateArrivalSubtitleLabel, @NonNull TextView estimateArrivalTitleLabel,
      @NonNull ImageView imageGetStatusError, @NonNull Group ongoingVehicleRequestGroup,
      @NonNull Group parkingGetStatusErrorGroup, @NonNull PrimaryButton payNowInfoButton,
      @NonNull Group preVehicleRequestGroup, @NonNull PrimaryButton scanTicketButton,
      @NonNull Space spaceToContent, @NonNull TextView textSubtitleGetStatusError,
      @NonNull TextView textTitleGetStatusError, @NonNull Group vehicleInfoGroup,
      @NonNull PrimaryButton viewTicketButton, @NonNull SecondaryButton viewTicketInfoButton) {
    this.rootView = rootView;
    this.buttonRetryGetStatus = buttonRetryGetStatus;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carPlateId = carPlateId;
    this.cardShimmerParking = cardShimmerParking;
    this.estimateArrivalSubtitleLabel = estimateArrivalSubtitleLabel;
    this.estimateArrivalTitleLabel = estimateArrivalTitleLabel;
    this.imageGetStatusError = imageGetStatusError;
    this.ongoingVehicleRequestGroup = ongoingVehicleRequestGroup;
    this.parkingGetStatusErrorGroup = parkingGetStatusErrorGroup;
    this.payNowInfoButton = payNowInfoButton;
    this.preVehicleRequestGroup = preVehicleRequestGroup;
    this.scanTicketButton = scanTicketButton;
    this.spaceToContent = spaceToContent;
    this.textSubtitleGetStatusError = textSubtitleGetStatusError;
    this.textTitleGetStatusError = textTitleGetStatusError;
    this.vehicleInfoGroup = vehicleInfoGroup;
    this.viewTicketButton = viewTicketButton;
    this.viewTicketInfoButton = viewTicketInfoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVehicleInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not generated from any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehicleInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, while
    // attachToRoot stays false. Attaching here would make inflate return the parent instead of the
    // card, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.my_vehicle_info_card, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent as true must also pass a non-null parent, or this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVehicleInfoCardBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // The normal path returns from inside this labelled block. The code after it runs only when a
    // break fires, which keeps the error handling in one place instead of repeating it for all 19
    // lookups.
    missingId: {
      id = R.id.button_retry_get_status;
      // findChildViewById searches the descendants of rootView. If a view with this id exists but
      // is of another class, the cast throws ClassCastException rather than reaching the
      // missing-id path.
      SecondaryButton buttonRetryGetStatus = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryGetStatus == null) {
        break missingId;
      }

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

      id = R.id.card_shimmer_parking;
      DSDisplayCardShimmer cardShimmerParking = (DSDisplayCardShimmer) ViewBindings.findChildViewById(rootView, id);
      if (cardShimmerParking == null) {
        break missingId;
      }

      id = R.id.estimate_arrival_subtitle_label;
      TextView estimateArrivalSubtitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimateArrivalSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.estimate_arrival_title_label;
      TextView estimateArrivalTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimateArrivalTitleLabel == null) {
        break missingId;
      }

      id = R.id.image_get_status_error;
      ImageView imageGetStatusError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGetStatusError == null) {
        break missingId;
      }

      id = R.id.ongoing_vehicle_request_group;
      Group ongoingVehicleRequestGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (ongoingVehicleRequestGroup == null) {
        break missingId;
      }

      id = R.id.parking_get_status_error_group;
      Group parkingGetStatusErrorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (parkingGetStatusErrorGroup == null) {
        break missingId;
      }

      id = R.id.pay_now_info_button;
      PrimaryButton payNowInfoButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (payNowInfoButton == null) {
        break missingId;
      }

      id = R.id.pre_vehicle_request_group;
      Group preVehicleRequestGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (preVehicleRequestGroup == null) {
        break missingId;
      }

      id = R.id.scan_ticket_button;
      PrimaryButton scanTicketButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (scanTicketButton == null) {
        break missingId;
      }

      id = R.id.space_to_content;
      Space spaceToContent = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceToContent == null) {
        break missingId;
      }

      id = R.id.text_subtitle_get_status_error;
      TextView textSubtitleGetStatusError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleGetStatusError == null) {
        break missingId;
      }

      id = R.id.text_title_get_status_error;
      TextView textTitleGetStatusError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleGetStatusError == null) {
        break missingId;
      }

      id = R.id.vehicle_info_group;
      Group vehicleInfoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoGroup == null) {
        break missingId;
      }

      id = R.id.view_ticket_button;
      PrimaryButton viewTicketButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (viewTicketButton == null) {
        break missingId;
      }

      id = R.id.view_ticket_info_button;
      SecondaryButton viewTicketInfoButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (viewTicketInfoButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. The arguments follow
      // the same order as the constructor's parameters.
      return new MyVehicleInfoCardBinding((ConstraintLayout) rootView, buttonRetryGetStatus,
          carImage, carModel, carPlateId, cardShimmerParking, estimateArrivalSubtitleLabel,
          estimateArrivalTitleLabel, imageGetStatusError, ongoingVehicleRequestGroup,
          parkingGetStatusErrorGroup, payNowInfoButton, preVehicleRequestGroup, scanTicketButton,
          spaceToContent, textSubtitleGetStatusError, textTitleGetStatusError, vehicleInfoGroup,
          viewTicketButton, viewTicketInfoButton);
    }
    // For example, if car_image is absent, the break leaves id equal to R.id.car_image, and the
    // message ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
