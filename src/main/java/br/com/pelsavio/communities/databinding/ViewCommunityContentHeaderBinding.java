/*
 * Provides typed fields for the view_community_content_header layout. Inflating builds the tree
 * and passes it to bind. bind checks three children by id and either returns a binding holding all
 * of them or throws naming the first id it could not find. The root is stored privately and read
 * back through getRoot.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityContentHeaderBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView ivBanner;
   @NonNull
   public final MaterialTextView tvHeaderSubtitle;
   @NonNull
   public final MaterialTextView tvHeaderTitle;

   private ViewCommunityContentHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBanner,
      @NonNull MaterialTextView tvHeaderSubtitle,
      @NonNull MaterialTextView tvHeaderTitle
   ) {
      this.rootView = rootView;
      this.ivBanner = ivBanner;
      this.tvHeaderSubtitle = tvHeaderSubtitle;
      this.tvHeaderTitle = tvHeaderTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewCommunityContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root's layout parameters stay unset until it is added
      // somewhere.
      return ViewCommunityContentHeaderBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ViewCommunityContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Never attaches during inflation, so the header's own root is returned. The parent only
      // supplies layout parameters.
      View root = inflater.inflate(R.layout.view_community_content_header, parent, false);
      if (attachToParent) {
        // Throws a NullPointerException if attachToParent is true while parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewCommunityContentHeaderBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each failed lookup breaks out with id holding that view's id. Finding all three reaches
      // the return.
      missingId: {
        id = R.id.ivBanner;
        AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
          break missingId;
        }

        id = R.id.tvHeaderSubtitle;
        MaterialTextView tvHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderSubtitle == null) {
          break missingId;
        }

        id = R.id.tvHeaderTitle;
        MaterialTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderTitle == null) {
          break missingId;
        }

        return new ViewCommunityContentHeaderBinding((ConstraintLayout) rootView, ivBanner,
            tvHeaderSubtitle, tvHeaderTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // For example, with ivBanner present and tvHeaderSubtitle absent, the message names
      // "id/tvHeaderSubtitle".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
