/*
 * Binds the view_matarazzo_checkbox layout: a ConstraintLayout root holding an AppCompatCheckBox
 * and a TextView. inflate builds the tree and hands it to bind, which finds both children by id
 * and reuses the root as matarazzoCheckbox. If either child is absent, bind throws
 * NullPointerException naming the first missing id.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView checkboxText;

  /**
   * Same object as rootView, the layout root.
   */
  @NonNull
  public final ConstraintLayout matarazzoCheckbox;

  private ViewMatarazzoCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView checkboxText,
      @NonNull ConstraintLayout matarazzoCheckbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxText = checkboxText;
    this.matarazzoCheckbox = matarazzoCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatarazzoCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatarazzoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_matarazzo_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatarazzoCheckboxBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if checkbox is absent, the exception reports its name and
    // checkboxText is never searched.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxText;
      TextView checkboxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step cannot take the missing-id path; a root of another
      // class throws ClassCastException.
      ConstraintLayout matarazzoCheckbox = (ConstraintLayout) rootView;

      return new ViewMatarazzoCheckboxBinding((ConstraintLayout) rootView, checkbox, checkboxText,
          matarazzoCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
