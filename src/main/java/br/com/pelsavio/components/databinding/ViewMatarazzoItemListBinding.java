/*
 * Binds the view_matarazzo_item_list layout: a ConstraintLayout root holding a title and a
 * description TextView, three ImageViews and a plain border View. inflate builds the tree and
 * passes it to bind, which resolves the six children by id in field order. bind either returns a
 * binding whose fields are all non-null or throws NullPointerException naming the first id it
 * could not find.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoItemListBinding implements ViewBinding {
  /**
   * Stored only here; none of the public fields refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matarazzoDescriptionIcon;

  /**
   * A plain View; the lookup applies no cast, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View matarazzoInfoBorder;

  @NonNull
  public final ImageView matarazzoInfoIcon;

  @NonNull
  public final ImageView matarazzoInfoIconConfirmation;

  @NonNull
  public final TextView matarazzoInfoTextDescription;

  @NonNull
  public final TextView matarazzoInfoTextTitle;

  private ViewMatarazzoItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matarazzoDescriptionIcon, @NonNull View matarazzoInfoBorder,
      @NonNull ImageView matarazzoInfoIcon, @NonNull ImageView matarazzoInfoIconConfirmation,
      @NonNull TextView matarazzoInfoTextDescription, @NonNull TextView matarazzoInfoTextTitle) {
    this.rootView = rootView;
    this.matarazzoDescriptionIcon = matarazzoDescriptionIcon;
    this.matarazzoInfoBorder = matarazzoInfoBorder;
    this.matarazzoInfoIcon = matarazzoInfoIcon;
    this.matarazzoInfoIconConfirmation = matarazzoInfoIconConfirmation;
    this.matarazzoInfoTextDescription = matarazzoInfoTextDescription;
    this.matarazzoInfoTextTitle = matarazzoInfoTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatarazzoItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatarazzoItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the inflated root for bind; attaching, if
    // wanted, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_matarazzo_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatarazzoItemListBinding bind(@NonNull View rootView) {
    // The labelled block lets each failed lookup jump past the constructor call while id still
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.matarazzoDescriptionIcon;
      // findChildViewById searches below rootView; a view with this id but another class throws
      // ClassCastException rather than reaching the missing-id path.
      ImageView matarazzoDescriptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matarazzoDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.matarazzoInfoBorder;
      View matarazzoInfoBorder = ViewBindings.findChildViewById(rootView, id);
      if (matarazzoInfoBorder == null) {
        break missingId;
      }

      id = R.id.matarazzoInfoIcon;
      ImageView matarazzoInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matarazzoInfoIcon == null) {
        break missingId;
      }

      id = R.id.matarazzoInfoIconConfirmation;
      ImageView matarazzoInfoIconConfirmation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matarazzoInfoIconConfirmation == null) {
        break missingId;
      }

      id = R.id.matarazzoInfoTextDescription;
      TextView matarazzoInfoTextDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matarazzoInfoTextDescription == null) {
        break missingId;
      }

      id = R.id.matarazzoInfoTextTitle;
      TextView matarazzoInfoTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matarazzoInfoTextTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root cast throws if the root is
      // not a ConstraintLayout.
      return new ViewMatarazzoItemListBinding((ConstraintLayout) rootView,
          matarazzoDescriptionIcon, matarazzoInfoBorder, matarazzoInfoIcon,
          matarazzoInfoIconConfirmation, matarazzoInfoTextDescription, matarazzoInfoTextTitle);
    }
    // Only the first missing id in field order is reported, e.g. a missing icon hides a missing
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
