/*
 * Binds a small layout with a LinearLayout root and two TextViews. The inflate methods create the
 * root and hand it to bind. bind finds both text views by id and wraps them with the root, or
 * throws naming the id that is missing.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the ConstraintLayout bindings in this package, getRoot here returns a LinearLayout, and
 * bind casts the root to that type.
 */
public final class ViewEventCheckoutTicketValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEventCheckoutTicketName;

  @NonNull
  public final TextView tvEventCheckoutTicketValue;

  private ViewEventCheckoutTicketValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEventCheckoutTicketName,
      @NonNull TextView tvEventCheckoutTicketValue) {
    this.rootView = rootView;
    this.tvEventCheckoutTicketName = tvEventCheckoutTicketName;
    this.tvEventCheckoutTicketValue = tvEventCheckoutTicketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventCheckoutTicketValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventCheckoutTicketValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next, when requested.
    View root = inflater.inflate(R.layout.view_event_checkout_ticket_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventCheckoutTicketValueBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If tvEventCheckoutTicketName is missing, the second view is never searched, and the error
    // names only the first view's id.
    missingId: {
      id = R.id.tv_event_checkout_ticket_name;
      TextView tvEventCheckoutTicketName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventCheckoutTicketName == null) {
        break missingId;
      }

      id = R.id.tv_event_checkout_ticket_value;
      TextView tvEventCheckoutTicketValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventCheckoutTicketValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewEventCheckoutTicketValueBinding((LinearLayout) rootView,
          tvEventCheckoutTicketName, tvEventCheckoutTicketValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
