/*
 * Gives typed access to the views of the view_community_content layout. Either inflate variant
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * hands them to the private constructor. Because instances come only from bind, every public view
 * field holds a view that was found under the root. If any child is absent, bind throws instead of
 * returning a binding.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.divider.Divider;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityContentBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout bodyContent;
   @NonNull
   public final TertiaryButton btnSaveForLater;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final Divider divider;
   @NonNull
   public final ConstraintLayout headerContent;
   @NonNull
   public final AppCompatImageView ivContentImage;
   @NonNull
   public final ShapeableImageView ivUserImage;
   @NonNull
   public final MaterialTextView tvContentDescription;
   @NonNull
   public final MaterialTextView tvDate;
   @NonNull
   public final MaterialTextView tvUserName;

   /**
    * Private so that instances exist only after bind has checked every argument against null.
    */
   private ViewCommunityContentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContent,
      @NonNull TertiaryButton btnSaveForLater,
      @NonNull ConstraintLayout container,
      @NonNull Divider divider,
      @NonNull ConstraintLayout headerContent,
      @NonNull AppCompatImageView ivContentImage,
      @NonNull ShapeableImageView ivUserImage,
      @NonNull MaterialTextView tvContentDescription,
      @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvUserName
   ) {
      this.rootView = rootView;
      this.bodyContent = bodyContent;
      this.btnSaveForLater = btnSaveForLater;
      this.container = container;
      this.divider = divider;
      this.headerContent = headerContent;
      this.ivContentImage = ivContentImage;
      this.ivUserImage = ivUserImage;
      this.tvContentDescription = tvContentDescription;
      this.tvDate = tvDate;
      this.tvUserName = tvUserName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent, the root's layout_ attributes have no container to resolve against, so
      // they are not turned into layout parameters.
      return ViewCommunityContentBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ViewCommunityContentBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // attachToRoot is always false so that inflate returns the layout's own root rather than the
      // parent. The parent is still passed so the root gets layout parameters that suit it.
      View root = inflater.inflate(R.layout.view_community_content, parent, false);
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs after attaching, so if a child is missing, the root stays added to the parent
      // when bind throws.
      return bind(root);
    }

   @NonNull
   public static ViewCommunityContentBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // The block ends in a return and can only be left early by break. When control reaches the
      // throw below, id therefore holds the first id that was not found.
      missingId: {
        id = R.id.bodyContent;
        // findChildViewById yields null when no view with this id lies under rootView. Each later
        // lookup uses the same check.
        ConstraintLayout bodyContent = ViewBindings.findChildViewById(rootView, id);
        if (bodyContent == null) {
          break missingId;
        }

        id = R.id.btnSaveForLater;
        TertiaryButton btnSaveForLater = ViewBindings.findChildViewById(rootView, id);
        if (btnSaveForLater == null) {
          break missingId;
        }

        id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.divider;
        Divider divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.headerContent;
        ConstraintLayout headerContent = ViewBindings.findChildViewById(rootView, id);
        if (headerContent == null) {
          break missingId;
        }

        id = R.id.ivContentImage;
        AppCompatImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
        if (ivContentImage == null) {
          break missingId;
        }

        id = R.id.ivUserImage;
        ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
        if (ivUserImage == null) {
          break missingId;
        }

        id = R.id.tvContentDescription;
        MaterialTextView tvContentDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvContentDescription == null) {
          break missingId;
        }

        id = R.id.tvDate;
        MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tvUserName;
        MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvUserName == null) {
          break missingId;
        }

        // Reached only when all ten lookups succeeded.
        return new ViewCommunityContentBinding((ConstraintLayout) rootView, bodyContent,
            btnSaveForLater, container, divider, headerContent, ivContentImage, ivUserImage,
            tvContentDescription, tvDate, tvUserName);
      }
      // Suppose bodyContent, btnSaveForLater and container are found but divider is not. Then id
      // is R.id.divider, the later ids are never looked up, and getResourceName produces a
      // "package:id/divider" name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
