/*
 * Binds the view_matarazzo_header_toolbar layout: a ConstraintLayout root holding two
 * ConstraintLayout containers, images for the bag, close and logo, a plain badge View and a
 * MaterialToolbar. inflate builds the tree, and bind looks up all seven children by id in field
 * order. bind either returns the binding or throws NullPointerException naming the first absent
 * id. The root is stored once and returned by getRoot.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoHeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMatarazzoHeaderBagContainer;

  @NonNull
  public final ConstraintLayout clMatarazzoHeaderClose;

  @NonNull
  public final AppCompatImageView imgMatarazzoHeaderBag;

  /**
   * Declared as a plain View, so the lookup below does no cast and accepts any view class.
   */
  @NonNull
  public final View imgMatarazzoHeaderBagNotificationBadge;

  /**
   * Typed as ImageView rather than AppCompatImageView, so the cast below accepts any ImageView
   * subclass with this id.
   */
  @NonNull
  public final ImageView imgMatarazzoHeaderClose;

  @NonNull
  public final AppCompatImageView imgMatarazzoHeaderLogo;

  @NonNull
  public final MaterialToolbar matarazzoHeaderToolbar;

  private ViewMatarazzoHeaderToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatarazzoHeaderBagContainer,
      @NonNull ConstraintLayout clMatarazzoHeaderClose,
      @NonNull AppCompatImageView imgMatarazzoHeaderBag,
      @NonNull View imgMatarazzoHeaderBagNotificationBadge,
      @NonNull ImageView imgMatarazzoHeaderClose,
      @NonNull AppCompatImageView imgMatarazzoHeaderLogo,
      @NonNull MaterialToolbar matarazzoHeaderToolbar) {
    this.rootView = rootView;
    this.clMatarazzoHeaderBagContainer = clMatarazzoHeaderBagContainer;
    this.clMatarazzoHeaderClose = clMatarazzoHeaderClose;
    this.imgMatarazzoHeaderBag = imgMatarazzoHeaderBag;
    this.imgMatarazzoHeaderBagNotificationBadge = imgMatarazzoHeaderBagNotificationBadge;
    this.imgMatarazzoHeaderClose = imgMatarazzoHeaderClose;
    this.imgMatarazzoHeaderLogo = imgMatarazzoHeaderLogo;
    this.matarazzoHeaderToolbar = matarazzoHeaderToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatarazzoHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatarazzoHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than inflate; with attach set to true,
    // LayoutInflater would return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.view_matarazzo_header_toolbar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatarazzoHeaderToolbarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after any break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.clMatarazzoHeaderBagContainer;
      // findChildViewById walks rootView's descendants; a view of the wrong class under this id
      // throws ClassCastException instead of producing the missing-id message.
      ConstraintLayout clMatarazzoHeaderBagContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMatarazzoHeaderBagContainer == null) {
        break missingId;
      }

      id = R.id.clMatarazzoHeaderClose;
      ConstraintLayout clMatarazzoHeaderClose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMatarazzoHeaderClose == null) {
        break missingId;
      }

      id = R.id.imgMatarazzoHeaderBag;
      AppCompatImageView imgMatarazzoHeaderBag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMatarazzoHeaderBag == null) {
        break missingId;
      }

      id = R.id.imgMatarazzoHeaderBagNotificationBadge;
      View imgMatarazzoHeaderBagNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgMatarazzoHeaderBagNotificationBadge == null) {
        break missingId;
      }

      id = R.id.imgMatarazzoHeaderClose;
      ImageView imgMatarazzoHeaderClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMatarazzoHeaderClose == null) {
        break missingId;
      }

      id = R.id.imgMatarazzoHeaderLogo;
      AppCompatImageView imgMatarazzoHeaderLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMatarazzoHeaderLogo == null) {
        break missingId;
      }

      id = R.id.matarazzoHeaderToolbar;
      MaterialToolbar matarazzoHeaderToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (matarazzoHeaderToolbar == null) {
        break missingId;
      }

      // All seven lookups passed; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ViewMatarazzoHeaderToolbarBinding((ConstraintLayout) rootView,
          clMatarazzoHeaderBagContainer, clMatarazzoHeaderClose, imgMatarazzoHeaderBag,
          imgMatarazzoHeaderBagNotificationBadge, imgMatarazzoHeaderClose, imgMatarazzoHeaderLogo,
          matarazzoHeaderToolbar);
    }
    // When several ids are missing, only the first in order is named; a missing container, for
    // example, hides a missing toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
