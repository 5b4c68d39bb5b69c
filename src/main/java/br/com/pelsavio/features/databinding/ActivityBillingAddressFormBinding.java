/*
 * Gives typed, non-null access to the views of the activity_billing_address_form layout, whose
 * root must be a CoordinatorLayout. The inflate methods build the layout and pass its root to
 * bind. bind finds each of the twenty-two required children by id in a fixed order and hands them,
 * with the cast root, to the private constructor. The first child it cannot find stops the chain
 * and raises a NullPointerException naming that id, so no partly filled binding is ever returned.
 * All fields are final and set once, and getRoot returns the root given to bind.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Each of the eight address parts, country included, has both a tietForm input field and a tilForm
 * layout field, so the inputs and their layouts can be handled in pairs.
 */
public final class ActivityBillingAddressFormBinding implements ViewBinding {
   @NonNull
   public final Button editBillingAddressCloseButton;
   /**
    * editBillingAddressFormContainer and editBillingAddressHeaderContainer are both
    * ConstraintLayouts bound as separate fields; bind casts each one to ConstraintLayout after
    * finding it.
    */
   @NonNull
   public final ConstraintLayout editBillingAddressFormContainer;
   @NonNull
   public final ConstraintLayout editBillingAddressHeaderContainer;
   /**
    * PrimaryButton is cast in bind, so a view with this id but another class fails with
    * ClassCastException, not with the missing-view error.
    */
   @NonNull
   public final PrimaryButton editBillingAddressSaveButton;
   /**
    * Typed as the androidx NestedScrollView rather than the platform ScrollView, so code using
    * this field works with that class.
    */
   @NonNull
   public final NestedScrollView editBillingAddressScrollView;
   @NonNull
   public final TextView editBillingAddressTitle;
   /**
    * The eight input fields appear in the same order bind looks them up: address, city,
    * complement, country, district, number, state, zip code.
    */
   @NonNull
   public final TextInputEditText tietFormAddress;
   @NonNull
   public final TextInputEditText tietFormCity;
   @NonNull
   public final TextInputEditText tietFormComplement;
   @NonNull
   public final TextInputEditText tietFormCountry;
   @NonNull
   public final TextInputEditText tietFormDistrict;
   @NonNull
   public final TextInputEditText tietFormNumber;
   @NonNull
   public final TextInputEditText tietFormState;
   @NonNull
   public final TextInputEditText tietFormZipCode;
   /**
    * The matching eight TextInputLayout fields, which bind checks only after every input field has
    * been found.
    */
   @NonNull
   public final TextInputLayout tilFormAddress;
   @NonNull
   public final TextInputLayout tilFormCity;
   @NonNull
   public final TextInputLayout tilFormComplement;
   @NonNull
   public final TextInputLayout tilFormCountry;
   @NonNull
   public final TextInputLayout tilFormDistrict;
   @NonNull
   public final TextInputLayout tilFormNumber;
   @NonNull
   public final TextInputLayout tilFormState;
   @NonNull
   public final TextInputLayout tilFormZipCode;
   /**
    * Declared last but assigned first in the constructor; the order has no effect, since each
    * field is set once from its own parameter. Private, and read through getRoot.
    */
   @NonNull
   private final CoordinatorLayout rootView;

   /**
    * Private, so only bind creates instances; it just stores the references it receives and does
    * not check any of them for null.
    */
   private ActivityBillingAddressFormBinding(@NonNull CoordinatorLayout rootView, @NonNull Button editBillingAddressCloseButton, @NonNull ConstraintLayout editBillingAddressFormContainer, @NonNull ConstraintLayout editBillingAddressHeaderContainer, @NonNull PrimaryButton editBillingAddressSaveButton, @NonNull NestedScrollView editBillingAddressScrollView, @NonNull TextView editBillingAddressTitle, @NonNull TextInputEditText tietFormAddress, @NonNull TextInputEditText tietFormCity, @NonNull TextInputEditText tietFormComplement, @NonNull TextInputEditText tietFormCountry, @NonNull TextInputEditText tietFormDistrict, @NonNull TextInputEditText tietFormNumber, @NonNull TextInputEditText tietFormState, @NonNull TextInputEditText tietFormZipCode, @NonNull TextInputLayout tilFormAddress, @NonNull TextInputLayout tilFormCity, @NonNull TextInputLayout tilFormComplement, @NonNull TextInputLayout tilFormCountry, @NonNull TextInputLayout tilFormDistrict, @NonNull TextInputLayout tilFormNumber, @NonNull TextInputLayout tilFormState, @NonNull TextInputLayout tilFormZipCode) {
      this.rootView = rootView;
      this.editBillingAddressCloseButton = editBillingAddressCloseButton;
      this.editBillingAddressFormContainer = editBillingAddressFormContainer;
      this.editBillingAddressHeaderContainer = editBillingAddressHeaderContainer;
      this.editBillingAddressSaveButton = editBillingAddressSaveButton;
      this.editBillingAddressScrollView = editBillingAddressScrollView;
      this.editBillingAddressTitle = editBillingAddressTitle;
      this.tietFormAddress = tietFormAddress;
      this.tietFormCity = tietFormCity;
      this.tietFormComplement = tietFormComplement;
      this.tietFormCountry = tietFormCountry;
      this.tietFormDistrict = tietFormDistrict;
      this.tietFormNumber = tietFormNumber;
      this.tietFormState = tietFormState;
      this.tietFormZipCode = tietFormZipCode;
      this.tilFormAddress = tilFormAddress;
      this.tilFormCity = tilFormCity;
      this.tilFormComplement = tilFormComplement;
      this.tilFormCountry = tilFormCountry;
      this.tilFormDistrict = tilFormDistrict;
      this.tilFormNumber = tilFormNumber;
      this.tilFormState = tilFormState;
      this.tilFormZipCode = tilFormZipCode;
   }

