/*
 * Binds the parking_ticket_bottom_sheet layout to typed fields: the ticket's date, hour and code
 * with their labels, a background image, a paid tag and a QR image. inflate inflates the layout
 * detached, optionally adds it to a parent, and calls bind. bind resolves ten children in order
 * and throws a NullPointerException naming the first one it cannot find.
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

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.parking.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the ConstraintLayout root and ten child views, all non-null once bind returns.
 */
public final class ParkingTicketBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final ShapeableImageView ticketBgImage;

  @NonNull
  public final TextView ticketCode;

  @NonNull
  public final TextView ticketCodeLabel;

  @NonNull
  public final TagChips ticketPaidTag;

  @NonNull
  public final ImageView ticketQrcode;

  private ParkingTicketBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull TextView date, @NonNull TextView dateLabel,
      @NonNull TextView hour, @NonNull TextView hourLabel,
      @NonNull ShapeableImageView ticketBgImage, @NonNull TextView ticketCode,
      @NonNull TextView ticketCodeLabel, @NonNull TagChips ticketPaidTag,
      @NonNull ImageView ticketQrcode) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.date = date;
    this.dateLabel = dateLabel;
    this.hour = hour;
    this.hourLabel = hourLabel;
    this.ticketBgImage = ticketBgImage;
    this.ticketCode = ticketCode;
    this.ticketCodeLabel = ticketCodeLabel;
    this.ticketPaidTag = ticketPaidTag;
    this.ticketQrcode = ticketQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the sheet's root and not the parent
    // container.
    View root = inflater.inflate(R.layout.parking_ticket_bottom_sheet, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingTicketBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the failing id out of this block.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_label;
      TextView hourLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.ticket_bg_image;
      // ShapeableImageView comes from the Material Components library; a view under this id of any
      // other class fails the cast.
      ShapeableImageView ticketBgImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketBgImage == null) {
        break missingId;
      }

      id = R.id.ticket_code;
      TextView ticketCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketCode == null) {
        break missingId;
      }

      id = R.id.ticket_code_label;
      TextView ticketCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeLabel == null) {
        break missingId;
      }

      id = R.id.ticket_paid_tag;
      TagChips ticketPaidTag = (TagChips) ViewBindings.findChildViewById(rootView, id);
      if (ticketPaidTag == null) {
        break missingId;
      }

      id = R.id.ticket_qrcode;
      ImageView ticketQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketQrcode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The ten views are passed in the same order as the
      // constructor declares them.
      return new ParkingTicketBottomSheetBinding((ConstraintLayout) rootView, bottomSpace, date,
          dateLabel, hour, hourLabel, ticketBgImage, ticketCode, ticketCodeLabel, ticketPaidTag,
          ticketQrcode);
    }
    // For example, if ticket_qrcode is the only missing view, the nine earlier lookups succeed and
    // the message names ticket_qrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
