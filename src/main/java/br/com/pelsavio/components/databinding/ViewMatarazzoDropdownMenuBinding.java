/*
 * Binds the view_matarazzo_dropdown_menu layout: a ConstraintLayout root holding a title TextView,
 * a CustomSpinner, a plain View and an error TextView. inflate builds the tree, and bind resolves
 * the four children by id in field order. If any child is absent, bind throws NullPointerException
 * naming the first one it failed on. The root is exposed only through getRoot.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.dropdown.CustomSpinner;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoDropdownMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dropdownMenuErrorText;

  @NonNull
  public final CustomSpinner dropdownMenuSpinner;

  /**
   * Typed only as View, so the lookup applies no cast and accepts any view class carrying this id.
   */
  @NonNull
  public final View dropdownMenuTextLine;

  @NonNull
  public final TextView dropdownMenuTitle;

  private ViewMatarazzoDropdownMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dropdownMenuErrorText, @NonNull CustomSpinner dropdownMenuSpinner,
      @NonNull View dropdownMenuTextLine, @NonNull TextView dropdownMenuTitle) {
    this.rootView = rootView;
    this.dropdownMenuErrorText = dropdownMenuErrorText;
    this.dropdownMenuSpinner = dropdownMenuSpinner;
    this.dropdownMenuTextLine = dropdownMenuTextLine;
    this.dropdownMenuTitle = dropdownMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatarazzoDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatarazzoDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_matarazzo_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatarazzoDropdownMenuBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so a break leaves the failing id in it; e.g. a missing
    // spinner is reported even though the error text was found.
    int id;
    missingId: {
      id = R.id.dropdownMenuErrorText;
      TextView dropdownMenuErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuErrorText == null) {
        break missingId;
      }

      id = R.id.dropdownMenuSpinner;
      CustomSpinner dropdownMenuSpinner = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuSpinner == null) {
        break missingId;
      }

      id = R.id.dropdownMenuTextLine;
      View dropdownMenuTextLine = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuTextLine == null) {
        break missingId;
      }

      id = R.id.dropdownMenuTitle;
      TextView dropdownMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all four lookups succeed.
      return new ViewMatarazzoDropdownMenuBinding((ConstraintLayout) rootView,
          dropdownMenuErrorText, dropdownMenuSpinner, dropdownMenuTextLine, dropdownMenuTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
