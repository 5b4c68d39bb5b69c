/*
 * Wraps the info banner layout: a message text, an icon, a divider and a text button inside its
 * own container. inflate builds R.layout.view_info_banner, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the five children by id and binds the root as infoBanner.
 * If any child is missing, bind throws a NullPointerException naming the first one it cannot find,
 * so every field is filled whenever a binding is returned.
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

public final class ViewInfoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Typed as a plain View, so bind does no cast here and accepts any view type that carries this
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the private rootView, so it is interchangeable with getRoot().
   */
  @NonNull
  public final ConstraintLayout infoBanner;

  @NonNull
  public final TextView message;

  private ViewInfoBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ConstraintLayout buttonContainer, @NonNull View divider, @NonNull ImageView icon,
      @NonNull ConstraintLayout infoBanner, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.icon = icon;
    this.infoBanner = infoBanner;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the root's XML layout params are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the banner root, which bind casts and
    // searches. When attachToParent is true, the next step calls addView on parent, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.view_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      // Looked up separately from button, so a layout that has the button but not its container
      // still fails, reporting buttonContainer.
      ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Sits between the icon and message lookups but needs no lookup, so it never sets id or
      // breaks out.
      ConstraintLayout infoBanner = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ViewInfoBannerBinding((ConstraintLayout) rootView, button, buttonContainer,
          divider, icon, infoBanner, message);
    }
    // Example: if only message is missing, the first four lookups succeed and id holds
    // R.id.message when the block is left. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
