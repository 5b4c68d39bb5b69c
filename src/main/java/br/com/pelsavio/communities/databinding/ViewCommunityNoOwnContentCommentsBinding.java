/*
 * Wraps the layout shown when there are no comments of one's own: a title, a subtitle and an
 * add-a-comment button under a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which checks the three children in a fixed order and either builds the instance through the
 * private constructor or throws a NullPointerException naming the first missing view. The ids and
 * view types match the empty-comments binding, so the two bindings accept layouts with the same
 * children.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityNoOwnContentCommentsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TertiaryButton btnAddAComment;
   @NonNull
   public final MaterialTextView tvSubtitle;
   @NonNull
   public final MaterialTextView tvTitle;

   @NonNull
   public static ViewCommunityNoOwnContentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no container: no parent layout params and no attachment.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewCommunityNoOwnContentCommentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is only used for layout params at inflation; addView below attaches the root
      // when the caller asks.
      View root = inflater.inflate(2131558755, parent, false);
      if (attachToParent) {
         // Requires a non-null parent whenever attachToParent is true.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewCommunityNoOwnContentCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull TertiaryButton btnAddAComment, @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
      this.rootView = rootView;
      this.btnAddAComment = btnAddAComment;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static ViewCommunityNoOwnContentCommentsBinding bind(@NonNull View rootView) {
      // Before each lookup, id is set to that lookup's resource, so a failed check leaves it
      // naming the view that could not be found.
      int id = 2131362028;
      TertiaryButton btnAddAComment = (TertiaryButton)ViewBindings.findChildViewById(rootView, 2131362028);
      if (btnAddAComment != null) {
         id = 2131364166;
         MaterialTextView tvSubtitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364166);
         if (tvSubtitle != null) {
            id = 2131364188;
            MaterialTextView tvTitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364188);
            if (tvTitle != null) {
               // The root must be a ConstraintLayout, or this cast throws ClassCastException even
               // though all three children were found.
               return new ViewCommunityNoOwnContentCommentsBinding((ConstraintLayout)rootView, btnAddAComment, tvSubtitle, tvTitle);
            }
         }
      }

      // Only reached after a null lookup; the message carries the resource name of the view that
      // was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
