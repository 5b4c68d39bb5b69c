/*
 * Gives typed, non-null access to ten required views of the
 * base_explore_menu_option_fragment_layout layout. They cover empty, error and loading states, a
 * scrolling main container, a map button, a more button, two titles and two RecyclerViews. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the ten children
 * in a fixed order and constructs the instance only if each one is found. It throws at the first
 * absent one, naming it by resource name. The resulting object is immutable, and its fields point
 * at views that live in the root's hierarchy.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.emptystate.EmptyState;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.home.R;
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreMapButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per required view plus the root. Callers reach the views through these
 * fields instead of searching by id again.
 */
public final class BaseExploreMenuOptionFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The empty state, error view, loading spinner and main container are four separate children,
   * and bind demands all of them at once.
   */
  @NonNull
  public final EmptyState menuExploreEmptyState;

  @NonNull
  public final ErrorView menuExploreErrorView;

  @NonNull
  public final LoadingSpinner menuExploreLoadingSpinner;

  @NonNull
  public final NestedScrollView menuExploreMainContainer;

  /**
   * This field's type comes from the home module's menuexplore customviews package, so the cast in
   * bind fails if the layout declares a different class under this id.
   */
  @NonNull
  public final MenuExploreMapButton menuExploreMapButton;

  @NonNull
  public final TertiaryButton menuExploreMoreButton;

  @NonNull
  public final TextView menuExploreOptionTitle;

  /**
   * The two RecyclerViews are bound from different ids, menu_explore_recycler_view and
   * menu_explore_you_might_love_recycler_view, so each field refers to its own list.
   */
  @NonNull
  public final RecyclerView menuExploreRecyclerView;

  @NonNull
  public final RecyclerView menuExploreYouMightLoveRecyclerView;

  @NonNull
  public final TextView menuExploreYouMightLoveTitle;

  /**
   * Private, so the only path to an instance is bind, which guarantees every argument is non-null.
   */
  private BaseExploreMenuOptionFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyState menuExploreEmptyState, @NonNull ErrorView menuExploreErrorView,
      @NonNull LoadingSpinner menuExploreLoadingSpinner,
      @NonNull NestedScrollView menuExploreMainContainer,
      @NonNull MenuExploreMapButton menuExploreMapButton,
      @NonNull TertiaryButton menuExploreMoreButton, @NonNull TextView menuExploreOptionTitle,
      @NonNull RecyclerView menuExploreRecyclerView,
      @NonNull RecyclerView menuExploreYouMightLoveRecyclerView,
      @NonNull TextView menuExploreYouMightLoveTitle) {
    this.rootView = rootView;
    this.menuExploreEmptyState = menuExploreEmptyState;
    this.menuExploreErrorView = menuExploreErrorView;
    this.menuExploreLoadingSpinner = menuExploreLoadingSpinner;
    this.menuExploreMainContainer = menuExploreMainContainer;
    this.menuExploreMapButton = menuExploreMapButton;
    this.menuExploreMoreButton = menuExploreMoreButton;
    this.menuExploreOptionTitle = menuExploreOptionTitle;
    this.menuExploreRecyclerView = menuExploreRecyclerView;
    this.menuExploreYouMightLoveRecyclerView = menuExploreYouMightLoveRecyclerView;
    this.menuExploreYouMightLoveTitle = menuExploreYouMightLoveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseExploreMenuOptionFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseExploreMenuOptionFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // which bind requires. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.base_explore_menu_option_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers must pass a parent whenever
      // they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseExploreMenuOptionFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id.
    int id;
    missingId: {
      // Lookups follow the order of the constructor parameters. For example, if the error view and
      // the title were both absent, only menu_explore_error_view would be reported, because the
      // block is left at the first miss.
      EmptyState menuExploreEmptyState = (EmptyState) ViewBindings.findChildViewById(rootView, R.id.menu_explore_empty_state);
      if (menuExploreEmptyState == null) {
        id = R.id.menu_explore_empty_state;
        break missingId;
      }

      ErrorView menuExploreErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, R.id.menu_explore_error_view);
      if (menuExploreErrorView == null) {
        id = R.id.menu_explore_error_view;
        break missingId;
      }

      LoadingSpinner menuExploreLoadingSpinner = (LoadingSpinner) ViewBindings.findChildViewById(rootView, R.id.menu_explore_loading_spinner);
      if (menuExploreLoadingSpinner == null) {
        id = R.id.menu_explore_loading_spinner;
        break missingId;
      }

      NestedScrollView menuExploreMainContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.menu_explore_main_container);
      if (menuExploreMainContainer == null) {
        id = R.id.menu_explore_main_container;
        break missingId;
      }

      // findChildViewById returns a View, so this cast throws ClassCastException if the view with
      // this id is not a MenuExploreMapButton.
      MenuExploreMapButton menuExploreMapButton = (MenuExploreMapButton) ViewBindings.findChildViewById(rootView, R.id.menu_explore_map_button);
      if (menuExploreMapButton == null) {
        id = R.id.menu_explore_map_button;
        break missingId;
      }

      TertiaryButton menuExploreMoreButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, R.id.menu_explore_more_button);
      if (menuExploreMoreButton == null) {
        id = R.id.menu_explore_more_button;
        break missingId;
      }

      TextView menuExploreOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_explore_option_title);
      if (menuExploreOptionTitle == null) {
        id = R.id.menu_explore_option_title;
        break missingId;
      }

      RecyclerView menuExploreRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.menu_explore_recycler_view);
      if (menuExploreRecyclerView == null) {
        id = R.id.menu_explore_recycler_view;
        break missingId;
      }

      RecyclerView menuExploreYouMightLoveRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.menu_explore_you_might_love_recycler_view);
      if (menuExploreYouMightLoveRecyclerView == null) {
        id = R.id.menu_explore_you_might_love_recycler_view;
        break missingId;
      }

      TextView menuExploreYouMightLoveTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_explore_you_might_love_title);
      if (menuExploreYouMightLoveTitle == null) {
        id = R.id.menu_explore_you_might_love_title;
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new BaseExploreMenuOptionFragmentLayoutBinding((ConstraintLayout) rootView,
          menuExploreEmptyState, menuExploreErrorView, menuExploreLoadingSpinner,
          menuExploreMainContainer, menuExploreMapButton, menuExploreMoreButton,
          menuExploreOptionTitle, menuExploreRecyclerView, menuExploreYouMightLoveRecyclerView,
          menuExploreYouMightLoveTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
