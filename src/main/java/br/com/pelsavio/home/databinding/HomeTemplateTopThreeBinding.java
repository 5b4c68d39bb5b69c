/*
 * Turns the home_template_top_three layout into one object holding typed references. inflate
 * builds the view tree and passes its root to bind. bind finds seven required descendants by ID,
 * casts each to its declared class and hands them, with the root, to the private constructor.
 * Callers get instances only through inflate or bind, and every field is final once built. A
 * missing view makes bind throw rather than return a partly filled binding.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;
import br.com.pelsavio.home.ui.templates.customviews.TopThreeItemView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HomeTemplateTopThreeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopThreeItemView firstItem;

  @NonNull
  public final ImageView goToActionImg;

  @NonNull
  public final TextView goToLabel;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TopThreeItemView secondItem;

  @NonNull
  public final TopThreeItemView thirdItem;

  @NonNull
  public final LinearLayout topThreeContainer;

  private HomeTemplateTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopThreeItemView firstItem, @NonNull ImageView goToActionImg,
      @NonNull TextView goToLabel, @NonNull TextView headerTitle, @NonNull TopThreeItemView secondItem,
      @NonNull TopThreeItemView thirdItem, @NonNull LinearLayout topThreeContainer) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.goToActionImg = goToActionImg;
    this.goToLabel = goToLabel;
    this.headerTitle = headerTitle;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.topThreeContainer = topThreeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTemplateTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTemplateTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so a non-null parent only supplies
    // layout params for the root. Attaching happens in the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_template_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTemplateTopThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this labeled block
    // leaves id naming exactly the view that was not found.
    missingId: {
      id = R.id.first_item;
      TopThreeItemView firstItem = (TopThreeItemView) ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.go_to_action_img;
      ImageView goToActionImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goToActionImg == null) {
        break missingId;
      }

      id = R.id.go_to_label;
      TextView goToLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToLabel == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.second_item;
      TopThreeItemView secondItem = (TopThreeItemView) ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.third_item;
      TopThreeItemView thirdItem = (TopThreeItemView) ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.top_three_container;
      LinearLayout topThreeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topThreeContainer == null) {
        break missingId;
      }

      return new HomeTemplateTopThreeBinding((ConstraintLayout) rootView, firstItem,
          goToActionImg, goToLabel, headerTitle, secondItem, thirdItem, topThreeContainer);
    }
    // Example: with first_item and go_to_action_img present but go_to_label absent, id is
    // R.id.go_to_label here. getResourceName turns it into the full package:id/name form, and the
    // remaining four IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
