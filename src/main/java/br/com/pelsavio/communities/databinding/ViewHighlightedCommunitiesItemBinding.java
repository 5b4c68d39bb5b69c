/*
 * Gives typed access to the view_highlighted_communities_item layout: a ConstraintLayout root with
 * an AppCompatImageView, a plain ImageView and two MaterialTextViews. Each inflate overload
 * inflates the layout, attaches it if asked and passes the root to bind. bind looks up the four
 * ids in order and constructs the binding only when all are present. The fields are public, final
 * and non-null, so a binding refers to exactly one view tree for its lifetime.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ViewHighlightedCommunitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommunityCover;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final MaterialTextView tvCommunityTags;

  @NonNull
  public final MaterialTextView tvCommunityTitle;

  /**
   * Private, so bind, which checks every view first, is the only way to create an instance.
   */
  private ViewHighlightedCommunitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommunityCover, @NonNull ImageView ivJoin,
      @NonNull MaterialTextView tvCommunityTags, @NonNull MaterialTextView tvCommunityTitle) {
    this.rootView = rootView;
    this.ivCommunityCover = ivCommunityCover;
    this.ivJoin = ivJoin;
    this.tvCommunityTags = tvCommunityTags;
    this.tvCommunityTitle = tvCommunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedCommunitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedCommunitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this call returns the layout's root; the addView below does the
    // attaching, so bind still receives that root.
    View root = inflater.inflate(R.layout.view_highlighted_communities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedCommunitiesItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_community_cover;
      // The cast is to AppCompatImageView, so a plain ImageView under this id fails here with
      // ClassCastException, while ivJoin below accepts any ImageView.
      AppCompatImageView ivCommunityCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityCover == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.tv_community_tags;
      MaterialTextView tvCommunityTags = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTags == null) {
        break missingId;
      }

      id = R.id.tv_community_title;
      MaterialTextView tvCommunityTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      return new ViewHighlightedCommunitiesItemBinding((ConstraintLayout) rootView, ivCommunityCover,
          ivJoin, tvCommunityTags, tvCommunityTitle);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName maps
    // it back to a name such as one ending in ":id/iv_join".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
