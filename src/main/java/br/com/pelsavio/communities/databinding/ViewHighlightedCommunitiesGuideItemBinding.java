/*
 * Binds the view_highlighted_communities_guide_item layout: a ConstraintLayout root holding two
 * ShapeableImageViews and a MaterialTextView. Callers either inflate a new tree through the
 * inflate overloads or pass an existing one to bind; both paths meet in bind, which resolves the
 * three ids and then calls the private constructor. A failed lookup stops binding with a
 * NullPointerException naming the first absent id, so a returned binding is always complete.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ViewHighlightedCommunitiesGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ShapeableImageView ivVerificationSeal;

  @NonNull
  public final MaterialTextView tvUserName;

  private ViewHighlightedCommunitiesGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ShapeableImageView ivVerificationSeal,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVerificationSeal = ivVerificationSeal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedCommunitiesGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedCommunitiesGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_highlighted_communities_guide_item, parent, false);
    // The parent is touched only when attaching, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedCommunitiesGuideItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // ivUserAvatar is checked first, so if every view is absent the error names iv_user_avatar.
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

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The unchecked cast of rootView means bind also requires the root of the given tree to be a
      // ConstraintLayout.
      return new ViewHighlightedCommunitiesGuideItemBinding((ConstraintLayout) rootView, ivUserAvatar,
          ivVerificationSeal, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
