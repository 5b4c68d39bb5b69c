/*
 * Wraps one view tree from the view_guide_and_host_item_v2 layout and exposes nine of its
 * descendants as typed, non-null fields: three ConstraintLayout containers, a PrimaryButton, a
 * SecondaryButton, two ShapeableImageViews and two MaterialTextViews. Both inflate overloads end
 * in bind, and bind is also the entry point for a tree inflated elsewhere. bind resolves every id
 * and calls the private constructor only after all lookups succeed, so an instance never has an
 * unresolved field. The fields are final and set once, so a binding describes one view tree for
 * its whole life.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ViewGuideAndHostItemV2Binding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot; every public field points into this same
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final PrimaryButton btnFollow;

  @NonNull
  public final SecondaryButton btnUnfollow;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ShapeableImageView ivVerificationSeal;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvUserName;

  private ViewGuideAndHostItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull PrimaryButton btnFollow,
      @NonNull SecondaryButton btnUnfollow, @NonNull ConstraintLayout descriptionContainer,
      @NonNull ConstraintLayout imageContainer, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull ShapeableImageView ivVerificationSeal, @NonNull MaterialTextView tvType,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.btnFollow = btnFollow;
    this.btnUnfollow = btnUnfollow;
    this.descriptionContainer = descriptionContainer;
    this.imageContainer = imageContainer;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerificationSeal = ivVerificationSeal;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the root's layout_ attributes from the XML are not resolved against any
   * container, and the view starts detached.
   */
  @NonNull
  public static ViewGuideAndHostItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideAndHostItemV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.view_guide_and_host_item_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideAndHostItemV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Views are looked up in this fixed order, so the error names the earliest missing one: if
      // both btn_follow and tv_type are absent, the message reports btn_follow.
      id = R.id.actions_container;
      // findChildViewById searches below rootView and skips rootView itself; the cast throws
      // ClassCastException if the view with this id has another type.
      ConstraintLayout actionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      PrimaryButton btnFollow = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_unfollow;
      SecondaryButton btnUnfollow = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.description_container;
      ConstraintLayout descriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verification_seal;
      ShapeableImageView ivVerificationSeal = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationSeal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a tree with a different root type fails
      // here even after all nine children were found.
      return new ViewGuideAndHostItemV2Binding((ConstraintLayout) rootView, actionsContainer,
          btnFollow, btnUnfollow, descriptionContainer, imageContainer, ivUserAvatar,
          ivVerificationSeal, tvType, tvUserName);
    }
    // getResourceName turns the int id back into its "package:type/entry" name, such as one ending
    // in ":id/btn_follow", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
