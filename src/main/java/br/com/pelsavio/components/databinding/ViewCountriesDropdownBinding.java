/*
 * Binds the countries dropdown layout: an AppCompatAutoCompleteTextView and a TextInputLayout
 * under a ConstraintLayout root. inflate creates the layout without letting the inflater attach
 * it, adds it to the parent when asked, and passes the root to bind. bind looks up the
 * autocomplete view and then the TextInputLayout, and throws for the first one missing, so both
 * public fields are non-null in any instance.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewCountriesDropdownBinding implements ViewBinding {

  /**
   * No public field refers to the root, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView countriesDropdownAutoComplete;

  @NonNull
  public final TextInputLayout countriesDropdownTil;

  private ViewCountriesDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView countriesDropdownAutoComplete,
      @NonNull TextInputLayout countriesDropdownTil) {
    this.rootView = rootView;
    this.countriesDropdownAutoComplete = countriesDropdownAutoComplete;
    this.countriesDropdownTil = countriesDropdownTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountriesDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewCountriesDropdownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This forwards with attach set to true, so the three-argument overload adds the inflated root
    // to parent, and parent has to be a real ViewGroup.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewCountriesDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root, which bind
    // needs. Attaching there would return parent instead.
    View root = inflater.inflate(R.layout.view_countries_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountriesDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The autocomplete view is looked up first, so if both views are missing the message names
      // countries_dropdown_auto_complete.
      id = R.id.countries_dropdown_auto_complete;
      AppCompatAutoCompleteTextView countriesDropdownAutoComplete =
          (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (countriesDropdownAutoComplete == null) {
        break missingId;
      }

      id = R.id.countries_dropdown_til;
      TextInputLayout countriesDropdownTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countriesDropdownTil == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type raises
      // ClassCastException here only when both children are present.
      return new ViewCountriesDropdownBinding((ConstraintLayout) rootView,
          countriesDropdownAutoComplete, countriesDropdownTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
