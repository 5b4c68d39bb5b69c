/*
 * Binds the view_highlighted_community layout, whose root is a LinearLayout, and exposes eight
 * descendants: a PrimaryButton, a SecondaryButton, two ConstraintLayout containers, an ImageView
 * and three TextViews. Inflation goes through either inflate overload into bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves each id beneath the root in a fixed order and
 * throws on the first one it cannot find, so the private constructor only ever receives non-null
 * views. The fields are final, so the binding stays tied to one tree.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ViewHighlightedCommunityBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it typed as LinearLayout, matching the cast applied
   * in bind, so callers need no cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnBannerJoinCommunity;

  @NonNull
  public final SecondaryButton btnBannerViewCommunity;

  @NonNull
  public final ConstraintLayout contentText;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ConstraintLayout rlBannerContainer;

  @NonNull
  public final TextView tvBannerDescription;

  @NonNull
  public final TextView tvBannerImageSubtitle;

  @NonNull
  public final TextView tvBannerImageTitle;

  private ViewHighlightedCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnBannerJoinCommunity,
      @NonNull SecondaryButton btnBannerViewCommunity, @NonNull ConstraintLayout contentText,
      @NonNull ImageView ivBannerImage, @NonNull ConstraintLayout rlBannerContainer,
      @NonNull TextView tvBannerDescription, @NonNull TextView tvBannerImageSubtitle,
      @NonNull TextView tvBannerImageTitle) {
    this.rootView = rootView;
    this.btnBannerJoinCommunity = btnBannerJoinCommunity;
    this.btnBannerViewCommunity = btnBannerViewCommunity;
    this.contentText = contentText;
    this.ivBannerImage = ivBannerImage;
    this.rlBannerContainer = rlBannerContainer;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerImageSubtitle = tvBannerImageSubtitle;
    this.tvBannerImageTitle = tvBannerImageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped and the view starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the LinearLayout root itself; if it were
    // true, inflate would return parent, which bind would then try to cast to LinearLayout.
    View root = inflater.inflate(R.layout.view_highlighted_community, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Lookups run in field order: a tree missing both btn_banner_join_community and
      // tv_banner_image_title is reported as missing the join button's id, because that check
      // comes first.
      id = R.id.btn_banner_join_community;
      PrimaryButton btnBannerJoinCommunity = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBannerJoinCommunity == null) {
        break missingId;
      }

      id = R.id.btn_banner_view_community;
      SecondaryButton btnBannerViewCommunity = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBannerViewCommunity == null) {
        break missingId;
      }

      id = R.id.content_text;
      ConstraintLayout contentText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      // This and the three text lookups below cast only to ImageView or TextView, so any subclass
      // placed under these ids in the layout also passes.
      ImageView ivBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.rl_banner_container;
      ConstraintLayout rlBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_banner_description;
      TextView tvBannerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDescription == null) {
        break missingId;
      }

      id = R.id.tv_banner_image_subtitle;
      TextView tvBannerImageSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerImageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_image_title;
      TextView tvBannerImageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerImageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another layout type throws
      // ClassCastException here even after all eight lookups succeeded.
      return new ViewHighlightedCommunityBinding((LinearLayout) rootView, btnBannerJoinCommunity,
          btnBannerViewCommunity, contentText, ivBannerImage, rlBannerContainer,
          tvBannerDescription, tvBannerImageSubtitle, tvBannerImageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