   /**
    * Nested ifs check the ids in order and go deeper only on success; the first miss falls through
    * every level to the throw. id is reassigned just before each lookup, so at the throw it names
    * the view that was missing. Example: with the six header and container views present but
    * tiet_form_address absent, id equals R.id.tiet_form_address when the throw runs.
    */
   @NonNull
   public static ActivityBillingAddressFormBinding bind(@NonNull View view) {
      int id = R.id.edit_billing_address_close_button;
      // findChildViewById searches the children of view and returns null when nothing matches; a
      // found view of another class fails at this cast instead.
      Button editBillingAddressCloseButton = (Button)ViewBindings.findChildViewById(view, id);
      if (editBillingAddressCloseButton != null) {
         id = R.id.edit_billing_address_form_container;
         ConstraintLayout editBillingAddressFormContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if (editBillingAddressFormContainer != null) {
            id = R.id.edit_billing_address_header_container;
            ConstraintLayout editBillingAddressHeaderContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (editBillingAddressHeaderContainer != null) {
               id = R.id.edit_billing_address_save_button;
               PrimaryButton editBillingAddressSaveButton = (PrimaryButton)ViewBindings.findChildViewById(view, id);
               if (editBillingAddressSaveButton != null) {
                  id = R.id.edit_billing_address_scroll_view;
                  NestedScrollView editBillingAddressScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                  if (editBillingAddressScrollView != null) {
                     id = R.id.edit_billing_address_title;
                     TextView editBillingAddressTitle = (TextView)ViewBindings.findChildViewById(view, id);
                     if (editBillingAddressTitle != null) {
                        id = R.id.tiet_form_address;
                        TextInputEditText tietFormAddress = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                        if (tietFormAddress != null) {
                           id = R.id.tiet_form_city;
                           TextInputEditText tietFormCity = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                           if (tietFormCity != null) {
                              id = R.id.tiet_form_complement;
                              TextInputEditText tietFormComplement = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                              if (tietFormComplement != null) {
                                 id = R.id.tiet_form_country;
                                 TextInputEditText tietFormCountry = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                 if (tietFormCountry != null) {
                                    id = R.id.tiet_form_district;
                                    TextInputEditText tietFormDistrict = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                    if (tietFormDistrict != null) {
                                       id = R.id.tiet_form_number;
                                       TextInputEditText tietFormNumber = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                       if (tietFormNumber != null) {
                                          id = R.id.tiet_form_state;
                                          TextInputEditText tietFormState = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                          if (tietFormState != null) {
                                             id = R.id.tiet_form_zip_code;
                                             TextInputEditText tietFormZipCode = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                             if (tietFormZipCode != null) {
                                                id = R.id.til_form_address;
                                                TextInputLayout tilFormAddress = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                if (tilFormAddress != null) {
                                                   id = R.id.til_form_city;
                                                   TextInputLayout tilFormCity = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                   if (tilFormCity != null) {
                                                      id = R.id.til_form_complement;
                                                      TextInputLayout tilFormComplement = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                      if (tilFormComplement != null) {
                                                         id = R.id.til_form_country;
                                                         TextInputLayout tilFormCountry = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                         if (tilFormCountry != null) {
                                                            id = R.id.til_form_district;
                                                            TextInputLayout tilFormDistrict = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                            if (tilFormDistrict != null) {
                                                               id = R.id.til_form_number;
                                                               TextInputLayout tilFormNumber = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                               if (tilFormNumber != null) {
                                                                  id = R.id.til_form_state;
                                                                  TextInputLayout tilFormState = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                  if (tilFormState != null) {
                                                                     id = R.id.til_form_zip_code;
                                                                     TextInputLayout tilFormZipCode = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                     if (tilFormZipCode != null) {
                                                                        // Reached only after all twenty-two lookups
                                                                        // succeeded; the root itself is cast to
                                                                        // CoordinatorLayout, so a layout with another root
                                                                        // class throws ClassCastException here.
                                                                        return new ActivityBillingAddressFormBinding((CoordinatorLayout)view, editBillingAddressCloseButton, editBillingAddressFormContainer, editBillingAddressHeaderContainer, editBillingAddressSaveButton, editBillingAddressScrollView, editBillingAddressTitle, tietFormAddress, tietFormCity, tietFormComplement, tietFormCountry, tietFormDistrict, tietFormNumber, tietFormState, tietFormZipCode, tilFormAddress, tilFormCity, tilFormComplement, tilFormCountry, tilFormDistrict, tilFormNumber, tilFormState, tilFormZipCode);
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
            }
         }
      }

      // getResourceName gives the full resource name of the missing id, so the message identifies
      // the view by name rather than by number.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityBillingAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching; with a null root, LayoutInflater does not
      // create layout params for the root view.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityBillingAddressFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the call returns the layout's own root; attaching, when
      // asked for, happens below.
      View view = inflater.inflate(R.layout.activity_billing_address_form, parent, false);
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(view);
      }

      // Binding happens after attaching, so if a view is missing, the root has already been added
      // to parent when the exception is thrown.
      return bind(view);
   }

   /**
    * Implements ViewBinding by returning the CoordinatorLayout that bind() received.
    */
   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
