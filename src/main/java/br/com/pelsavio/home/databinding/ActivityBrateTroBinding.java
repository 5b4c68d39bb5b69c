/*
 * Gives typed, non-null access to eight required views of the activity_content_c_m layout. These
 * include a banner image, a share button, a RecyclerView, loading, failure and success views, a
 * gradient mask container and a top navigation bar. Both inflate overloads inflate that layout and
 * hand the root to bind. bind fetches every child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. Only when all eight are present does it
 * build an instance, which then holds fixed references to the root and these views.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.gradientmask.GradientMask;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBrateTroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TertiaryIconButton buttonShare;

  /**
   * bind fills this field from the view with id content_cm_rv, so the field name and the id
   * differ.
   */
  @NonNull
  public final RecyclerView brateTroRv;

  /**
   * The failure, loading and success views are three separate children, and bind requires all
   * three to exist regardless of which one is shown.
   */
  @NonNull
  public final ErrorView failureView;

  @NonNull
  public final LoadingSpinner loadingView;

  @NonNull
  public final GradientMask secondaryImageContainer;

  @NonNull
  public final NestedScrollView successView;

  @NonNull
  public final TopNavBar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityBrateTroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull TertiaryIconButton buttonShare, @NonNull RecyclerView brateTroRv,
      @NonNull ErrorView failureView, @NonNull LoadingSpinner loadingView,
      @NonNull GradientMask secondaryImageContainer, @NonNull NestedScrollView successView,
      @NonNull TopNavBar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonShare = buttonShare;
    this.brateTroRv = brateTroRv;
    this.failureView = failureView;
    this.loadingView = loadingView;
    this.secondaryImageContainer = secondaryImageContainer;
    this.successView = successView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrateTroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrateTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which is what bind
    // needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_content_c_m, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrateTroBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id.
    int id;
    missingId: {
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      TertiaryIconButton buttonShare = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, R.id.button_share);
      if (buttonShare == null) {
        id = R.id.button_share;
        break missingId;
      }

      // The id looked up here is content_cm_rv, and its result is stored in the brateTroRv field.
      RecyclerView brateTroRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.content_cm_rv);
      if (brateTroRv == null) {
        id = R.id.content_cm_rv;
        break missingId;
      }

      ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, R.id.failure_view);
      if (failureView == null) {
        id = R.id.failure_view;
        break missingId;
      }

      LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        id = R.id.loading_view;
        break missingId;
      }

      GradientMask secondaryImageContainer = (GradientMask) ViewBindings.findChildViewById(rootView, R.id.secondary_image_container);
      if (secondaryImageContainer == null) {
        id = R.id.secondary_image_container;
        break missingId;
      }

      NestedScrollView successView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.success_view);
      if (successView == null) {
        id = R.id.success_view;
        break missingId;
      }

      TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityBrateTroBinding((ConstraintLayout) rootView, banner, buttonShare,
          brateTroRv, failureView, loadingView, secondaryImageContainer, successView, toolbar);
    }
    // getResourceName converts the int id into a package:type/entry name so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
