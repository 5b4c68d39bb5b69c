/*
 * Binds the date selection layout, whose root is a LinearLayout, to its single DateChips child.
 * inflate builds the tree and passes it to bind, which looks the picker up by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.chips.DateChips;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhDateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateChips viewDatePicker;

  private VhDateSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull DateChips viewDatePicker) {
    this.rootView = rootView;
    this.viewDatePicker = viewDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDateSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_date_picker;
      DateChips viewDatePicker = (DateChips) ViewBindings.findChildViewById(rootView, id);
      if (viewDatePicker == null) {
        break missingId;
      }

      return new VhDateSelectionBinding((LinearLayout) rootView, viewDatePicker);
    }
    // getResourceName turns the integer id into its full name, such as
    // <package>:id/view_date_picker, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
