/*
 * Gives typed, non-null access to the views of the activity_address_provider layout. The static
 * inflate methods build that layout from a LayoutInflater and pass its root to bind. bind looks up
 * each required child by resource id and hands all of them to the private constructor. It checks
 * the views one at a time in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id, so a binding object exists only when every listed view
 * was found. The root must be a ConstraintLayout because bind casts it to one, and getRoot returns
 * that same view; nothing in the object changes after construction.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per required view of the layout; every field is final and set once in the
 * constructor, so a binding stays tied to the single view tree it was made from. If the layout is
 * inflated again, a new binding must be created through bind or inflate, since these fields would
 * still point into the old tree.
 */
public final class ActivityAddressProviderBinding implements ViewBinding {
   /**
    * Kept private and read only through getRoot, which the ViewBinding interface requires; it is
    * the very view passed to bind, cast to ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * First id that bind checks, so if this button is absent no other lookup runs and the error
    * names this id.
    */
   @NonNull
   public final Button btnAddressProviderConfirm;
   /**
    * Each input field is looked up and cast to TextInputEditText in bind; a view with the right id
    * but another class fails at that cast with ClassCastException rather than with the
    * missing-view error.
    */
   @NonNull
   public final TextInputEditText editAddressProviderAddress;
   @NonNull
   public final TextInputEditText editAddressProviderCity;
   @NonNull
   public final TextInputEditText editAddressProviderComplement;
   @NonNull
   public final TextInputEditText editAddressProviderDocument;
   @NonNull
   public final TextInputEditText editAddressProviderFirstName;
   @NonNull
   public final TextInputEditText editAddressProviderLastName;
   @NonNull
   public final TextInputEditText editAddressProviderNeighbourhood;
   @NonNull
   public final TextInputEditText editAddressProviderNumber;
   @NonNull
   public final TextInputEditText editAddressProviderPhone;
   @NonNull
   public final TextInputEditText editAddressProviderState;
   @NonNull
   public final TextInputEditText editAddressProviderZipCode;
   /**
    * Typed as MatarazzoHeader, so bind casts the found view to that class; any other class under
    * this id fails at the cast.
    */
   @NonNull
   public final MatarazzoHeader headerAddressProvider;
   @NonNull
   public final LinearLayout llAddressProviderMainContent;
   /**
    * The ScrollView and the LinearLayout are bound as separate fields, so callers can reach both
    * containers directly without another lookup.
    */
   @NonNull
   public final ScrollView svAddressProviderMainContent;
   /**
    * Twelve TextInputLayout fields follow, one more than the eleven input fields, because country
    * is bound only as a layout here.
    */
   @NonNull
   public final TextInputLayout tilAddressProviderAddress;
   @NonNull
   public final TextInputLayout tilAddressProviderCity;
   @NonNull
   public final TextInputLayout tilAddressProviderComplement;
   /**
    * The only TextInputLayout in this binding with no matching TextInputEditText field; bind still
    * requires it to be present.
    */
   @NonNull
   public final TextInputLayout tilAddressProviderCountry;
   @NonNull
   public final TextInputLayout tilAddressProviderDocument;
   @NonNull
   public final TextInputLayout tilAddressProviderFirstName;
   @NonNull
   public final TextInputLayout tilAddressProviderLastName;
   @NonNull
   public final TextInputLayout tilAddressProviderNeighbourhood;
   @NonNull
   public final TextInputLayout tilAddressProviderNumber;
   @NonNull
   public final TextInputLayout tilAddressProviderPhone;
   @NonNull
   public final TextInputLayout tilAddressProviderState;
   @NonNull
   public final TextInputLayout tilAddressProviderZipCode;
   /**
    * Last id bind checks; reaching its lookup means all twenty-seven other views were already
    * found.
    */
   @NonNull
   public final TextView tvAddressProviderTitle;

