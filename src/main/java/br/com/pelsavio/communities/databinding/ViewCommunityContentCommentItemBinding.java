/*
 * Binds the view_community_content_comment_item layout to typed fields. inflate creates the tree
 * from the layout and delegates to bind. bind resolves thirteen child views by id, stops at the
 * first one it cannot find, and only builds a binding when all are present. The root is held
 * privately and returned by getRoot. Every public field is non-null in any instance that bind
 * returns.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.util.text.ExpandableTextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityContentCommentItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout bodyContainer;
   @NonNull
   public final TertiaryIconButton btnLike;
   @NonNull
   public final MaterialTextView btnReadMore;
   @NonNull
   public final ConstraintLayout dateContainer;
   @NonNull
   public final Divider divider;
   @NonNull
   public final ConstraintLayout footerContainer;
   @NonNull
   public final ConstraintLayout headerContainer;
   @NonNull
   public final ShapeableImageView ivUserImage;
   @NonNull
   public final TagChips tgInReview;
   @NonNull
   public final ExpandableTextView tvCommentText;
   @NonNull
   public final MaterialTextView tvDate;
   @NonNull
   public final MaterialTextView tvLikes;
   @NonNull
   public final MaterialTextView tvUserName;

   /**
    * Only bind calls this, after each view has passed its null check.
    */
   private ViewCommunityContentCommentItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer,
      @NonNull TertiaryIconButton btnLike,
      @NonNull MaterialTextView btnReadMore,
      @NonNull ConstraintLayout dateContainer,
      @NonNull Divider divider,
      @NonNull ConstraintLayout footerContainer,
      @NonNull ConstraintLayout headerContainer,
      @NonNull ShapeableImageView ivUserImage,
      @NonNull TagChips tgInReview,
      @NonNull ExpandableTextView tvCommentText,
      @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvLikes,
      @NonNull MaterialTextView tvUserName
   ) {
      this.rootView = rootView;
      this.bodyContainer = bodyContainer;
      this.btnLike = btnLike;
      this.btnReadMore = btnReadMore;
      this.dateContainer = dateContainer;
      this.divider = divider;
      this.footerContainer = footerContainer;
      this.headerContainer = headerContainer;
      this.ivUserImage = ivUserImage;
      this.tgInReview = tgInReview;
      this.tvCommentText = tvCommentText;
      this.tvDate = tvDate;
      this.tvLikes = tvLikes;
      this.tvUserName = tvUserName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewCommunityContentCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and no attachment. The caller adds the returned root to a container
      // itself.
      return ViewCommunityContentCommentItemBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ViewCommunityContentCommentItemBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Inflation never attaches, so inflate gets back the item's root instead of the parent.
      // Attaching is done separately below, and the parent still supplies the layout parameters.
      View root = inflater.inflate(R.layout.view_community_content_comment_item, parent, false);
      // attachToParent true with a null parent throws a NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind can still throw here after the root has already been added to the parent.
      return bind(root);
    }

   @NonNull
   public static ViewCommunityContentCommentItemBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Lookups run in a fixed order, and break jumps straight to the throw after the block. The
      // id of the failed lookup is left in id for the error message.
      missingId: {
        id = R.id.bodyContainer;
        // A null result means the id is not present anywhere under rootView.
        ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
        if (bodyContainer == null) {
          break missingId;
        }

        id = R.id.btnLike;
        TertiaryIconButton btnLike = ViewBindings.findChildViewById(rootView, id);
        if (btnLike == null) {
          break missingId;
        }

        id = R.id.btnReadMore;
        MaterialTextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
        if (btnReadMore == null) {
          break missingId;
        }

        id = R.id.dateContainer;
        ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
        if (dateContainer == null) {
          break missingId;
        }

        id = R.id.divider;
        Divider divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.footerContainer;
        ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
        if (footerContainer == null) {
          break missingId;
        }

        id = R.id.headerContainer;
        ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
        if (headerContainer == null) {
          break missingId;
        }

        id = R.id.ivUserImage;
        // If this lookup fails, tgInReview, tvCommentText, tvDate, tvLikes and tvUserName are
        // never looked up. The message then names "id/ivUserImage".
        ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
        if (ivUserImage == null) {
          break missingId;
        }

        id = R.id.tgInReview;
        TagChips tgInReview = ViewBindings.findChildViewById(rootView, id);
        if (tgInReview == null) {
          break missingId;
        }

        id = R.id.tvCommentText;
        ExpandableTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
        if (tvCommentText == null) {
          break missingId;
        }

        id = R.id.tvDate;
        MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tvLikes;
        MaterialTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
        if (tvLikes == null) {
          break missingId;
        }

        id = R.id.tvUserName;
        MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvUserName == null) {
          break missingId;
        }

        // Reached only after all thirteen views were found. The cast requires the root to be a
        // ConstraintLayout.
        return new ViewCommunityContentCommentItemBinding((ConstraintLayout) rootView, bodyContainer,
            btnLike, btnReadMore, dateContainer, divider, footerContainer, headerContainer,
            ivUserImage, tgInReview, tvCommentText, tvDate, tvLikes, tvUserName);
      }
      // getResourceName gives the "package:type/name" form of the id that failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
