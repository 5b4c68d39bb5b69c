/*
 * Gives typed access to the views of the view_list_item_selectable layout: a ConstraintLayout root
 * holding a checkbox, radio button, containers, icon, title, description, divider and trailing
 * icon button. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id, then either builds the holder or throws an exception naming the first id it could
 * not find. Every field is final and set once, so a binding stays tied to the tree it was built
 * from.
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
import br.com.pelsavio.components.checkbox.MatarazzoCheckBox;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.radiobutton.MatarazzoRadioButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewListItemSelectableBinding implements ViewBinding {
  /**
   * Same object as listItemSelectable; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatarazzoCheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView contentIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final Divider divider;

  /**
   * The root itself, taken by a cast rather than a child lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout listItemSelectable;

  @NonNull
  public final MatarazzoRadioButton radioButton;

  @NonNull
  public final ConstraintLayout selectableLeading;

  @NonNull
  public final TextView title;

  @NonNull
  public final TertiaryIconButton trailing;

  private ViewListItemSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatarazzoCheckBox checkbox, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView contentIcon, @NonNull TextView description,
      @NonNull Divider divider, @NonNull ConstraintLayout listItemSelectable,
      @NonNull MatarazzoRadioButton radioButton, @NonNull ConstraintLayout selectableLeading,
      @NonNull TextView title, @NonNull TertiaryIconButton trailing) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.contentIcon = contentIcon;
    this.description = description;
    this.divider = divider;
    this.listItemSelectable = listItemSelectable;
    this.radioButton = radioButton;
    this.selectableLeading = selectableLeading;
    this.title = title;
    this.trailing = trailing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and inflate returns
    // the inflated root itself; attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_list_item_selectable, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemSelectableBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose view was absent,
    // and the message below is built from it.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches below rootView; if a view has this id but another class, the
      // cast throws ClassCastException instead of taking the missing-id path.
      MatarazzoCheckBox checkbox = (MatarazzoCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentIcon;
      AppCompatImageView contentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // radioButton is searched.
      ConstraintLayout listItemSelectable = (ConstraintLayout) rootView;

      id = R.id.radioButton;
      MatarazzoRadioButton radioButton = (MatarazzoRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.selectableLeading;
      ConstraintLayout selectableLeading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectableLeading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailing;
      TertiaryIconButton trailing = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every stored field is non-null.
      return new ViewListItemSelectableBinding((ConstraintLayout) rootView, checkbox, container,
          contentIcon, description, divider, listItemSelectable, radioButton, selectableLeading,
          title, trailing);
    }
    // Lookups run in field order, so when several ids are absent only the first is named, e.g.
    // checkbox before title; getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
