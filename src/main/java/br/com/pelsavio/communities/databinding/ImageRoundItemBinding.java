/*
 * Gives typed access to the views of the image_round_item layout. The root ConstraintLayout is
 * exposed twice, as the root and as containerPhoto, and a ShapeableImageView sits inside it.
 * inflate builds the tree and passes its root to bind. bind performs the only lookup and throws
 * with the resource name if the image view is absent.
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

import androidx.viewbinding.ViewBinding;

public final class ImageRoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPhoto;

  @NonNull
  public final ShapeableImageView ivPhoto;

  private ImageRoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPhoto, @NonNull ShapeableImageView ivPhoto) {
    this.rootView = rootView;
    this.containerPhoto = containerPhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets matching layout params; when attachToParent
    // is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_round_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRoundItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no lookup can fail here; a root of another type
      // throws ClassCastException before any ID is checked.
      ConstraintLayout containerPhoto = (ConstraintLayout) rootView;

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ImageRoundItemBinding((ConstraintLayout) rootView, containerPhoto, ivPhoto);
    }
    // Only the iv_photo lookup can break out of the block, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
