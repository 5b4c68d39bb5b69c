/*
 * Wraps an inflated personal-details form layout and exposes its child views as typed, non-null
 * fields, with a CoordinatorLayout as the root. The two inflate methods build the view tree from
 * the layout resource and hand the root to bind. bind resolves each of the twenty-two children by
 * ID and only then calls the private constructor, so any instance holds a complete set of views.
 * If any child is absent, bind throws before an instance exists.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.dropdown.DropDownMenu;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.listitem.ListItemRegular;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.phoneinput.PhoneInput;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and is set once in the private constructor, so callers can only get an
 * instance through inflate or bind, and the references never change afterwards.
 */
public final class ActivityPersonalDetailsFormBinding implements ViewBinding {
  /**
   * The same object that bind received as its argument, cast to CoordinatorLayout; getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListItemRegular personalDetailsAddressItemList;

  @NonNull
  public final TextInputEditText personalDetailsBirthTiet;

  @NonNull
  public final TextInputLayout personalDetailsBirthTil;

  @NonNull
  public final PrimaryButton personalDetailsContinueButton;

  @NonNull
  public final TextInputEditText personalDetailsDocumentTiet;

  @NonNull
  public final TextInputLayout personalDetailsDocumentTil;

  @NonNull
  public final DropDownMenu personalDetailsDocumentType;

  @NonNull
  public final TextInputEditText personalDetailsEmailTiet;

  @NonNull
  public final TextInputLayout personalDetailsEmailTil;

  @NonNull
  public final AppBarLayout personalDetailsFormAppbar;

  @NonNull
  public final CollapsingToolbarLayout personalDetailsFormCollapsingToolbar;

  @NonNull
  public final ErrorView personalDetailsFormError;

  @NonNull
  public final LoadingSpinner personalDetailsFormLoadingView;

  @NonNull
  public final NestedScrollView personalDetailsFormScrollview;

  @NonNull
  public final MaterialToolbar personalDetailsFormToolbar;

  /**
   * Declared as a plain View rather than a subclass because bind looks it up without a cast, so a
   * view of any class carrying that ID is accepted.
   */
  @NonNull
  public final View personalDetailsFormView;

  @NonNull
  public final TextInputEditText personalDetailsNameTiet;

  @NonNull
  public final TextInputLayout personalDetailsNameTil;

  @NonNull
  public final PhoneInput personalDetailsPhoneInput;

  @NonNull
  public final TextView personalDetailsSubtitle;

  @NonNull
  public final TextInputEditText personalDetailsSurnameTiet;

  @NonNull
  public final TextInputLayout personalDetailsSurnameTil;