   private ActivityAddressProviderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddressProviderConfirm, @NonNull TextInputEditText editAddressProviderAddress, @NonNull TextInputEditText editAddressProviderCity, @NonNull TextInputEditText editAddressProviderComplement, @NonNull TextInputEditText editAddressProviderDocument, @NonNull TextInputEditText editAddressProviderFirstName, @NonNull TextInputEditText editAddressProviderLastName, @NonNull TextInputEditText editAddressProviderNeighbourhood, @NonNull TextInputEditText editAddressProviderNumber, @NonNull TextInputEditText editAddressProviderPhone, @NonNull TextInputEditText editAddressProviderState, @NonNull TextInputEditText editAddressProviderZipCode, @NonNull MatarazzoHeader headerAddressProvider, @NonNull LinearLayout llAddressProviderMainContent, @NonNull ScrollView svAddressProviderMainContent, @NonNull TextInputLayout tilAddressProviderAddress, @NonNull TextInputLayout tilAddressProviderCity, @NonNull TextInputLayout tilAddressProviderComplement, @NonNull TextInputLayout tilAddressProviderCountry, @NonNull TextInputLayout tilAddressProviderDocument, @NonNull TextInputLayout tilAddressProviderFirstName, @NonNull TextInputLayout tilAddressProviderLastName, @NonNull TextInputLayout tilAddressProviderNeighbourhood, @NonNull TextInputLayout tilAddressProviderNumber, @NonNull TextInputLayout tilAddressProviderPhone, @NonNull TextInputLayout tilAddressProviderState, @NonNull TextInputLayout tilAddressProviderZipCode, @NonNull TextView tvAddressProviderTitle) {
      this.rootView = rootView;
      this.btnAddressProviderConfirm = btnAddressProviderConfirm;
      this.editAddressProviderAddress = editAddressProviderAddress;
      this.editAddressProviderCity = editAddressProviderCity;
      this.editAddressProviderComplement = editAddressProviderComplement;
      this.editAddressProviderDocument = editAddressProviderDocument;
      this.editAddressProviderFirstName = editAddressProviderFirstName;
      this.editAddressProviderLastName = editAddressProviderLastName;
      this.editAddressProviderNeighbourhood = editAddressProviderNeighbourhood;
      this.editAddressProviderNumber = editAddressProviderNumber;
      this.editAddressProviderPhone = editAddressProviderPhone;
      this.editAddressProviderState = editAddressProviderState;
      this.editAddressProviderZipCode = editAddressProviderZipCode;
      this.headerAddressProvider = headerAddressProvider;
      this.llAddressProviderMainContent = llAddressProviderMainContent;
      this.svAddressProviderMainContent = svAddressProviderMainContent;
      this.tilAddressProviderAddress = tilAddressProviderAddress;
      this.tilAddressProviderCity = tilAddressProviderCity;
      this.tilAddressProviderComplement = tilAddressProviderComplement;
      this.tilAddressProviderCountry = tilAddressProviderCountry;
      this.tilAddressProviderDocument = tilAddressProviderDocument;
      this.tilAddressProviderFirstName = tilAddressProviderFirstName;
      this.tilAddressProviderLastName = tilAddressProviderLastName;
      this.tilAddressProviderNeighbourhood = tilAddressProviderNeighbourhood;
      this.tilAddressProviderNumber = tilAddressProviderNumber;
      this.tilAddressProviderPhone = tilAddressProviderPhone;
      this.tilAddressProviderState = tilAddressProviderState;
      this.tilAddressProviderZipCode = tilAddressProviderZipCode;
      this.tvAddressProviderTitle = tvAddressProviderTitle;
   }

   /**
    * Each if goes one level deeper only when its view was found, so the views are checked strictly
    * in the order written, and the first null drops out of every enclosing block to the throw
    * below. The local id is overwritten just before each lookup and never after a failure, so at
    * the throw it still holds the id that was missing. Example: if the confirm button and the
    * address input exist but the city input does not, id equals R.id.edit_address_provider_city
    * when control reaches the throw.
    */
   @NonNull
   public static ActivityAddressProviderBinding bind(@NonNull View view) {
      int id = R.id.btn_address_provider_confirm;
      // ViewBindings.findChildViewById searches the children of view and returns null when no view
      // has the id; every if in the chain tests that null.
      Button btnAddressProviderConfirm = (Button)ViewBindings.findChildViewById(view, id);
      if (btnAddressProviderConfirm != null) {
         id = R.id.edit_address_provider_address;
         TextInputEditText editAddressProviderAddress = (TextInputEditText)ViewBindings.findChildViewById(view, id);
         if (editAddressProviderAddress != null) {
            id = R.id.edit_address_provider_city;
            TextInputEditText editAddressProviderCity = (TextInputEditText)ViewBindings.findChildViewById(view, id);
            if (editAddressProviderCity != null) {
               id = R.id.edit_address_provider_complement;
               TextInputEditText editAddressProviderComplement = (TextInputEditText)ViewBindings.findChildViewById(view, id);
               if (editAddressProviderComplement != null) {
                  id = R.id.edit_address_provider_document;
                  TextInputEditText editAddressProviderDocument = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                  if (editAddressProviderDocument != null) {
                     id = R.id.edit_address_provider_first_name;
                     TextInputEditText editAddressProviderFirstName = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                     if (editAddressProviderFirstName != null) {
                        id = R.id.edit_address_provider_last_name;
                        TextInputEditText editAddressProviderLastName = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                        if (editAddressProviderLastName != null) {
                           id = R.id.edit_address_provider_neighbourhood;
                           TextInputEditText editAddressProviderNeighbourhood = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                           if (editAddressProviderNeighbourhood != null) {
                              id = R.id.edit_address_provider_number;
                              TextInputEditText editAddressProviderNumber = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                              if (editAddressProviderNumber != null) {
                                 id = R.id.edit_address_provider_phone;
                                 TextInputEditText editAddressProviderPhone = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                 if (editAddressProviderPhone != null) {
                                    id = R.id.edit_address_provider_state;
                                    TextInputEditText editAddressProviderState = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                    if (editAddressProviderState != null) {
                                       id = R.id.edit_address_provider_zip_code;
                                       TextInputEditText editAddressProviderZipCode = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                       if (editAddressProviderZipCode != null) {
                                          id = R.id.header_address_provider;
                                          MatarazzoHeader headerAddressProvider = (MatarazzoHeader)ViewBindings.findChildViewById(view, id);
                                          if (headerAddressProvider != null) {
                                             id = R.id.ll_address_provider_main_content;
                                             LinearLayout llAddressProviderMainContent = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                             if (llAddressProviderMainContent != null) {
                                                id = R.id.sv_address_provider_main_content;
                                                ScrollView svAddressProviderMainContent = (ScrollView)ViewBindings.findChildViewById(view, id);
                                                if (svAddressProviderMainContent != null) {
                                                   id = R.id.til_address_provider_address;
                                                   TextInputLayout tilAddressProviderAddress = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                   if (tilAddressProviderAddress != null) {
                                                      id = R.id.til_address_provider_city;
                                                      TextInputLayout tilAddressProviderCity = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                      if (tilAddressProviderCity != null) {
                                                         id = R.id.til_address_provider_complement;
                                                         TextInputLayout tilAddressProviderComplement = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                         if (tilAddressProviderComplement != null) {
                                                            id = R.id.til_address_provider_country;
                                                            TextInputLayout tilAddressProviderCountry = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                            if (tilAddressProviderCountry != null) {
                                                               id = R.id.til_address_provider_document;
                                                               TextInputLayout tilAddressProviderDocument = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                               if (tilAddressProviderDocument != null) {
                                                                  id = R.id.til_address_provider_first_name;
                                                                  TextInputLayout tilAddressProviderFirstName = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                  if (tilAddressProviderFirstName != null) {
                                                                     id = R.id.til_address_provider_last_name;
                                                                     TextInputLayout tilAddressProviderLastName = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                     if (tilAddressProviderLastName != null) {
                                                                        id = R.id.til_address_provider_neighbourhood;
                                                                        TextInputLayout tilAddressProviderNeighbourhood = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                        if (tilAddressProviderNeighbourhood != null) {
                                                                           id = R.id.til_address_provider_number;
                                                                           TextInputLayout tilAddressProviderNumber = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                           if (tilAddressProviderNumber != null) {
                                                                              id = R.id.til_address_provider_phone;
                                                                              TextInputLayout tilAddressProviderPhone = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                              if (tilAddressProviderPhone != null) {
                                                                                 id = R.id.til_address_provider_state;
                                                                                 TextInputLayout tilAddressProviderState = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                                 if (tilAddressProviderState != null) {
                                                                                    id = R.id.til_address_provider_zip_code;
                                                                                    TextInputLayout tilAddressProviderZipCode = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                                                    if (tilAddressProviderZipCode != null) {
                                                                                       id = R.id.tv_address_provider_title;
                                                                                       TextView tvAddressProviderTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                       if (tvAddressProviderTitle != null) {
                                                                                          // Reached only when all twenty-eight lookups
                                                                                          // succeeded. The root itself is never looked up but
                                                                                          // cast to ConstraintLayout, so a layout with a
                                                                                          // different root class throws ClassCastException
                                                                                          // here even though every child was found.
                                                                                          return new ActivityAddressProviderBinding((ConstraintLayout)view, btnAddressProviderConfirm, editAddressProviderAddress, editAddressProviderCity, editAddressProviderComplement, editAddressProviderDocument, editAddressProviderFirstName, editAddressProviderLastName, editAddressProviderNeighbourhood, editAddressProviderNumber, editAddressProviderPhone, editAddressProviderState, editAddressProviderZipCode, headerAddressProvider, llAddressProviderMainContent, svAddressProviderMainContent, tilAddressProviderAddress, tilAddressProviderCity, tilAddressProviderComplement, tilAddressProviderCountry, tilAddressProviderDocument, tilAddressProviderFirstName, tilAddressProviderLastName, tilAddressProviderNeighbourhood, tilAddressProviderNumber, tilAddressProviderPhone, tilAddressProviderState, tilAddressProviderZipCode, tvAddressProviderTitle);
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
                     }
                  }
               }
            }
         }
      }

      // Only reached after some lookup returned null. getResourceName turns the stored id into its
      // full package:type/entry name, for example one ending in id/edit_address_provider_city, so
      // the message points at the missing view instead of a raw integer.
      String resourceName = view.getResources().getResourceName(id);
      // Throwing instead of returning null means callers never receive a partly bound object; the
      // message is the fixed prefix followed by that resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Convenience form with no parent: the layout is inflated detached, and because LayoutInflater
    * gets a null root, the XML layout_ attributes of the root view are not turned into layout
    * params.
    */
   @NonNull
   public static ActivityAddressProviderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityAddressProviderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always passes attachToRoot false, so the inflater returns the layout's own root rather
      // than parent; a non-null parent only supplies layout params here. Attaching is then done by
      // hand below, so bind always receives the new root.
      View view = inflater.inflate(R.layout.activity_address_provider, parent, false);
      // attachToParent true requires a non-null parent, because addView is called on parent with
      // no null check.
      if (attachToParent) {
         parent.addView(view);
      }

      // bind runs after any attach, so if a view is missing, the exception is thrown after the
      // root has already been added to parent.
      return bind(view);
   }

   /**
    * Implements ViewBinding by returning the ConstraintLayout captured in bind().
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
