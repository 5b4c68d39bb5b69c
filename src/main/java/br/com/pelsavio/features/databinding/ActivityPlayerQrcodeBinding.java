/*
 * Finds the nine child views of the activity_player_qrcode layout and keeps each in a final,
 * non-null field. They are a camera preview with its overlay, two ConstraintLayout groups, a
 * header bar, a no-permission button with its title and subtitle, and a loading spinner. inflate
 * builds the tree and hands its root to bind, which checks every id in order and throws naming the
 * first one it can't find.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;
import br.com.pelsavio.features.ui.garlevio.qrCode.OverlayView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlayerQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * OverlayView comes from the app's own qrCode package. The cast in bind succeeds only if the
   * layout declares that class, or a subclass of it, under this id.
   */
  @NonNull
  public final OverlayView cameraOverlay;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * The field names are camelCase, but bind looks up the ids cl_no_permission and cl_qrcode_views.
   * Search the layout and error messages by the underscore form.
   */
  @NonNull
  public final ConstraintLayout clNoPermission;

  @NonNull
  public final ConstraintLayout clQrcodeViews;

  @NonNull
  public final TopNavBar headerQrcode;

  @NonNull
  public final TertiaryButton noPermissionButton;

  @NonNull
  public final TextView noPermissionSubtitle;

  @NonNull
  public final TextView noPermissionTitle;

  @NonNull
  public final LoadingSpinner qrCodeLoading;

  /**
   * Private, so instances come only from bind. Arguments are stored by position, and with two
   * TextView and two ConstraintLayout parameters, a swapped order still compiles.
   */
  private ActivityPlayerQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverlayView cameraOverlay, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout clNoPermission, @NonNull ConstraintLayout clQrcodeViews,
      @NonNull TopNavBar headerQrcode, @NonNull TertiaryButton noPermissionButton,
      @NonNull TextView noPermissionSubtitle, @NonNull TextView noPermissionTitle,
      @NonNull LoadingSpinner qrCodeLoading) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
    this.clNoPermission = clNoPermission;
    this.clQrcodeViews = clQrcodeViews;
    this.headerQrcode = headerQrcode;
    this.noPermissionButton = noPermissionButton;
    this.noPermissionSubtitle = noPermissionSubtitle;
    this.noPermissionTitle = noPermissionTitle;
    this.qrCodeLoading = qrCodeLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, reaches bind. parent only
    // supplies LayoutParams. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_player_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed check breaks out here with id still set to the view just looked up. The success
    // path returns from inside the block.
    missingId: {
      id = R.id.cameraOverlay;
      OverlayView cameraOverlay = (OverlayView) ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cl_no_permission;
      ConstraintLayout clNoPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoPermission == null) {
        break missingId;
      }

      id = R.id.cl_qrcode_views;
      ConstraintLayout clQrcodeViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQrcodeViews == null) {
        break missingId;
      }

      id = R.id.headerQrcode;
      TopNavBar headerQrcode = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (headerQrcode == null) {
        break missingId;
      }

      id = R.id.noPermissionButton;
      TertiaryButton noPermissionButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (noPermissionButton == null) {
        break missingId;
      }

      id = R.id.noPermissionSubtitle;
      TextView noPermissionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.noPermissionTitle;
      TextView noPermissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPermissionTitle == null) {
        break missingId;
      }

      id = R.id.qrCodeLoading;
      LoadingSpinner qrCodeLoading = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLoading == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast throws ClassCastException if
      // the layout's root isn't a ConstraintLayout.
      return new ActivityPlayerQrcodeBinding((ConstraintLayout) rootView, cameraOverlay,
          cameraPreview, clNoPermission, clQrcodeViews, headerQrcode, noPermissionButton,
          noPermissionSubtitle, noPermissionTitle, qrCodeLoading);
    }
    // A missing cl_no_permission is reported by its resource name, ending in id/cl_no_permission,
    // not by the field name clNoPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
