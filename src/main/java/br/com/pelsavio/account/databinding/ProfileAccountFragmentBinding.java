/*
 * Inflates the profile_account_fragment layout, whose root must be a NestedScrollView, and exposes
 * eighteen views found under it as public final fields typed to their widget classes. The two
 * inflate overloads create the view tree and hand it to bind. Bind resolves every id in a fixed
 * order and calls the private constructor only once all are present. Callers reach the whole tree
 * through getRoot and the individual views through the fields, which never change after
 * construction.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.account.R;
import br.com.pelsavio.account.ui.components.CardButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.listitem.ListItemRegular;
import br.com.pelsavio.parking.ui.ParkingVehicleCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProfileAccountFragmentBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; returned by getRoot and not looked up by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountAboutYouTv;

  /**
   * Typed as plain View, so only the base View API is available through this field, whatever
   * widget the layout declares.
   */
  @NonNull
  public final View accountBgPhotoIv;

  @NonNull
  public final Divider accountBottomDividerBorder;

  @NonNull
  public final TextView accountContactUsTv;

  @NonNull
  public final ListItemRegular accountDetailsItemList;

  @NonNull
  public final Divider accountDividerContact;

  @NonNull
  public final TextView accountGreetingTv;

  @NonNull
  public final ImageView accountPhotoIv;

  @NonNull
  public final ListItemRegular accountPrivacyPolicyItemList;

  @NonNull
  public final ListItemRegular accountSettingsItemList;

  @NonNull
  public final TertiaryButton accountSignOutButton;

  @NonNull
  public final ListItemRegular accountTermsConditionsItemList;

  /**
   * Also plain View, so the lookup accepts any view class carrying this id without a cast failure.
   */
  @NonNull
  public final View accountUserIconView;

  @NonNull
  public final CardButton cardButtonAbout;

  @NonNull
  public final CardButton cardButtonContactUs;

  @NonNull
  public final CardButton cardButtonFaq;

  @NonNull
  public final ParkingVehicleCardView parkingCard;

  /**
   * A nested ConstraintLayout container held as a view in its own right, separate from the
   * NestedScrollView root.
   */
  @NonNull
  public final ConstraintLayout supportActionsButtons;

  @NonNull
  public static ProfileAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root. When
    // attachToParent is true the root is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ProfileAccountFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountAboutYouTv, @NonNull View accountBgPhotoIv,
      @NonNull Divider accountBottomDividerBorder, @NonNull TextView accountContactUsTv,
      @NonNull ListItemRegular accountDetailsItemList, @NonNull Divider accountDividerContact,
      @NonNull TextView accountGreetingTv, @NonNull ImageView accountPhotoIv,
      @NonNull ListItemRegular accountPrivacyPolicyItemList,
      @NonNull ListItemRegular accountSettingsItemList,
      @NonNull TertiaryButton accountSignOutButton,
      @NonNull ListItemRegular accountTermsConditionsItemList, @NonNull View accountUserIconView,
      @NonNull CardButton cardButtonAbout, @NonNull CardButton cardButtonContactUs,
      @NonNull CardButton cardButtonFaq, @NonNull ParkingVehicleCardView parkingCard,
      @NonNull ConstraintLayout supportActionsButtons) {
    this.rootView = rootView;
    this.accountAboutYouTv = accountAboutYouTv;
    this.accountBgPhotoIv = accountBgPhotoIv;
    this.accountBottomDividerBorder = accountBottomDividerBorder;
    this.accountContactUsTv = accountContactUsTv;
    this.accountDetailsItemList = accountDetailsItemList;
    this.accountDividerContact = accountDividerContact;
    this.accountGreetingTv = accountGreetingTv;
    this.accountPhotoIv = accountPhotoIv;
    this.accountPrivacyPolicyItemList = accountPrivacyPolicyItemList;
    this.accountSettingsItemList = accountSettingsItemList;
    this.accountSignOutButton = accountSignOutButton;
    this.accountTermsConditionsItemList = accountTermsConditionsItemList;
    this.accountUserIconView = accountUserIconView;
    this.cardButtonAbout = cardButtonAbout;
    this.cardButtonContactUs = cardButtonContactUs;
    this.cardButtonFaq = cardButtonFaq;
    this.parkingCard = parkingCard;
    this.supportActionsButtons = supportActionsButtons;
  }

  @NonNull
  public static ProfileAccountFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; each step writes it before the lookup so that after a break it
    // names the first view that was missing.
    int id;
    missingId: {
      id = R.id.account_about_you_tv;
      // findChildViewById searches under rootView and returns null when no descendant has the id.
      // The result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException here instead of breaking out.
      TextView accountAboutYouTv = ViewBindings.findChildViewById(rootView, id);
      if (accountAboutYouTv == null) {
        break missingId;
      }

      id = R.id.account_bg_photo_iv;
      View accountBgPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBgPhotoIv == null) {
        break missingId;
      }

      id = R.id.account_bottom_divider_border;
      Divider accountBottomDividerBorder = ViewBindings.findChildViewById(rootView, id);
      if (accountBottomDividerBorder == null) {
        break missingId;
      }

      id = R.id.account_contact_us_tv;
      TextView accountContactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (accountContactUsTv == null) {
        break missingId;
      }

      id = R.id.account_details_item_list;
      ListItemRegular accountDetailsItemList = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsItemList == null) {
        break missingId;
      }

      id = R.id.account_divider_contact;
      Divider accountDividerContact = ViewBindings.findChildViewById(rootView, id);
      if (accountDividerContact == null) {
        break missingId;
      }

      // Lookups run in field order, so if account_greeting_tv is absent, the six views already
      // found are dropped, the eleven after it are never searched, and the exception names
      // account_greeting_tv.
      id = R.id.account_greeting_tv;
      TextView accountGreetingTv = ViewBindings.findChildViewById(rootView, id);
      if (accountGreetingTv == null) {
        break missingId;
      }

      id = R.id.account_photo_iv;
      ImageView accountPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (accountPhotoIv == null) {
        break missingId;
      }

      id = R.id.account_privacy_policy_item_list;
      ListItemRegular accountPrivacyPolicyItemList = ViewBindings.findChildViewById(rootView, id);
      if (accountPrivacyPolicyItemList == null) {
        break missingId;
      }

      id = R.id.account_settings_item_list;
      ListItemRegular accountSettingsItemList = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsItemList == null) {
        break missingId;
      }

      id = R.id.account_sign_out_button;
      TertiaryButton accountSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSignOutButton == null) {
        break missingId;
      }

      id = R.id.account_terms_conditions_item_list;
      ListItemRegular accountTermsConditionsItemList = ViewBindings.findChildViewById(rootView, id);
      if (accountTermsConditionsItemList == null) {
        break missingId;
      }

      id = R.id.account_user_icon_view;
      View accountUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (accountUserIconView == null) {
        break missingId;
      }

      id = R.id.card_button_about;
      CardButton cardButtonAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonAbout == null) {
        break missingId;
      }

      id = R.id.card_button_contact_us;
      CardButton cardButtonContactUs = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonContactUs == null) {
        break missingId;
      }

      id = R.id.card_button_faq;
      CardButton cardButtonFaq = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonFaq == null) {
        break missingId;
      }

      id = R.id.parking_card;
      ParkingVehicleCardView parkingCard = ViewBindings.findChildViewById(rootView, id);
      if (parkingCard == null) {
        break missingId;
      }

      id = R.id.support_actions_buttons;
      // Last lookup; reaching the return below means all eighteen ids resolved.
      ConstraintLayout supportActionsButtons = ViewBindings.findChildViewById(rootView, id);
      if (supportActionsButtons == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // NestedScrollView.
      return new ProfileAccountFragmentBinding((NestedScrollView) rootView, accountAboutYouTv,
          accountBgPhotoIv, accountBottomDividerBorder, accountContactUsTv, accountDetailsItemList,
          accountDividerContact, accountGreetingTv, accountPhotoIv, accountPrivacyPolicyItemList,
          accountSettingsItemList, accountSignOutButton, accountTermsConditionsItemList,
          accountUserIconView, cardButtonAbout, cardButtonContactUs, cardButtonFaq, parkingCard,
          supportActionsButtons);
    }
    // Only reached through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing any required view never yields an instance, so callers
    // can use each field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
