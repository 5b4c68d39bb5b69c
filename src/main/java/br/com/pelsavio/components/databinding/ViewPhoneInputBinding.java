/*
 * Binds the phone input layout, which holds two parallel sets of views, one suffixed Dark and one
 * Light, each made of a ConstraintLayout container, a DropdownInputs country code, and area-code
 * and phone-number MatarazzoTextInputLayout wrappers with their TextInputEditText fields. inflate
 * turns the layout into views and passes the root to bind; bind looks up all twelve children and
 * only then calls the private constructor, so a built instance never holds a null reference. A
 * caller can inflate standalone, inflate into a parent and attach in one call, or bind a view tree
 * it already has.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.dropdown.DropdownInputs;
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * A view containing the phone component.
 */
public final class ViewPhoneInputBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same view bind received; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Country code pickers, one per set; both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final DropdownInputs countryCodeDark;

  @NonNull
  public final DropdownInputs countryCodeLight;

  /**
   * Editable area code fields, looked up by their own ids rather than reached through their
   * MatarazzoTextInputLayout wrappers.
   */
  @NonNull
  public final TextInputEditText editTextAreaCodeDark;

  @NonNull
  public final TextInputEditText editTextAreaCodeLight;

  @NonNull
  public final TextInputEditText editTextPhoneNumberDark;

  @NonNull
  public final TextInputEditText editTextPhoneNumberLight;

  /**
   * Containers of the Dark and Light sets, resolved like any other child of the root and distinct
   * from rootView although they share its type.
   */
  @NonNull
  public final ConstraintLayout phoneInputDarkContainer;

  @NonNull
  public final ConstraintLayout phoneInputLightContainer;

  @NonNull
  public final MatarazzoTextInputLayout textInputAreaCodeDark;

  @NonNull
  public final MatarazzoTextInputLayout textInputAreaCodeLight;

  @NonNull
  public final MatarazzoTextInputLayout textInputPhoneNumberDark;

  @NonNull
  public final MatarazzoTextInputLayout textInputPhoneNumberLight;

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Always passes true, so parent must not be null; the root is added as parent's last child.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: with true, the inflater would return parent
    // instead of the new root. Here parent only supplies layout params, and the explicit addView
    // below does the attaching, so bind always works on the inflated root.
    View root = inflater.inflate(R.layout.view_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded; arguments follow the same order as the
   * fields.
   */
  private ViewPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropdownInputs countryCodeDark, @NonNull DropdownInputs countryCodeLight,
      @NonNull TextInputEditText editTextAreaCodeDark,
      @NonNull TextInputEditText editTextAreaCodeLight,
      @NonNull TextInputEditText editTextPhoneNumberDark,
      @NonNull TextInputEditText editTextPhoneNumberLight,
      @NonNull ConstraintLayout phoneInputDarkContainer,
      @NonNull ConstraintLayout phoneInputLightContainer,
      @NonNull MatarazzoTextInputLayout textInputAreaCodeDark,
      @NonNull MatarazzoTextInputLayout textInputAreaCodeLight,
      @NonNull MatarazzoTextInputLayout textInputPhoneNumberDark,
      @NonNull MatarazzoTextInputLayout textInputPhoneNumberLight) {
    this.rootView = rootView;
    this.countryCodeDark = countryCodeDark;
    this.countryCodeLight = countryCodeLight;
    this.editTextAreaCodeDark = editTextAreaCodeDark;
    this.editTextAreaCodeLight = editTextAreaCodeLight;
    this.editTextPhoneNumberDark = editTextPhoneNumberDark;
    this.editTextPhoneNumberLight = editTextPhoneNumberLight;
    this.phoneInputDarkContainer = phoneInputDarkContainer;
    this.phoneInputLightContainer = phoneInputLightContainer;
    this.textInputAreaCodeDark = textInputAreaCodeDark;
    this.textInputAreaCodeLight = textInputAreaCodeLight;
    this.textInputPhoneNumberDark = textInputPhoneNumberDark;
    this.textInputPhoneNumberLight = textInputPhoneNumberLight;
  }

  @NonNull
  public static ViewPhoneInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run in the order below and the first null stops the chain, so a layout
    // missing both countryCodeLight and textInputPhoneNumberDark reports only countryCodeLight.
    // Each cast also assumes the view with that id has the expected class.
    missingId: {
      id = R.id.countryCodeDark;
      DropdownInputs countryCodeDark = (DropdownInputs) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeDark == null) {
        break missingId;
      }

      id = R.id.countryCodeLight;
      DropdownInputs countryCodeLight = (DropdownInputs) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLight == null) {
        break missingId;
      }

      id = R.id.editTextAreaCodeDark;
      TextInputEditText editTextAreaCodeDark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextAreaCodeDark == null) {
        break missingId;
      }

      id = R.id.editTextAreaCodeLight;
      TextInputEditText editTextAreaCodeLight = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextAreaCodeLight == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumberDark;
      TextInputEditText editTextPhoneNumberDark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumberDark == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumberLight;
      TextInputEditText editTextPhoneNumberLight = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumberLight == null) {
        break missingId;
      }

      id = R.id.phoneInputDarkContainer;
      ConstraintLayout phoneInputDarkContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputDarkContainer == null) {
        break missingId;
      }

      id = R.id.phoneInputLightContainer;
      ConstraintLayout phoneInputLightContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLightContainer == null) {
        break missingId;
      }

      id = R.id.textInputAreaCodeDark;
      MatarazzoTextInputLayout textInputAreaCodeDark = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputAreaCodeDark == null) {
        break missingId;
      }

      id = R.id.textInputAreaCodeLight;
      MatarazzoTextInputLayout textInputAreaCodeLight = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputAreaCodeLight == null) {
        break missingId;
      }

      id = R.id.textInputPhoneNumberDark;
      MatarazzoTextInputLayout textInputPhoneNumberDark = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputPhoneNumberDark == null) {
        break missingId;
      }

      id = R.id.textInputPhoneNumberLight;
      MatarazzoTextInputLayout textInputPhoneNumberLight = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputPhoneNumberLight == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; the two container fields are separate
      // ConstraintLayouts found below it.
      return new ViewPhoneInputBinding((ConstraintLayout) rootView, countryCodeDark,
          countryCodeLight, editTextAreaCodeDark, editTextAreaCodeLight, editTextPhoneNumberDark,
          editTextPhoneNumberLight, phoneInputDarkContainer, phoneInputLightContainer,
          textInputAreaCodeDark, textInputAreaCodeLight, textInputPhoneNumberDark,
          textInputPhoneNumberLight);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
