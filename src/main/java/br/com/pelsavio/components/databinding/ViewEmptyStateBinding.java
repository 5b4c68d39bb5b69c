/*
 * Wraps an inflated empty-state layout, exposing two parallel variants, a complete one and a
 * simplified one. Each variant has a container, a title, a description and an explore
 * SecondaryButton. The binding also exposes a shared image and a divider Guideline. The binding
 * holds both variants at once and leaves the choice of which to show to the caller. As in the card
 * bindings, inflate ends in bind, which resolves every child by ID and throws a
 * NullPointerException naming the first absent one.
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
import androidx.constraintlayout.widget.Guideline;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.button.SecondaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEmptyStateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the same object in emptyStateContainer too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout completeContainer;

  @NonNull
  public final TextView descriptionComplete;

  @NonNull
  public final TextView descriptionSimplified;

  /**
   * Looked up like any other child, so the layout must contain a Guideline under divider_guideline
   * or bind fails.
   */
  @NonNull
  public final Guideline dividerGuideline;

  /**
   * Holds the same object as getRoot, so a visibility or padding change through either reference
   * affects the other.
   */
  @NonNull
  public final ConstraintLayout emptyStateContainer;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final SecondaryButton exploreComplete;

  @NonNull
  public final SecondaryButton exploreSimplified;

  @NonNull
  public final ConstraintLayout simplifiedContainer;

  @NonNull
  public final TextView titleComplete;

  @NonNull
  public final TextView titleSimplified;

  /**
   * Private; bind passes rootView in two positions, so rootView and emptyStateContainer end up as
   * the same reference.
   */
  private ViewEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeContainer, @NonNull TextView descriptionComplete,
      @NonNull TextView descriptionSimplified, @NonNull Guideline dividerGuideline,
      @NonNull ConstraintLayout emptyStateContainer, @NonNull ImageView emptyStateImage,
      @NonNull SecondaryButton exploreComplete, @NonNull SecondaryButton exploreSimplified,
      @NonNull ConstraintLayout simplifiedContainer, @NonNull TextView titleComplete,
      @NonNull TextView titleSimplified) {
    this.rootView = rootView;
    this.completeContainer = completeContainer;
    this.descriptionComplete = descriptionComplete;
    this.descriptionSimplified = descriptionSimplified;
    this.dividerGuideline = dividerGuideline;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateImage = emptyStateImage;
    this.exploreComplete = exploreComplete;
    this.exploreSimplified = exploreSimplified;
    this.simplifiedContainer = simplifiedContainer;
    this.titleComplete = titleComplete;
    this.titleSimplified = titleSimplified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout parameters from its layout_ attributes until it is
   * added to a container.
   */
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout parameters here, since the inflater never attaches; a null parent
   * combined with attachToParent true throws when addView is called.
   */
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id first, so a null result breaks out of the labelled block with
   * id naming the missing view. ten of the eleven fields come from lookups in alphabetical order
   * of ID name, and emptyStateContainer is taken in its alphabetical slot without one. A found
   * view of an unexpected class throws ClassCastException from its cast.
   */
  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complete_container;
      ConstraintLayout completeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (completeContainer == null) {
        break missingId;
      }

      id = R.id.description_complete;
      TextView descriptionComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionComplete == null) {
        break missingId;
      }

      id = R.id.description_simplified;
      TextView descriptionSimplified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionSimplified == null) {
        break missingId;
      }

      id = R.id.divider_guideline;
      Guideline dividerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (dividerGuideline == null) {
        break missingId;
      }

      // The root view itself is the empty state container.
      ConstraintLayout emptyStateContainer = (ConstraintLayout) rootView;

      // The container step above has no lookup and no break, so from here on id is simply
      // overwritten with the image's ID.
      id = R.id.empty_state_image;
      ImageView emptyStateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.explore_complete;
      SecondaryButton exploreComplete = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (exploreComplete == null) {
        break missingId;
      }

      id = R.id.explore_simplified;
      SecondaryButton exploreSimplified = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (exploreSimplified == null) {
        break missingId;
      }

      id = R.id.simplified_container;
      ConstraintLayout simplifiedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (simplifiedContainer == null) {
        break missingId;
      }

      id = R.id.title_complete;
      TextView titleComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleComplete == null) {
        break missingId;
      }

      id = R.id.title_simplified;
      TextView titleSimplified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSimplified == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is cast twice in this method, and a
      // non-ConstraintLayout root already failed at the earlier cast.
      return new ViewEmptyStateBinding((ConstraintLayout) rootView, completeContainer,
          descriptionComplete, descriptionSimplified, dividerGuideline, emptyStateContainer,
          emptyStateImage, exploreComplete, exploreSimplified, simplifiedContainer,
          titleComplete, titleSimplified);
    }
    // For example, if title_simplified is the only absent view, every earlier step passes, and the
    // message ends with the full resource name ending in id/title_simplified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
