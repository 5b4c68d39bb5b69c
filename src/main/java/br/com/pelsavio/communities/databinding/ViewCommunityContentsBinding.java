/*
 * Gives typed access to the view_community_contents layout: a header with title, subtitle and
 * see-all button, plus a RecyclerView. inflate builds the tree and calls bind. bind resolves five
 * children by id in a fixed order and aborts at the first that is missing. A binding is returned
 * only when all are present, so its public fields are always non-null.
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

public final class ViewCommunityContentsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TertiaryButton btnSeeAll;
   @NonNull
   public final ConstraintLayout header;
   @NonNull
   public final RecyclerView rvCommunityContents;
   @NonNull
   public final MaterialTextView tvHeaderSubtitle;
   @NonNull
   public final MaterialTextView tvHeaderTitle;

   private ViewCommunityContentsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TertiaryButton btnSeeAll,
      @NonNull ConstraintLayout header,
      @NonNull RecyclerView rvCommunityContents,
      @NonNull MaterialTextView tvHeaderSubtitle,
      @NonNull MaterialTextView tvHeaderTitle
   ) {
      this.rootView = rootView;
      this.btnSeeAll = btnSeeAll;
      this.header = header;
      this.rvCommunityContents = rvCommunityContents;
      this.tvHeaderSubtitle = tvHeaderSubtitle;
      this.tvHeaderTitle = tvHeaderTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewCommunityContentsBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent, the root's layout_ attributes are dropped, and the caller must add the
      // returned root to a container.
      return ViewCommunityContentsBinding.inflate(inflater, null, false);
   }

   @NonNull
   public static ViewCommunityContentsBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Inflated detached so the list's own root is returned. The parent is passed only so layout
      // parameters can be built for it.
      View root = inflater.inflate(R.layout.view_community_contents, parent, false);
      if (attachToParent) {
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        parent.addView(root);
      }
      // If bind throws, the root has already been added to the parent.
      return bind(root);
    }

   @NonNull
   public static ViewCommunityContentsBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Because the block ends in a return, control only reaches the throw through break, with id
      // set to the missing view.
      missingId: {
        id = R.id.btnSeeAll;
        TertiaryButton btnSeeAll = ViewBindings.findChildViewById(rootView, id);
        if (btnSeeAll == null) {
          break missingId;
        }

        id = R.id.header;
        // Looked up separately even though it contains the header views, because each field is
        // resolved from rootView on its own.
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.rvCommunityContents;
        RecyclerView rvCommunityContents = ViewBindings.findChildViewById(rootView, id);
        if (rvCommunityContents == null) {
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

        // Reached only after all five lookups returned non-null views.
        return new ViewCommunityContentsBinding((ConstraintLayout) rootView, btnSeeAll, header,
            rvCommunityContents, tvHeaderSubtitle, tvHeaderTitle);
      }
      // For example, if btnSeeAll and header are found but rvCommunityContents is not, id is
      // R.id.rvCommunityContents and the message names "id/rvCommunityContents".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
