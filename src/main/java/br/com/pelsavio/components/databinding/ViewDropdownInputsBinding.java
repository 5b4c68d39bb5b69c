/*
 * Binds the dropdown inputs layout, whose ConstraintLayout root holds a dark pair and a light
 * pair, each an edit text with a text input layout. Inflating creates the views from the layout
 * resource and passes the root to bind. bind looks up the four children by id in a fixed order and
 * throws, naming the first one absent. Otherwise it stores them with the root in final fields. The
 * two-argument inflate is a shortcut that always attaches the root to the given parent.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class ViewDropdownInputsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Refers to the root view itself, not to a separate child.
    */
   @NonNull
   public final ConstraintLayout dropdownInputsContainer;

   @NonNull
   public final TextInputEditText textInputEditTextDark;

   @NonNull
   public final TextInputEditText textInputEditTextLight;

   @NonNull
   public final MatarazzoTextInputLayout textInputLayoutDark;

   @NonNull
   public final MatarazzoTextInputLayout textInputLayoutLight;

   private ViewDropdownInputsBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout dropdownInputsContainer,
       @NonNull TextInputEditText textInputEditTextDark,
       @NonNull TextInputEditText textInputEditTextLight,
       @NonNull MatarazzoTextInputLayout textInputLayoutDark,
       @NonNull MatarazzoTextInputLayout textInputLayoutLight) {
      this.rootView = rootView;
      this.dropdownInputsContainer = dropdownInputsContainer;
      this.textInputEditTextDark = textInputEditTextDark;
      this.textInputEditTextLight = textInputEditTextLight;
      this.textInputLayoutDark = textInputLayoutDark;
      this.textInputLayoutLight = textInputLayoutLight;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewDropdownInputsBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes have no container to build params from, and
      // the view is returned unattached.
      return inflate(inflater, null, false);
   }

   /** Inflates into parent and attaches the views to it, as the components do with themselves. */
   @NonNull
   public static ViewDropdownInputsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // parent must be non-null, because the three-argument overload calls parent.addView when the
      // flag is true.
      return inflate(inflater, parent, true);
   }

   @NonNull
   public static ViewDropdownInputsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so the root is added at most once, by addView
      // below; bind then runs on the new root in either case.
      View root = inflater.inflate(R.layout.view_dropdown_inputs, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewDropdownInputsBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // A root that is not a ConstraintLayout throws ClassCastException here, before any child
        // lookup.
        ConstraintLayout dropdownInputsContainer = (ConstraintLayout) rootView;

        // The order of lookups decides the message: if every child is missing, the exception names
        // text_input_edit_text_dark, the first one checked.
        id = R.id.text_input_edit_text_dark;
        TextInputEditText textInputEditTextDark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (textInputEditTextDark == null) {
          break missingId;
        }

        id = R.id.text_input_edit_text_light;
        TextInputEditText textInputEditTextLight = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (textInputEditTextLight == null) {
          break missingId;
        }

        id = R.id.text_input_layout_dark;
        MatarazzoTextInputLayout textInputLayoutDark = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutDark == null) {
          break missingId;
        }

        id = R.id.text_input_layout_light;
        MatarazzoTextInputLayout textInputLayoutLight = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutLight == null) {
          break missingId;
        }

        return new ViewDropdownInputsBinding((ConstraintLayout) rootView, dropdownInputsContainer,
            textInputEditTextDark, textInputEditTextLight, textInputLayoutDark,
            textInputLayoutLight);
      }
      // Reached only through a break, with id still holding the lookup that returned null; that
      // id's full resource name goes into the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
