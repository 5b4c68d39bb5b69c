/*
 * Binds the view_matarazzo_hour_pills layout: a ConstraintLayout root holding a body
 * ConstraintLayout and a TextView. inflate builds the tree, and bind finds clBody and tvText by id
 * and takes the root itself as clHourPills. If a child is absent, bind throws NullPointerException
 * naming the first missing id.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoHourPillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Same object as rootView; it comes from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clHourPills;

  @NonNull
  public final TextView tvText;

  private ViewMatarazzoHourPillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clHourPills,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clHourPills = clHourPills;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatarazzoHourPillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatarazzoHourPillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView then attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_matarazzo_hour_pills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatarazzoHourPillsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is read only after a break.
    int id;
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // Sits between the two lookups but is not one; a wrong root class throws ClassCastException
      // here before tvText is searched.
      ConstraintLayout clHourPills = (ConstraintLayout) rootView;

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewMatarazzoHourPillsBinding((ConstraintLayout) rootView, clBody, clHourPills,
          tvText);
    }
    // E.g. with clBody present and tvText absent, id still equals R.id.tvText, so that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
