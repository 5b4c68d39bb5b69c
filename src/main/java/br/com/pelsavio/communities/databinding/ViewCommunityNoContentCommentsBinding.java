/*
 * Wraps the empty-comments layout: a title, a subtitle and an add-a-comment button inside a
 * ConstraintLayout. Inflation goes through bind, which finds the three views in order and stores
 * them, or throws a NullPointerException naming the first one that is absent. The no-own-content
 * binding uses the same three resource ids and view types, so either binding can wrap a layout
 * that provides them.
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

public final class ViewCommunityNoContentCommentsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TertiaryButton btnAddAComment;
   @NonNull
   public final MaterialTextView tvSubtitle;
   @NonNull
   public final MaterialTextView tvTitle;

   @NonNull
   public static ViewCommunityNoContentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a container; nothing is attached and no parent layout params apply.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewCommunityNoContentCommentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached so that attaching stays under the caller's control through
      // attachToParent.
      View root = inflater.inflate(2131558754, parent, false);
      if (attachToParent) {
         // A null parent combined with attachToParent set to true throws a NullPointerException
         // here.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewCommunityNoContentCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull TertiaryButton btnAddAComment, @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
      this.rootView = rootView;
      this.btnAddAComment = btnAddAComment;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static ViewCommunityNoContentCommentsBinding bind(@NonNull View rootView) {
      // id moves along with each lookup, so if the button is present but the subtitle is missing,
      // the message names the subtitle resource.
      int id = 2131362028;
      TertiaryButton btnAddAComment = (TertiaryButton)ViewBindings.findChildViewById(rootView, 2131362028);
      if (btnAddAComment != null) {
         id = 2131364166;
         MaterialTextView tvSubtitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364166);
         if (tvSubtitle != null) {
            id = 2131364188;
            MaterialTextView tvTitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364188);
            if (tvTitle != null) {
               // Built only after all three views are found; a root that is not a ConstraintLayout
               // throws ClassCastException at this cast.
               return new ViewCommunityNoContentCommentsBinding((ConstraintLayout)rootView, btnAddAComment, tvSubtitle, tvTitle);
            }
         }
      }

      // Converts the numeric id of the first missing view into its resource name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
