/*
 * Gives typed, non-null references to the twenty views of the personal-details screen, so callers
 * read fields instead of searching the tree. Both inflate methods build the view tree from a
 * layout resource and hand its root to bind. bind can also be called on a tree that already
 * exists. It looks up each child id in a fixed order and builds the binding only when every one is
 * present; the first absent id stops the search and is named in a NullPointerException. The fields
 * are final, so a binding stays tied to the one tree it was built from.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.dropdown.DropDownMenu;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.phoneinput.PhoneInput;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, so a caller holding one can rely
 * on every field below being set.
 */
public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView personalDetailsBgPictureIv;

  /**
   * Text inputs come in pairs: each ...Tiet field is the editable text view, and the matching
   * ...Til field is the TextInputLayout that wraps it, the object on which the Material library
   * shows hints and error text.
   */
  @NonNull
  public final TextInputEditText personalDetailsBirthdateTiet;

  @NonNull
  public final TextInputLayout personalDetailsBirthdateTil;

  @NonNull
  public final TextInputEditText personalDetailsDocumentTiet;

  @NonNull
  public final TextInputLayout personalDetailsDocumentTil;

  /**
   * Custom component types such as this one are checked only by the cast in bind, so a class
   * mismatch between layout and binding shows up there as a ClassCastException.
   */
  @NonNull
  public final DropDownMenu personalDetailsDocumentTypeDropdown;

  @NonNull
  public final TertiaryButton personalDetailsEditPictureButton;

  @NonNull
  public final TextInputEditText personalDetailsEmailTiet;

  @NonNull
  public final TextInputLayout personalDetailsEmailTil;

  @NonNull
  public final ErrorView personalDetailsError;

  @NonNull
  public final LoadingSpinner personalDetailsLoadingView;

  @NonNull
  public final MatarazzoHeader personalDetailsMatarazzoHeader;

  @NonNull
  public final TextInputEditText personalDetailsNameTiet;

  @NonNull
  public final TextInputLayout personalDetailsNameTil;

  @NonNull
  public final PhoneInput personalDetailsPhoneInput;

  @NonNull
  public final PrimaryButton personalDetailsSaveChangesButton;

  @NonNull
  public final NestedScrollView personalDetailsScrollView;

  @NonNull
  public final TextInputEditText personalDetailsSurnameTiet;

  @NonNull
  public final TextInputLayout personalDetailsSurnameTil;

  /**
   * Declared as plain View, so bind accepts any view class with this id, and callers need a cast
   * for anything beyond the View API.
   */
  @NonNull
  public final View personalDetailsUserIconView;

  /**
   * Stores the references without checking them; the null checks all live in bind, which is the
   * only caller.
   */
  private ActivityPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView personalDetailsBgPictureIv,
      @NonNull TextInputEditText personalDetailsBirthdateTiet,
      @NonNull TextInputLayout personalDetailsBirthdateTil,
      @NonNull TextInputEditText personalDetailsDocumentTiet,
      @NonNull TextInputLayout personalDetailsDocumentTil,
      @NonNull DropDownMenu personalDetailsDocumentTypeDropdown,
      @NonNull TertiaryButton personalDetailsEditPictureButton,
      @NonNull TextInputEditText personalDetailsEmailTiet,
      @NonNull TextInputLayout personalDetailsEmailTil, @NonNull ErrorView personalDetailsError,
      @NonNull LoadingSpinner personalDetailsLoadingView,
      @NonNull MatarazzoHeader personalDetailsMatarazzoHeader,
      @NonNull TextInputEditText personalDetailsNameTiet,
      @NonNull TextInputLayout personalDetailsNameTil, @NonNull PhoneInput personalDetailsPhoneInput,
      @NonNull PrimaryButton personalDetailsSaveChangesButton,
      @NonNull NestedScrollView personalDetailsScrollView,
      @NonNull TextInputEditText personalDetailsSurnameTiet,
      @NonNull TextInputLayout personalDetailsSurnameTil, @NonNull View personalDetailsUserIconView) {
    this.rootView = rootView;
    this.personalDetailsBgPictureIv = personalDetailsBgPictureIv;
    this.personalDetailsBirthdateTiet = personalDetailsBirthdateTiet;
    this.personalDetailsBirthdateTil = personalDetailsBirthdateTil;
    this.personalDetailsDocumentTiet = personalDetailsDocumentTiet;
    this.personalDetailsDocumentTil = personalDetailsDocumentTil;
    this.personalDetailsDocumentTypeDropdown = personalDetailsDocumentTypeDropdown;
    this.personalDetailsEditPictureButton = personalDetailsEditPictureButton;
    this.personalDetailsEmailTiet = personalDetailsEmailTiet;
    this.personalDetailsEmailTil = personalDetailsEmailTil;
    this.personalDetailsError = personalDetailsError;
    this.personalDetailsLoadingView = personalDetailsLoadingView;
    this.personalDetailsMatarazzoHeader = personalDetailsMatarazzoHeader;
    this.personalDetailsNameTiet = personalDetailsNameTiet;
    this.personalDetailsNameTil = personalDetailsNameTil;
    this.personalDetailsPhoneInput = personalDetailsPhoneInput;
    this.personalDetailsSaveChangesButton = personalDetailsSaveChangesButton;
    this.personalDetailsScrollView = personalDetailsScrollView;
    this.personalDetailsSurnameTiet = personalDetailsSurnameTiet;
    this.personalDetailsSurnameTil = personalDetailsSurnameTil;
    this.personalDetailsUserIconView = personalDetailsUserIconView;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the same object bind received, typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root element's layout_
   * attributes, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * below throws. Passing a non-null parent still lets the inflater build LayoutParams suited to
   * it, even though attaching is deferred.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater returns the parent, not the inflated view, when
    // it attaches. bind needs the inflated root itself, so attaching is done by hand afterwards.
    // The number is the layout resource to inflate.
    View root = inflater.inflate(2131558458, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the
      // incomplete tree stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also the entry point for a tree inflated elsewhere. Each child must exist and be of the
   * field's class; a view with the right id but another class fails its cast with
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below needs.
    int id;
    // Labeled block used as a forward jump: any failed null check breaks straight to the throw
    // after the block, so the constructor is reached only when all twenty views were found.
    missingId: {
      id = R.id.personal_details_bg_picture_iv;
      // findChildViewById searches the views under rootView but not rootView itself, and returns
      // null when no descendant carries the id.
      ImageView personalDetailsBgPictureIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsBgPictureIv == null) {
        break missingId;
      }

      id = R.id.personal_details_birthdate_tiet;
      TextInputEditText personalDetailsBirthdateTiet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsBirthdateTiet == null) {
        break missingId;
      }

      id = R.id.personal_details_birthdate_til;
      TextInputLayout personalDetailsBirthdateTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsBirthdateTil == null) {
        break missingId;
      }

      id = R.id.personal_details_document_tiet;
      TextInputEditText personalDetailsDocumentTiet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsDocumentTiet == null) {
        break missingId;
      }

      id = R.id.personal_details_document_til;
      TextInputLayout personalDetailsDocumentTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsDocumentTil == null) {
        break missingId;
      }

      id = R.id.personal_details_document_type_dropdown;
      DropDownMenu personalDetailsDocumentTypeDropdown = (DropDownMenu) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsDocumentTypeDropdown == null) {
        break missingId;
      }

      id = R.id.personal_details_edit_picture_button;
      TertiaryButton personalDetailsEditPictureButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEditPictureButton == null) {
        break missingId;
      }

      id = R.id.personal_details_email_tiet;
      TextInputEditText personalDetailsEmailTiet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEmailTiet == null) {
        break missingId;
      }

      id = R.id.personal_details_email_til;
      TextInputLayout personalDetailsEmailTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEmailTil == null) {
        break missingId;
      }

      id = R.id.personal_details_error;
      ErrorView personalDetailsError = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsError == null) {
        break missingId;
      }

      id = R.id.personal_details_loadingView;
      LoadingSpinner personalDetailsLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLoadingView == null) {
        break missingId;
      }

      id = R.id.personal_details_matarazzoHeader;
      MatarazzoHeader personalDetailsMatarazzoHeader = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsMatarazzoHeader == null) {
        break missingId;
      }

      id = R.id.personal_details_name_tiet;
      TextInputEditText personalDetailsNameTiet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsNameTiet == null) {
        break missingId;
      }

      id = R.id.personal_details_name_til;
      TextInputLayout personalDetailsNameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsNameTil == null) {
        break missingId;
      }

      id = R.id.personal_details_phone_input;
      PhoneInput personalDetailsPhoneInput = (PhoneInput) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsPhoneInput == null) {
        break missingId;
      }

      id = R.id.personal_details_save_changes_button;
      PrimaryButton personalDetailsSaveChangesButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsSaveChangesButton == null) {
        break missingId;
      }

      id = R.id.personal_details_scrollView;
      NestedScrollView personalDetailsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.personal_details_surname_tiet;
      TextInputEditText personalDetailsSurnameTiet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsSurnameTiet == null) {
        break missingId;
      }

      id = R.id.personal_details_surname_til;
      TextInputLayout personalDetailsSurnameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsSurnameTil == null) {
        break missingId;
      }

      id = R.id.personal_details_user_icon_view;
      // No cast here because the field is plain View.
      View personalDetailsUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsUserIconView == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups, so a root that is not a ConstraintLayout
      // fails here even when every child was found.
      return new ActivityPersonalDetailsBinding((ConstraintLayout) rootView,
          personalDetailsBgPictureIv, personalDetailsBirthdateTiet, personalDetailsBirthdateTil,
          personalDetailsDocumentTiet, personalDetailsDocumentTil,
          personalDetailsDocumentTypeDropdown, personalDetailsEditPictureButton,
          personalDetailsEmailTiet, personalDetailsEmailTil, personalDetailsError,
          personalDetailsLoadingView, personalDetailsMatarazzoHeader, personalDetailsNameTiet,
          personalDetailsNameTil, personalDetailsPhoneInput, personalDetailsSaveChangesButton,
          personalDetailsScrollView, personalDetailsSurnameTiet, personalDetailsSurnameTil,
          personalDetailsUserIconView);
    }
    // Only the first absent view in lookup order is reported. Example: if the background image
    // exists but the birthdate input does not, the second check breaks out with id equal to
    // R.id.personal_details_birthdate_tiet. getResourceName then turns it into the full
    // package:id/personal_details_birthdate_tiet form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout lacking a required view fails at bind time rather than
    // later, at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
