/*
 * Gives typed references to the eleven views of the user-settings screen: three list-item rows, a
 * divider, a header, a subtitle and a five-view language row. inflate creates the tree from a
 * layout resource and defers to bind, which can also bind a tree built elsewhere. bind finds each
 * id under the root in a fixed order. It returns a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.listitem.ListItemRegular;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields share ListItemRegular, so the cast in bind cannot tell them apart; only the ids
   * decide which row lands in which field.
   */
  @NonNull
  public final ListItemRegular userSettingsChangePassword;

  @NonNull
  public final ListItemRegular userSettingsDelete;

  @NonNull
  public final Divider userSettingsDivider;

  /**
   * The language views are five separate fields, each looked up from the root rather than from
   * this container, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout userSettingsLanguageContainer;

  @NonNull
  public final TextView userSettingsLanguageDescription;

  /**
   * Must be an AppCompatImageView or a subclass of it; a plain ImageView with this id would fail
   * the cast in bind.
   */
  @NonNull
  public final AppCompatImageView userSettingsLanguageIcon;

  @NonNull
  public final TextView userSettingsLanguageTitle;

  @NonNull
  public final TertiaryIconButton userSettingsLanguageTrailing;

  @NonNull
  public final MatarazzoHeader userSettingsMatarazzoHeader;

  @NonNull
  public final TextView userSettingsSubtitle;

  @NonNull
  public final ListItemRegular userSettingsVersion;

  /**
   * Private and unchecked; bind supplies the arguments in the same order as the fields.
   */
  private ActivityUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemRegular userSettingsChangePassword, @NonNull ListItemRegular userSettingsDelete,
      @NonNull Divider userSettingsDivider, @NonNull ConstraintLayout userSettingsLanguageContainer,
      @NonNull TextView userSettingsLanguageDescription,
      @NonNull AppCompatImageView userSettingsLanguageIcon,
      @NonNull TextView userSettingsLanguageTitle,
      @NonNull TertiaryIconButton userSettingsLanguageTrailing,
      @NonNull MatarazzoHeader userSettingsMatarazzoHeader, @NonNull TextView userSettingsSubtitle,
      @NonNull ListItemRegular userSettingsVersion) {
    this.rootView = rootView;
    this.userSettingsChangePassword = userSettingsChangePassword;
    this.userSettingsDelete = userSettingsDelete;
    this.userSettingsDivider = userSettingsDivider;
    this.userSettingsLanguageContainer = userSettingsLanguageContainer;
    this.userSettingsLanguageDescription = userSettingsLanguageDescription;
    this.userSettingsLanguageIcon = userSettingsLanguageIcon;
    this.userSettingsLanguageTitle = userSettingsLanguageTitle;
    this.userSettingsLanguageTrailing = userSettingsLanguageTrailing;
    this.userSettingsMatarazzoHeader = userSettingsMatarazzoHeader;
    this.userSettingsSubtitle = userSettingsSubtitle;
    this.userSettingsVersion = userSettingsVersion;
  }

  /**
   * Returns the root that bind received, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the return value is the inflated root itself. If
    // attachToParent is true, parent must be non-null for the addView call. The number is the
    // layout resource.
    View root = inflater.inflate(2131558473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to the field's class before its null check, so a wrong class fails with
   * ClassCastException and an absent view with the NullPointerException below.
   */
  @NonNull
  public static ActivityUserSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, leaving id at the failed lookup.
    missingId: {
      id = R.id.user_settings_change_password;
      ListItemRegular userSettingsChangePassword = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsChangePassword == null) {
        break missingId;
      }

      id = R.id.user_settings_delete;
      ListItemRegular userSettingsDelete = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsDelete == null) {
        break missingId;
      }

      id = R.id.user_settings_divider;
      Divider userSettingsDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsDivider == null) {
        break missingId;
      }

      id = R.id.user_settings_language_container;
      ConstraintLayout userSettingsLanguageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLanguageContainer == null) {
        break missingId;
      }

      id = R.id.user_settings_language_description;
      TextView userSettingsLanguageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLanguageDescription == null) {
        break missingId;
      }

      id = R.id.user_settings_language_icon;
      AppCompatImageView userSettingsLanguageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLanguageIcon == null) {
        break missingId;
      }

      id = R.id.user_settings_language_title;
      TextView userSettingsLanguageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLanguageTitle == null) {
        break missingId;
      }

      id = R.id.user_settings_language_trailing;
      TertiaryIconButton userSettingsLanguageTrailing = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLanguageTrailing == null) {
        break missingId;
      }

      id = R.id.user_settings_matarazzoHeader;
      MatarazzoHeader userSettingsMatarazzoHeader = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsMatarazzoHeader == null) {
        break missingId;
      }

      id = R.id.user_settings_subtitle;
      TextView userSettingsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.user_settings_version;
      ListItemRegular userSettingsVersion = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
      if (userSettingsVersion == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityUserSettingsBinding((ConstraintLayout) rootView,
          userSettingsChangePassword, userSettingsDelete, userSettingsDivider,
          userSettingsLanguageContainer, userSettingsLanguageDescription, userSettingsLanguageIcon,
          userSettingsLanguageTitle, userSettingsLanguageTrailing, userSettingsMatarazzoHeader,
          userSettingsSubtitle, userSettingsVersion);
    }
    // Example: with every view present except the version row, ten checks pass and the eleventh
    // breaks with id equal to R.id.user_settings_version, so the message ends with
    // id/user_settings_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
