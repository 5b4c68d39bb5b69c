/*
 * Binds the paging footer layout R.layout.paging_footer_layout_orders, exposing a LoadingSpinner
 * and an ImageView named pagingRetryButton on a ConstraintLayout root. inflate builds the tree and
 * bind resolves both children by id. bind throws a NullPointerException with the first missing
 * id's resource name, or returns an instance that keeps final references to them.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PagingFooterLayoutOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingSpinner pagingFooterLoading;

  /**
   * Typed as ImageView, so any view with this id that is an ImageView or a subclass of it passes
   * the cast in bind.
   */
  @NonNull
  public final ImageView pagingRetryButton;

  private PagingFooterLayoutOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingSpinner pagingFooterLoading, @NonNull ImageView pagingRetryButton) {
    this.rootView = rootView;
    this.pagingFooterLoading = pagingFooterLoading;
    this.pagingRetryButton = pagingRetryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingFooterLayoutOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingFooterLayoutOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout's own root. It is attached to parent
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.paging_footer_layout_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingFooterLayoutOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // paging_footer_loading is checked first, so it is the id reported when both views are absent.
    missingId: {
      id = R.id.paging_footer_loading;
      LoadingSpinner pagingFooterLoading = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (pagingFooterLoading == null) {
        break missingId;
      }

      id = R.id.paging_retry_button;
      ImageView pagingRetryButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pagingRetryButton == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new PagingFooterLayoutOrdersBinding((ConstraintLayout) rootView, pagingFooterLoading,
          pagingRetryButton);
    }
    // Reached only through a break. The failing id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
