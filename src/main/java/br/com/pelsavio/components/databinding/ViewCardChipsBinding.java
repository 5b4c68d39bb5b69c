/*
 * Binds the card chip layout: a ConstraintLayout root, also exposed as cardChipsContainer, with an
 * icon ImageView and a text view. inflate creates the layout detached, adds it to a parent when
 * asked, and passes the root to bind. bind looks up the icon and then the text, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ViewCardChipsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, obtained by casting rootView in bind.
   */
  @NonNull
  public final ConstraintLayout cardChipsContainer;

  @NonNull
  public final ImageView chipIcon;

  @NonNull
  public final TextView chipText;

  private ViewCardChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardChipsContainer, @NonNull ImageView chipIcon,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.cardChipsContainer = cardChipsContainer;
    this.chipIcon = chipIcon;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the chip root is returned rather than the parent, and bind then
    // searches from the right view.
    View root = inflater.inflate(R.layout.view_card_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cardChipsContainer = (ConstraintLayout) rootView;

      // The icon is checked before the text, so when both are missing the message names chip_icon.
      id = R.id.chip_icon;
      ImageView chipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chipIcon == null) {
        break missingId;
      }

      id = R.id.chip_text;
      TextView chipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      return new ViewCardChipsBinding((ConstraintLayout) rootView, cardChipsContainer, chipIcon,
          chipText);
    }
    // The code reaches this line only through a break, so id holds the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
