/*
 * Binds a small member row made of an avatar image and a user-name text inside a ConstraintLayout.
 * inflate passes the inflated root to bind, which uses that root as the container and then looks
 * up only the avatar and the name below it. If either one is absent, bind throws a
 * NullPointerException naming that view. Otherwise both references are stored by the private
 * constructor.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityMemberItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ShapeableImageView ivUserAvatar;
   @NonNull
   public final MaterialTextView tvUserName;

   @NonNull
   public static ViewCommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewCommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated detached and attached only on request below, so bind always receives
      // the layout's own root.
      View root = inflater.inflate(2131558752, parent, false);
      if (attachToParent) {
         // parent must be non-null on this path, or addView throws a NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewCommunityMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ShapeableImageView ivUserAvatar, @NonNull MaterialTextView tvUserName) {
      this.rootView = rootView;
      this.container = container;
      this.ivUserAvatar = ivUserAvatar;
      this.tvUserName = tvUserName;
   }

   @NonNull
   public static ViewCommunityMemberItemBinding bind(@NonNull View rootView) {
      // The root layout doubles as the container view
      ConstraintLayout container = (ConstraintLayout)rootView;
      // The container cast above has already run, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-view check; from here on, id follows the avatar
      // and name lookups.
      int id = 2131362895;
      ShapeableImageView ivUserAvatar = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131362895);
      if (ivUserAvatar != null) {
         id = 2131364190;
         MaterialTextView tvUserName = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364190);
         if (tvUserName != null) {
            // rootView and container are the same object here, so getRoot and the container field
            // return one view.
            return new ViewCommunityMemberItemBinding((ConstraintLayout)rootView, container, ivUserAvatar, tvUserName);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
