/*
 * Wraps the view_community_content_comments_section layout in a typed binding. inflate builds the
 * tree and calls bind. bind finds three children by id in order and throws on the first one that
 * is missing. It returns a binding only when all three exist, so its public fields are never null.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityContentCommentsSectionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TertiaryButton btnSeeAll;
   @NonNull
   public final RecyclerView rvCommunityContentComments;
   @NonNull
   public final MaterialTextView tvHeaderTitle;

   private ViewCommunityContentCommentsSectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TertiaryButton btnSeeAll,
      @NonNull RecyclerView rvCommunityContentComments,
      @NonNull MaterialTextView tvHeaderTitle
   ) {
      this.rootView = rootView;
      this.btnSeeAll = btnSeeAll;
      this.rvCommunityContentComments = rvCommunityContentComments;
      this.tvHeaderTitle = tvHeaderTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewCommunityContentCommentsSectionBinding inflate(
      @NonNull LayoutInflater inflater
   ) {
      // With no parent, the root's layout_ attributes are not applied, and the caller attaches the
      // root itself.
      return ViewCommunityContentCommentsSectionBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ViewCommunityContentCommentsSectionBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Inflated detached so the section's own root comes back. Any attaching happens on the next
      // lines.
      View root = inflater.inflate(R.layout.view_community_content_comments_section, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ViewCommunityContentCommentsSectionBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Leaving by break skips the return and reaches the throw with id still set to the lookup
      // that failed.
      missingId: {
        id = R.id.btnSeeAll;
        TertiaryButton btnSeeAll = ViewBindings.findChildViewById(rootView, id);
        if (btnSeeAll == null) {
          break missingId;
        }

        id = R.id.rvCommunityContentComments;
        RecyclerView rvCommunityContentComments = ViewBindings.findChildViewById(rootView, id);
        if (rvCommunityContentComments == null) {
          break missingId;
        }

        id = R.id.tvHeaderTitle;
        MaterialTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderTitle == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
        return new ViewCommunityContentCommentsSectionBinding((ConstraintLayout) rootView, btnSeeAll,
            rvCommunityContentComments, tvHeaderTitle);
      }
      // For example, if btnSeeAll exists but rvCommunityContentComments does not, the message
      // names "id/rvCommunityContentComments" and tvHeaderTitle is never looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
