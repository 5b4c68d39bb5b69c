/*
 * Wraps the view_highlighted_communities layout, whose root is a ConstraintLayout, and exposes
 * three descendants: a TertiaryButton, a RecyclerView and a MaterialTextView header. inflate
 * builds the tree and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves all three ids before constructing, so a returned instance always holds non-null views,
 * and its fields never change afterwards.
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

@SuppressWarnings("all")
public final class ViewHighlightedCommunitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TertiaryButton btnSeeAll;

  @NonNull
  public final RecyclerView rvAllCommunities;

  @NonNull
  public final MaterialTextView tvHeader;

  private ViewHighlightedCommunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TertiaryButton btnSeeAll, @NonNull RecyclerView rvAllCommunities,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rvAllCommunities = rvAllCommunities;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached, and the root layout parameters from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returning root rather than parent depends on attachToRoot being false; addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_highlighted_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedCommunitiesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // The order matters only for the error: a tree lacking both btn_see_all and tv_header is
      // reported as missing btn_see_all.
      id = R.id.btn_see_all;
      TertiaryButton btnSeeAll = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rv_all_communities;
      RecyclerView rvAllCommunities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllCommunities == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MaterialTextView tvHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ViewHighlightedCommunitiesBinding((ConstraintLayout) rootView, btnSeeAll,
          rvAllCommunities, tvHeader);
    }
    // The message carries the full resource name, such as one ending in ":id/rv_all_communities",
    // not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
