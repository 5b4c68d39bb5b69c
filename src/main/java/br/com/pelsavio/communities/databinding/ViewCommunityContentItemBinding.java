/*
 * Binds the view_community_content_item layout to typed fields for its favorite button, cover
 * image and description text. inflate creates the tree and delegates to bind. bind looks up the
 * three children in order and throws on the first that is missing. Every returned binding
 * therefore holds non-null views, and the root is reached through getRoot.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityContentItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageButton btnFavorite;
   @NonNull
   public final AppCompatImageView ivContentCover;
   @NonNull
   public final MaterialTextView tvContentDescription;

   private ViewCommunityContentItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFavorite,
      @NonNull AppCompatImageView ivContentCover,
      @NonNull MaterialTextView tvContentDescription
   ) {
      this.rootView = rootView;
      this.btnFavorite = btnFavorite;
      this.ivContentCover = ivContentCover;
      this.tvContentDescription = tvContentDescription;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewCommunityContentItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching. The root's layout_ attributes are not applied
      // until it gets a container.
      return ViewCommunityContentItemBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ViewCommunityContentItemBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // attachToRoot stays false so the item's root, not the parent, is returned. The parent still
      // shapes the root's layout parameters.
      View root = inflater.inflate(R.layout.view_community_content_item, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws a NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewCommunityContentItemBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // break jumps past the return to the throw, and id then holds the id that was not found.
      missingId: {
        id = R.id.btnFavorite;
        // Null when no view with this id exists under rootView. The field type must match the view
        // in the layout.
        ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
        if (btnFavorite == null) {
          break missingId;
        }

        id = R.id.ivContentCover;
        AppCompatImageView ivContentCover = ViewBindings.findChildViewById(rootView, id);
        if (ivContentCover == null) {
          break missingId;
        }

        id = R.id.tvContentDescription;
        MaterialTextView tvContentDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvContentDescription == null) {
          break missingId;
        }

        return new ViewCommunityContentItemBinding((ConstraintLayout) rootView, btnFavorite,
            ivContentCover, tvContentDescription);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // For example, if btnFavorite and ivContentCover are found but tvContentDescription is not,
      // the message names "id/tvContentDescription".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
