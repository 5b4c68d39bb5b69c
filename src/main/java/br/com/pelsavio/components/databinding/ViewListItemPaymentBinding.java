/*
 * Wraps the payment list item layout: three text views for the card details, two image views, a
 * divider, a radio button, a trailing icon button, and an inner container. inflate builds
 * R.layout.view_list_item_payment, optionally adds it to a parent, and passes the root to bind.
 * bind resolves the nine children by id, casting several of them to this library's own component
 * types, and binds the root as listItemPayment. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.radiobutton.MatarazzoRadioButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewListItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Bound from the id content_icon, so renaming the layout id breaks the lookup even though the
   * field name stays contentIcon.
   */
  @NonNull
  public final AppCompatImageView contentIcon;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final AppCompatImageView leading;

  /**
   * Same object as the private rootView and the value of getRoot().
   */
  @NonNull
  public final ConstraintLayout listItemPayment;

  @NonNull
  public final MatarazzoRadioButton radioButton;

  @NonNull
  public final TertiaryIconButton trailing;

  private ViewListItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNumber, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView contentIcon, @NonNull Divider divider,
      @NonNull TextView expirationDate, @NonNull TextView holderName,
      @NonNull AppCompatImageView leading, @NonNull ConstraintLayout listItemPayment,
      @NonNull MatarazzoRadioButton radioButton, @NonNull TertiaryIconButton trailing) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.container = container;
    this.contentIcon = contentIcon;
    this.divider = divider;
    this.expirationDate = expirationDate;
    this.holderName = holderName;
    this.leading = leading;
    this.listItemPayment = listItemPayment;
    this.radioButton = radioButton;
    this.trailing = trailing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the item's own root, not parent. A true attachToParent then
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_list_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cardNumber;
      TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_icon;
      // The lookup uses the snake-case id while the field is camel case. Both names must be kept
      // in step when either one changes.
      AppCompatImageView contentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      // The casts to Divider, MatarazzoRadioButton and TertiaryIconButton require those exact
      // component types in the layout. A plain view with the same id fails with
      // ClassCastException, not the missing-id exception.
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.holderName;
      TextView holderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.leading;
      AppCompatImageView leading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (leading == null) {
        break missingId;
      }

      // Needs no lookup, so it cannot be the reported id even though it sits between the leading
      // and radioButton checks.
      ConstraintLayout listItemPayment = (ConstraintLayout) rootView;

      id = R.id.radioButton;
      MatarazzoRadioButton radioButton = (MatarazzoRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.trailing;
      TertiaryIconButton trailing = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      return new ViewListItemPaymentBinding((ConstraintLayout) rootView, cardNumber, container,
          contentIcon, divider, expirationDate, holderName, leading, listItemPayment, radioButton,
          trailing);
    }
    // Example: if only trailing is missing, all eight earlier lookups pass and the exception names
    // the trailing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
