/*
 * Holds typed references into the view_highlighted_communities_guide layout: its ConstraintLayout
 * root plus a TertiaryButton, a RecyclerView and a MaterialTextView header. Control runs from
 * either inflate overload into bind, which finds each id under the root and only then builds the
 * object through the private constructor. A missing view makes bind throw instead of returning, so
 * callers never see a partial binding.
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
public final class ViewHighlightedCommunitiesGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TertiaryButton btnSeeAll;

  @NonNull
  public final RecyclerView rvCommunitiesGuide;

  @NonNull
  public final MaterialTextView tvHeader;

  /**
   * Reached only from bind after all three lookups returned non-null; the fields are assigned once
   * and never reassigned.
   */
  private ViewHighlightedCommunitiesGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TertiaryButton btnSeeAll, @NonNull RecyclerView rvCommunitiesGuide,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rvCommunitiesGuide = rvCommunitiesGuide;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedCommunitiesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedCommunitiesGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, because otherwise
    // inflate would return parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_highlighted_communities_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedCommunitiesGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_see_all;
      TertiaryButton btnSeeAll = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rv_communities_guide;
      // The cast assumes this id names a RecyclerView; a view of another type under the same id
      // raises ClassCastException rather than the missing-view error.
      RecyclerView rvCommunitiesGuide = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommunitiesGuide == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MaterialTextView tvHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ViewHighlightedCommunitiesGuideBinding((ConstraintLayout) rootView, btnSeeAll,
          rvCommunitiesGuide, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
