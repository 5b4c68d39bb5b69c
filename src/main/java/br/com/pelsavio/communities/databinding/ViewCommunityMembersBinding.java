/*
 * Binds a members section: a header text, a see-all button and a RecyclerView, all under a
 * ConstraintLayout root. Callers either inflate the layout resource through one of the two inflate
 * overloads or hand an existing root to bind. Both routes build the instance only after every
 * child has been found. The lookup order is fixed, so when several views are missing, the error
 * names the first one in that order.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCommunityMembersBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TertiaryButton btnSeeAll;
   @NonNull
   public final RecyclerView rvCommunityMembers;
   @NonNull
   public final MaterialTextView tvHeader;

   @NonNull
   public static ViewCommunityMembersBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root gets no parent-derived layout
      // params.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewCommunityMembersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the layout's own root rather than the
      // parent; attaching, if requested, happens next.
      View root = inflater.inflate(2131558753, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewCommunityMembersBinding(@NonNull ConstraintLayout rootView, @NonNull TertiaryButton btnSeeAll, @NonNull RecyclerView rvCommunityMembers, @NonNull MaterialTextView tvHeader) {
      this.rootView = rootView;
      this.btnSeeAll = btnSeeAll;
      this.rvCommunityMembers = rvCommunityMembers;
      this.tvHeader = tvHeader;
   }

   @NonNull
   public static ViewCommunityMembersBinding bind(@NonNull View rootView) {
      // The see-all button uses the same resource id as in the events suggestion binding, so both
      // sections expose that button under the same name.
      int id = 2131362063;
      TertiaryButton btnSeeAll = (TertiaryButton)ViewBindings.findChildViewById(rootView, 2131362063);
      if (btnSeeAll != null) {
         id = 2131363506;
         RecyclerView rvCommunityMembers = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363506);
         if (rvCommunityMembers != null) {
            id = 2131364128;
            MaterialTextView tvHeader = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364128);
            if (tvHeader != null) {
               // Reached only when all three lookups return non-null; the cast requires the root
               // to be a ConstraintLayout.
               return new ViewCommunityMembersBinding((ConstraintLayout)rootView, btnSeeAll, rvCommunityMembers, tvHeader);
            }
         }
      }

      // On failure, id holds the resource whose lookup returned null; for example, it holds the
      // RecyclerView's id if the button was found but the list was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
