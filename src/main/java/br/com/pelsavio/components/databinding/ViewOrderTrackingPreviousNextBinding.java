/*
 * Binds the previous/next step layout: inflate creates the view tree from the layout resource and
 * passes its root to bind, which resolves five children (two line images, a dot, a title and a
 * description) and stores them with the root in final public fields. bind checks the children one
 * at a time, so the first missing one stops it with an exception naming that id; otherwise the
 * holder is built with every reference non-null.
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

/**
 * View to display the previous or next step in the order status tracking, namely a dot, a title and
 * a description.
 */
public final class ViewOrderTrackingPreviousNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public static ViewOrderTrackingPreviousNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTrackingPreviousNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here and attachment is done by hand below, so bind gets
    // the inflated root rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_order_tracking_previous_next, parent, false);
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

  private ViewOrderTrackingPreviousNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull TextView description, @NonNull ImageView dot,
      @NonNull TextView title, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.description = description;
    this.dot = dot;
    this.title = title;
    this.topLine = topLine;
  }

  @NonNull
  public static ViewOrderTrackingPreviousNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the fixed order bottom_line, description, dot, title, top_line; with both dot
    // and title absent, id holds R.id.dot when the break fires, so only dot is reported.
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, the type getRoot returns.
      return new ViewOrderTrackingPreviousNextBinding((ConstraintLayout) rootView, bottomLine,
          description, dot, title, topLine);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
