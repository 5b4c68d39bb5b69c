/*
 * Gives typed references to the eleven views of the user-preferences screen, one of them wrapped
 * in its own binding for an included loading layout. inflate builds the tree from a layout
 * resource and passes its root to bind, which can also be used on an existing tree. bind resolves
 * each id in a fixed order under the root and stops at the first absent one, reporting it by
 * resource name in a NullPointerException. If all are found, it hands every reference to the
 * private constructor.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.account.R;
import br.com.pelsavio.account.ui.userpreferences.customviews.ChipGroupFlow;
import br.com.pelsavio.components.button.PrimaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userPreferencesBackgroundImage;

  @NonNull
  public final ConstraintLayout userPreferencesChipContainer;

  /**
   * A custom view class from this module; bind only checks, through the cast, that the view with
   * this id is an instance of it.
   */
  @NonNull
  public final ChipGroupFlow userPreferencesChipGroup;

  /**
   * Holds a nested binding rather than a view, so the included loading layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final UserPreferencesLoadingBinding userPreferencesLoading;

  @NonNull
  public final PrimaryButton userPreferencesSaveButton;

  @NonNull
  public final ConstraintLayout userPreferencesSaveButtonContainer;

  @NonNull
  public final ConstraintLayout userPreferencesScrollContainer;

  @NonNull
  public final ScrollView userPreferencesScrollView;

  @NonNull
  public final TextView userPreferencesSubtitle;

  @NonNull
  public final TextView userPreferencesTitle;

  /**
   * Plain View type: bind looks it up without a cast, so any view class with this id is accepted.
   */
  @NonNull
  public final View userPreferencesTopGradientView;

  /**
   * Only bind calls this, after all eleven lookups succeeded; the fourth argument is the nested
   * binding, not the raw loading view.
   */
  private ActivityUserPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userPreferencesBackgroundImage,
      @NonNull ConstraintLayout userPreferencesChipContainer,
      @NonNull ChipGroupFlow userPreferencesChipGroup,
      @NonNull UserPreferencesLoadingBinding userPreferencesLoading,
      @NonNull PrimaryButton userPreferencesSaveButton,
      @NonNull ConstraintLayout userPreferencesSaveButtonContainer,
      @NonNull ConstraintLayout userPreferencesScrollContainer,
      @NonNull ScrollView userPreferencesScrollView, @NonNull TextView userPreferencesSubtitle,
      @NonNull TextView userPreferencesTitle, @NonNull View userPreferencesTopGradientView) {
    this.rootView = rootView;
    this.userPreferencesBackgroundImage = userPreferencesBackgroundImage;
    this.userPreferencesChipContainer = userPreferencesChipContainer;
    this.userPreferencesChipGroup = userPreferencesChipGroup;
    this.userPreferencesLoading = userPreferencesLoading;
    this.userPreferencesSaveButton = userPreferencesSaveButton;
    this.userPreferencesSaveButtonContainer = userPreferencesSaveButtonContainer;
    this.userPreferencesScrollContainer = userPreferencesScrollContainer;
    this.userPreferencesScrollView = userPreferencesScrollView;
    this.userPreferencesSubtitle = userPreferencesSubtitle;
    this.userPreferencesTitle = userPreferencesTitle;
    this.userPreferencesTopGradientView = userPreferencesTopGradientView;
  }

  /**
   * Returns the root typed as ConstraintLayout; it is the same view that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root instead of parent.
    // Attaching, when asked for, happens on the next line, before binding.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order; a wrong class for an id throws ClassCastException at the
   * cast, before its null check.
   */
  @NonNull
  public static ActivityUserPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_preferences_background_image;
      ImageView userPreferencesBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesBackgroundImage == null) {
        break missingId;
      }

      id = R.id.user_preferences_chip_container;
      ConstraintLayout userPreferencesChipContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesChipContainer == null) {
        break missingId;
      }

      id = R.id.user_preferences_chip_group;
      ChipGroupFlow userPreferencesChipGroup = (ChipGroupFlow) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesChipGroup == null) {
        break missingId;
      }

      id = R.id.user_preferences_loading;
      // Found as an untyped View because it is not stored directly: it is the root of the included
      // layout and goes to the nested binding's bind.
      View userPreferencesLoading = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesLoading == null) {
        break missingId;
      }
      // Built mid-sequence, before the remaining seven lookups; if one of those then fails, this
      // nested binding is discarded along with the rest.
      UserPreferencesLoadingBinding binding_userPreferencesLoading = UserPreferencesLoadingBinding.bind(userPreferencesLoading);

      id = R.id.user_preferences_save_button;
      PrimaryButton userPreferencesSaveButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesSaveButton == null) {
        break missingId;
      }

      id = R.id.user_preferences_save_button_container;
      ConstraintLayout userPreferencesSaveButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesSaveButtonContainer == null) {
        break missingId;
      }

      id = R.id.user_preferences_scroll_container;
      ConstraintLayout userPreferencesScrollContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesScrollContainer == null) {
        break missingId;
      }

      id = R.id.user_preferences_scroll_view;
      ScrollView userPreferencesScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesScrollView == null) {
        break missingId;
      }

      id = R.id.user_preferences_subtitle;
      TextView userPreferencesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesSubtitle == null) {
        break missingId;
      }

      id = R.id.user_preferences_title;
      TextView userPreferencesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesTitle == null) {
        break missingId;
      }

      id = R.id.user_preferences_top_gradient_view;
      View userPreferencesTopGradientView = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesTopGradientView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found.
      return new ActivityUserPreferencesBinding((ConstraintLayout) rootView,
          userPreferencesBackgroundImage, userPreferencesChipContainer, userPreferencesChipGroup,
          binding_userPreferencesLoading, userPreferencesSaveButton, userPreferencesSaveButtonContainer,
          userPreferencesScrollContainer, userPreferencesScrollView, userPreferencesSubtitle,
          userPreferencesTitle, userPreferencesTopGradientView);
    }
    // Example: if the title is the only absent view, the first nine checks pass and the tenth
    // breaks with id set to R.id.user_preferences_title. This line then turns that id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
