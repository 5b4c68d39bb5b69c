/*
 * Binds the booking user-data form: email and name edit texts, their MatarazzoTextInputLayout
 * wrappers, a PhoneInput and a caption, under a ConstraintLayout root. inflate builds the tree
 * from R.layout.fragment_booking_confirm_user_data and passes the root to bind. bind looks up the
 * six children in a fixed order and throws NullPointerException naming the first absent id. On
 * success it calls the private constructor with the root cast to ConstraintLayout.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.phoneinput.PhoneInput;
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookingConfirmUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText tieUserEmail;

  /**
   * Named with the tie prefix like the edit texts, but typed PhoneInput. bind's cast requires the
   * view with id tie_user_phone to be a PhoneInput.
   */
  @NonNull
  public final PhoneInput tieUserPhone;

  @NonNull
  public final TextInputEditText tieUsername;

  /**
   * Edit texts and their layouts are separate fields, each looked up by its own id. Both
   * tieUserEmail and tilUserEmail must exist for bind to succeed.
   */
  @NonNull
  public final MatarazzoTextInputLayout tilUserEmail;

  @NonNull
  public final MatarazzoTextInputLayout tilUsername;

  @NonNull
  public final TextView tvCaption;

  /**
   * Private; only bind constructs, after every lookup has returned non-null.
   */
  private FragmentBookingConfirmUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText tieUserEmail, @NonNull PhoneInput tieUserPhone,
      @NonNull TextInputEditText tieUsername, @NonNull MatarazzoTextInputLayout tilUserEmail,
      @NonNull MatarazzoTextInputLayout tilUsername, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.tieUserEmail = tieUserEmail;
    this.tieUserPhone = tieUserPhone;
    this.tieUsername = tieUsername;
    this.tilUserEmail = tilUserEmail;
    this.tilUsername = tilUsername;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingConfirmUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so the parent supplies layout params. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_booking_confirm_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingConfirmUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is email field, phone, name field, email layout, name layout, caption. With both
      // tie_username and tv_caption absent, the message names tie_username.
      id = R.id.tie_user_email;
      TextInputEditText tieUserEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tieUserEmail == null) {
        break missingId;
      }

      id = R.id.tie_user_phone;
      PhoneInput tieUserPhone = (PhoneInput) ViewBindings.findChildViewById(rootView, id);
      if (tieUserPhone == null) {
        break missingId;
      }

      id = R.id.tie_username;
      TextInputEditText tieUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tieUsername == null) {
        break missingId;
      }

      id = R.id.til_user_email;
      MatarazzoTextInputLayout tilUserEmail = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilUserEmail == null) {
        break missingId;
      }

      id = R.id.til_username;
      MatarazzoTextInputLayout tilUsername = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new FragmentBookingConfirmUserDataBinding((ConstraintLayout) rootView, tieUserEmail,
          tieUserPhone, tieUsername, tilUserEmail, tilUsername, tvCaption);
    }
    // id holds the id that failed, which getResourceName turns into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
