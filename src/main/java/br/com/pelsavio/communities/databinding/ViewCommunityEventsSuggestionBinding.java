/*
 * Inflates or wraps a layout that has a header with a title, a subtitle and a see-all button above
 * a RecyclerView, and exposes each of those views as a public final field. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every instance holds
 * non-null views found under one root. bind looks the views up one at a time and stops at the
 * first absent one. A caller therefore gets either a complete binding or a NullPointerException
 * naming the missing view's resource.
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

public final class ViewCommunityEventsSuggestionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TertiaryButton btnSeeAll;
   @NonNull
   public final ConstraintLayout header;
   @NonNull
   public final RecyclerView rvCommunityEvents;
   @NonNull
   public final MaterialTextView tvHeaderSubtitle;
   @NonNull
   public final MaterialTextView tvHeaderTitle;

   @NonNull
   public static ViewCommunityEventsSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the inflated root gets no layout params from a container, and nothing is
      // attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewCommunityEventsSuggestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params for the root; attaching
      // is done by hand below, and bind then runs on that same root either way.
      View root = inflater.inflate(2131558750, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null, or this call throws a
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ViewCommunityEventsSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull TertiaryButton btnSeeAll, @NonNull ConstraintLayout header, @NonNull RecyclerView rvCommunityEvents, @NonNull MaterialTextView tvHeaderSubtitle, @NonNull MaterialTextView tvHeaderTitle) {
      this.rootView = rootView;
      this.btnSeeAll = btnSeeAll;
      this.header = header;
      this.rvCommunityEvents = rvCommunityEvents;
      this.tvHeaderSubtitle = tvHeaderSubtitle;
      this.tvHeaderTitle = tvHeaderTitle;
   }

   @NonNull
   public static ViewCommunityEventsSuggestionBinding bind(@NonNull View rootView) {
      // id always holds the resource of the lookup in progress, so a failed check leaves it naming
      // the first missing view; if btnSeeAll is found but header is not, id still holds the header
      // value when the chain exits.
      int id = 2131362063;
      TertiaryButton btnSeeAll = (TertiaryButton)ViewBindings.findChildViewById(rootView, 2131362063);
      if (btnSeeAll != null) {
         id = 2131362759;
         ConstraintLayout header = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362759);
         if (header != null) {
            id = 2131363505;
            RecyclerView rvCommunityEvents = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363505);
            if (rvCommunityEvents != null) {
               id = 2131364129;
               MaterialTextView tvHeaderSubtitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364129);
               if (tvHeaderSubtitle != null) {
                  id = 2131364130;
                  MaterialTextView tvHeaderTitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364130);
                  if (tvHeaderTitle != null) {
                     // The cast throws ClassCastException if the root view is not a
                     // ConstraintLayout, even after every child was found.
                     return new ViewCommunityEventsSuggestionBinding((ConstraintLayout)rootView, btnSeeAll, header, rvCommunityEvents, tvHeaderSubtitle, tvHeaderTitle);
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null, because a successful bind returns from inside
      // the nest.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
