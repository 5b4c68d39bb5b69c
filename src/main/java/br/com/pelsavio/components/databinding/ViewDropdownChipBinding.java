/*
 * Binds the dropdown chip layout, whose ConstraintLayout root holds an icon and a text view, to
 * final fields. Callers either inflate the layout, which passes the new root to bind, or give an
 * existing root to bind directly. bind confirms that each required child exists before it builds
 * the instance. If one is absent, it throws with that child's id name.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDropdownChipBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Same object as the root, because bind casts rootView itself instead of searching for a child.
    */
   @NonNull
   public final ConstraintLayout dropdownChipContainer;

   @NonNull
   public final ImageView dropdownChipIcon;

   @NonNull
   public final TextView dropdownChipText;

   private ViewDropdownChipBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout dropdownChipContainer, @NonNull ImageView dropdownChipIcon,
       @NonNull TextView dropdownChipText) {
      this.rootView = rootView;
      this.dropdownChipContainer = dropdownChipContainer;
      this.dropdownChipIcon = dropdownChipIcon;
      this.dropdownChipText = dropdownChipText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewDropdownChipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The inflater gets false, so parent only supplies layout params; attaching is done once by
    * addView, and true with a null parent fails there.
    */
   @NonNull
   public static ViewDropdownChipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_dropdown_chip, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ViewDropdownChipBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        ConstraintLayout dropdownChipContainer = (ConstraintLayout) rootView;

        // Icon is checked before text, so when both are absent the exception names
        // dropdownChipIcon.
        id = R.id.dropdownChipIcon;
        ImageView dropdownChipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (dropdownChipIcon == null) {
          break missingId;
        }

        id = R.id.dropdownChipText;
        TextView dropdownChipText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dropdownChipText == null) {
          break missingId;
        }

        return new ViewDropdownChipBinding((ConstraintLayout) rootView, dropdownChipContainer,
            dropdownChipIcon, dropdownChipText);
      }
      // getResourceName turns the numeric id into its full name, in the form
      // package:id/dropdownChipText, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
