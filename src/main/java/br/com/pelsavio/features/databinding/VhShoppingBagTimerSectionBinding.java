/*
 * Binds the shopping bag timer section layout to an icon view and an info text view. inflate
 * builds the tree and defers to bind, which finds both by id and throws a NullPointerException
 * naming the first one missing.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhShoppingBagTimerSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so this field offers only View methods; callers must cast to reach
   * anything more specific.
   */
  @NonNull
  public final View shoppingBagTimerIcon;

  @NonNull
  public final TextView shoppingBagTimerInfo;

  private VhShoppingBagTimerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shoppingBagTimerIcon, @NonNull TextView shoppingBagTimerInfo) {
    this.rootView = rootView;
    this.shoppingBagTimerIcon = shoppingBagTimerIcon;
    this.shoppingBagTimerInfo = shoppingBagTimerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhShoppingBagTimerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhShoppingBagTimerSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the section root for bind. parent then must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.vh_shopping_bag_timer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhShoppingBagTimerSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shopping_bag_timer_icon;
      // No cast here, so any view type carrying this id is accepted; only its absence fails the
      // bind.
      View shoppingBagTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagTimerIcon == null) {
        break missingId;
      }

      id = R.id.shopping_bag_timer_info;
      TextView shoppingBagTimerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagTimerInfo == null) {
        break missingId;
      }

      return new VhShoppingBagTimerSectionBinding((ConstraintLayout) rootView, shoppingBagTimerIcon,
          shoppingBagTimerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