  /**
   * No checks happen here: the non-null guarantee on every field rests entirely on bind, which
   * only reaches this constructor after each lookup has returned a view.
   */
  private ActivityPersonalDetailsFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListItemRegular personalDetailsAddressItemList,
      @NonNull TextInputEditText personalDetailsBirthTiet,
      @NonNull TextInputLayout personalDetailsBirthTil,
      @NonNull PrimaryButton personalDetailsContinueButton,
      @NonNull TextInputEditText personalDetailsDocumentTiet,
      @NonNull TextInputLayout personalDetailsDocumentTil,
      @NonNull DropDownMenu personalDetailsDocumentType,
      @NonNull TextInputEditText personalDetailsEmailTiet,
      @NonNull TextInputLayout personalDetailsEmailTil,
      @NonNull AppBarLayout personalDetailsFormAppbar,
      @NonNull CollapsingToolbarLayout personalDetailsFormCollapsingToolbar,
      @NonNull ErrorView personalDetailsFormError,
      @NonNull LoadingSpinner personalDetailsFormLoadingView,
      @NonNull NestedScrollView personalDetailsFormScrollview,
      @NonNull MaterialToolbar personalDetailsFormToolbar, @NonNull View personalDetailsFormView,
      @NonNull TextInputEditText personalDetailsNameTiet,
      @NonNull TextInputLayout personalDetailsNameTil,
      @NonNull PhoneInput personalDetailsPhoneInput, @NonNull TextView personalDetailsSubtitle,
      @NonNull TextInputEditText personalDetailsSurnameTiet,
      @NonNull TextInputLayout personalDetailsSurnameTil) {
    this.rootView = rootView;
    this.personalDetailsAddressItemList = personalDetailsAddressItemList;
    this.personalDetailsBirthTiet = personalDetailsBirthTiet;
    this.personalDetailsBirthTil = personalDetailsBirthTil;
    this.personalDetailsContinueButton = personalDetailsContinueButton;
    this.personalDetailsDocumentTiet = personalDetailsDocumentTiet;
    this.personalDetailsDocumentTil = personalDetailsDocumentTil;
    this.personalDetailsDocumentType = personalDetailsDocumentType;
    this.personalDetailsEmailTiet = personalDetailsEmailTiet;
    this.personalDetailsEmailTil = personalDetailsEmailTil;
    this.personalDetailsFormAppbar = personalDetailsFormAppbar;
    this.personalDetailsFormCollapsingToolbar = personalDetailsFormCollapsingToolbar;
    this.personalDetailsFormError = personalDetailsFormError;
    this.personalDetailsFormLoadingView = personalDetailsFormLoadingView;
    this.personalDetailsFormScrollview = personalDetailsFormScrollview;
    this.personalDetailsFormToolbar = personalDetailsFormToolbar;
    this.personalDetailsFormView = personalDetailsFormView;
    this.personalDetailsNameTiet = personalDetailsNameTiet;
    this.personalDetailsNameTil = personalDetailsNameTil;
    this.personalDetailsPhoneInput = personalDetailsPhoneInput;
    this.personalDetailsSubtitle = personalDetailsSubtitle;
    this.personalDetailsSurnameTiet = personalDetailsSurnameTiet;
    this.personalDetailsSurnameTil = personalDetailsSurnameTil;
  }

  /**
   * Returns the stored root on every call, so an activity can pass it to setContentView and reach
   * the same tree through the public fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; with no parent, the inflater has no parent to
   * turn the root element's layout attributes into layout parameters, so it drops them.
   */
  @NonNull
  public static ActivityPersonalDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityPersonalDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment. The
    // parent is still passed so the root's layout parameters are generated against it, and the
    // attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_personal_details_form, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs, so it stays attached even if bind then
      // throws for a missing child.
      parent.addView(root);
    }
    // The lookups and the missing-view error handling are shared with callers who already have an
    // inflated view, such as one from a fragment or a custom inflation path.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches only the descendants
   * of rootView. The result is cast to the field's declared class, so a view that has the right ID
   * but the wrong class fails with a ClassCastException rather than the missing-view exception.
   * The cast of rootView itself to CoordinatorLayout happens last, only after every child has been
   * found.
   */
  @NonNull
  public static ActivityPersonalDetailsFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each break skips the final return and falls through to the throw below.
    // Because id is reassigned just before each lookup, it still holds the ID of the lookup that
    // came back null.
    missingId: {
      // Lookups run in the same order as the fields. For example, if both the birth text field and
      // the email layout are missing, the birth field is checked first and is the only one
      // reported.
      id = R.id.personal_details_address_item_list;
      ListItemRegular personalDetailsAddressItemList = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsAddressItemList == null) {
        break missingId;
      }

      id = R.id.personal_details_birth_tiet;
      TextInputEditText personalDetailsBirthTiet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsBirthTiet == null) {
        break missingId;
      }

      id = R.id.personal_details_birth_til;
      TextInputLayout personalDetailsBirthTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsBirthTil == null) {
        break missingId;
      }

      id = R.id.personal_details_continue_button;
      PrimaryButton personalDetailsContinueButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsContinueButton == null) {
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

      id = R.id.personal_details_document_type;
      DropDownMenu personalDetailsDocumentType = (DropDownMenu) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsDocumentType == null) {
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

      id = R.id.personal_details_form_appbar;
      AppBarLayout personalDetailsFormAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFormAppbar == null) {
        break missingId;
      }

      id = R.id.personal_details_form_collapsing_toolbar;
      CollapsingToolbarLayout personalDetailsFormCollapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFormCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.personal_details_form_error;
      ErrorView personalDetailsFormError = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFormError == null) {
        break missingId;
      }

      id = R.id.personal_details_form_loading_view;
      LoadingSpinner personalDetailsFormLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFormLoadingView == null) {
        break missingId;
      }

      id = R.id.personal_details_form_scrollview;
      NestedScrollView personalDetailsFormScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFormScrollview == null) {
        break missingId;
      }

      id = R.id.personal_details_form_toolbar;
      MaterialToolbar personalDetailsFormToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFormToolbar == null) {
        break missingId;
      }

      id = R.id.personal_details_form_view;
      // Unlike the other lookups, this one has no cast, matching the plain View type of its field.
      View personalDetailsFormView = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFormView == null) {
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

      id = R.id.personal_details_subtitle;
      TextView personalDetailsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsSubtitle == null) {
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

      // Every local here is known to be non-null at this point. The root cast is unchecked, so a
      // layout whose top element is not a CoordinatorLayout throws a ClassCastException here.
      return new ActivityPersonalDetailsFormBinding((CoordinatorLayout) rootView,
          personalDetailsAddressItemList, personalDetailsBirthTiet, personalDetailsBirthTil,
          personalDetailsContinueButton, personalDetailsDocumentTiet, personalDetailsDocumentTil,
          personalDetailsDocumentType, personalDetailsEmailTiet, personalDetailsEmailTil,
          personalDetailsFormAppbar, personalDetailsFormCollapsingToolbar, personalDetailsFormError,
          personalDetailsFormLoadingView, personalDetailsFormScrollview, personalDetailsFormToolbar,
          personalDetailsFormView, personalDetailsNameTiet, personalDetailsNameTil,
          personalDetailsPhoneInput, personalDetailsSubtitle, personalDetailsSurnameTiet,
          personalDetailsSurnameTil);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry. For
    // example, a missing subtitle is reported by the entry personal_details_subtitle instead of an
    // opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing rather than returning null, so both inflate
    // overloads also throw in this case, and callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
