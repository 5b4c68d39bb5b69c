/*
 * Wraps the view_highlighted_regenerative_communities layout: a ConstraintLayout root with a
 * TertiaryButton, a RecyclerView and a MaterialTextView header below it. The inflate overloads
 * create the tree and pass its root to bind, which may also be called on an existing tree. bind
 * resolves the three ids, throwing on the first miss, and only then constructs the binding. Its
 * fields are final, so the binding stays tied to one tree.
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
public final class ViewHighlightedRegenerativeCommunitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TertiaryButton btnSeeAll;

  @NonNull
  public final RecyclerView rvRegenerativeCommunities;

  @NonNull
  public final MaterialTextView tvHeader;

  private ViewHighlightedRegenerativeCommunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TertiaryButton btnSeeAll, @NonNull RecyclerView rvRegenerativeCommunities,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rvRegenerativeCommunities = rvRegenerativeCommunities;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedRegenerativeCommunitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is not attached, and its root layout
    // parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedRegenerativeCommunitiesBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the new root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.view_highlighted_regenerative_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedRegenerativeCommunitiesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_see_all;
      TertiaryButton btnSeeAll = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      // If rv_regenerative_communities and tv_header are both absent, the error names
      // rv_regenerative_communities, because checking stops at the first miss.
      id = R.id.rv_regenerative_communities;
      RecyclerView rvRegenerativeCommunities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRegenerativeCommunities == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MaterialTextView tvHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ViewHighlightedRegenerativeCommunitiesBinding((ConstraintLayout) rootView,
          btnSeeAll, rvRegenerativeCommunities, tvHeader);
    }
    // The message uses the resource's full name, such as one ending in ":id/tv_header", which is
    // easier to trace than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
