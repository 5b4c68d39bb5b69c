/*
 * Wraps text_button_menu, a ConstraintLayout root with a single TextView title; bind requires that
 * title, and inflate builds the layout before calling bind.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TextButtonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textButtonTitle;

  private TextButtonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textButtonTitle) {
    this.rootView = rootView;
    this.textButtonTitle = textButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_button_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a layout missing text_button_title always ends at the
      // exception below with that ID's name.
      id = R.id.text_button_title;
      TextView textButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textButtonTitle == null) {
        break missingId;
      }

      return new TextButtonMenuBinding((ConstraintLayout) rootView, textButtonTitle);
    }
    // getResourceName turns the integer ID into the readable name used in the message; it needs
    // the ID to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
