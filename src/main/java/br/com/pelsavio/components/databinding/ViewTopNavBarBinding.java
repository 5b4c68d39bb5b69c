/*
 * Binds the top navigation bar layout: a title plus three TertiaryIconButton views for back and
 * two extra actions. The header is the layout's own root. inflate always ends in bind, which
 * resolves the children in a fixed order and throws, naming the first one missing, before any
 * holder is built.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTopNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three fields hold custom TertiaryIconButton views. bind casts each lookup result, so the
   * layout must declare that type at these ids.
   */
  @NonNull
  public final TertiaryIconButton backButton;

  @NonNull
  public final TertiaryIconButton firstButton;

  /**
   * This is the same instance as rootView, because the header is the root layout.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TertiaryIconButton secondButton;

  @NonNull
  public final TextView title;

  @NonNull
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached bar with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the bar's root even when a parent is given. The
    // manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_top_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTopNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TertiaryIconButton backButton, @NonNull TertiaryIconButton firstButton,
      @NonNull ConstraintLayout header, @NonNull TertiaryIconButton secondButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstButton = firstButton;
    this.header = header;
    this.secondButton = secondButton;
    this.title = title;
  }

  @NonNull
  public static ViewTopNavBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Back is checked first, then first, second and title. Missing both second_button and title
      // reports only second_button.
      id = R.id.back_button;
      TertiaryIconButton backButton = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.first_button;
      TertiaryIconButton firstButton = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root has the wrong type, it throws
      // ClassCastException only after back and first were found.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.second_button;
      TertiaryIconButton secondButton = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTopNavBarBinding((ConstraintLayout) rootView, backButton, firstButton, header,
          secondButton, title);
    }
    // Converts the id of the failing step into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
