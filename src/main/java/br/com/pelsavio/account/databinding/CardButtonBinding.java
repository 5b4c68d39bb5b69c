/*
 * Binds a card-style button layout whose ConstraintLayout root holds an icon and a text view.
 * inflate builds the tree and defers to bind, which casts the root, looks up the two children and
 * throws a NullPointerException naming the first one missing.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.account.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardButtonContainer;

  @NonNull
  public final ImageView cardButtonIcon;

  @NonNull
  public final TextView cardButtonText;

  private CardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardButtonContainer, @NonNull ImageView cardButtonIcon,
      @NonNull TextView cardButtonText) {
    this.rootView = rootView;
    this.cardButtonContainer = cardButtonContainer;
    this.cardButtonIcon = cardButtonIcon;
    this.cardButtonText = cardButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card root itself, which bind needs.
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // The container is the root, so it is cast instead of found by id; findChildViewById never
    // checks rootView itself. The cast happens before any lookup, so a root that is not a
    // ConstraintLayout fails here first. cardButtonContainer and getRoot() return the same object.
    ConstraintLayout cardButtonContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.card_button_icon;
      ImageView cardButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardButtonIcon == null) {
        break missingId;
      }

      id = R.id.card_button_text;
      TextView cardButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardButtonText == null) {
        break missingId;
      }

      return new CardButtonBinding((ConstraintLayout) rootView, cardButtonContainer, cardButtonIcon,
          cardButtonText);
    }
    // Example: if the icon is present but the text is not, id stays at R.id.card_button_text when
    // the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
