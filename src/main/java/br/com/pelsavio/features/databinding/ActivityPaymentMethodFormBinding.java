/*
 * Binds the payment method form layout to typed fields for its nineteen required views, among them
 * text input layouts, the TextInputEditText fields, a switch, a list item and a primary button.
 * inflate produces the root from the layout resource and always ends in bind. bind looks each view
 * up by id in a fixed order and casts it, and only when every lookup succeeds does it pass them to
 * the private constructor. The first missing id ends binding with a NullPointerException naming
 * it, so no partly filled instance is returned; getRoot exposes the CoordinatorLayout root.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.listitem.ListItemRegular;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.switchbutton.SwitchButton;
import br.com.pelsavio.components.textfield.MatarazzoCreditCardTextInputLayout;
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentMethodFormBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; bind casts the inflated root to CoordinatorLayout after all
     * child lookups succeed, so a root of another type fails with a ClassCastException at that
     * point.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final PrimaryButton btnPaymentFormReviewPurchase;

    @NonNull
    public final AppBarLayout paymentFormAppbar;

    @NonNull
    public final ListItemRegular paymentFormBillingAddressInfoSelection;

    @NonNull
    public final MatarazzoTextInputLayout paymentFormCardHolderName;

    @NonNull
    public final MatarazzoCreditCardTextInputLayout paymentFormCardNumber;

    @NonNull
    public final CollapsingToolbarLayout paymentFormCollapsingToolbar;

    @NonNull
    public final ConstraintLayout paymentFormConstraint;

    @NonNull
    public final TextView paymentFormCreditCardLabel;

    @NonNull
    public final MatarazzoTextInputLayout paymentFormExpirationDate;

    @NonNull
    public final LoadingSpinner paymentFormLoadingView;

    @NonNull
    public final NestedScrollView paymentFormScrollView;

    @NonNull
    public final TextView paymentFormSubtitleLabel;

    @NonNull
    public final SwitchButton paymentFormSwitchButtonDefault;

    @NonNull
    public final MaterialToolbar paymentFormToolbar;

    @NonNull
    public final View paymentFormView;

    /**
     * These three edit fields are looked up by their own ids, apart from the text input layout
     * fields, so each layout and its edit field are separate fields and both ids must be present
     * for binding to succeed.
     */
    @NonNull
    public final TextInputEditText tietPaymentFormCardHolderName;

    @NonNull
    public final TextInputEditText tietPaymentFormCardNumber;

    @NonNull
    public final TextInputEditText tietPaymentFormExpirationDate;

    @NonNull
    public final TextView tvPaymentFormDefaultLabel;

    /**
     * Only bind calls this; its twenty parameters must stay in the same order as the arguments in
     * bind's constructor call, since several share a type (TextView, MatarazzoTextInputLayout,
     * TextInputEditText) and a swap would still compile.
     */
    private ActivityPaymentMethodFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull PrimaryButton btnPaymentFormReviewPurchase,
            @NonNull AppBarLayout paymentFormAppbar,
            @NonNull ListItemRegular paymentFormBillingAddressInfoSelection,
            @NonNull MatarazzoTextInputLayout paymentFormCardHolderName,
            @NonNull MatarazzoCreditCardTextInputLayout paymentFormCardNumber,
            @NonNull CollapsingToolbarLayout paymentFormCollapsingToolbar,
            @NonNull ConstraintLayout paymentFormConstraint,
            @NonNull TextView paymentFormCreditCardLabel,
            @NonNull MatarazzoTextInputLayout paymentFormExpirationDate,
            @NonNull LoadingSpinner paymentFormLoadingView,
            @NonNull NestedScrollView paymentFormScrollView,
            @NonNull TextView paymentFormSubtitleLabel,
            @NonNull SwitchButton paymentFormSwitchButtonDefault,
            @NonNull MaterialToolbar paymentFormToolbar, @NonNull View paymentFormView,
            @NonNull TextInputEditText tietPaymentFormCardHolderName,
            @NonNull TextInputEditText tietPaymentFormCardNumber,
            @NonNull TextInputEditText tietPaymentFormExpirationDate,
            @NonNull TextView tvPaymentFormDefaultLabel) {
        this.rootView = rootView;
        this.btnPaymentFormReviewPurchase = btnPaymentFormReviewPurchase;
        this.paymentFormAppbar = paymentFormAppbar;
        this.paymentFormBillingAddressInfoSelection = paymentFormBillingAddressInfoSelection;
        this.paymentFormCardHolderName = paymentFormCardHolderName;
        this.paymentFormCardNumber = paymentFormCardNumber;
        this.paymentFormCollapsingToolbar = paymentFormCollapsingToolbar;
        this.paymentFormConstraint = paymentFormConstraint;
        this.paymentFormCreditCardLabel = paymentFormCreditCardLabel;
        this.paymentFormExpirationDate = paymentFormExpirationDate;
        this.paymentFormLoadingView = paymentFormLoadingView;
        this.paymentFormScrollView = paymentFormScrollView;
        this.paymentFormSubtitleLabel = paymentFormSubtitleLabel;
        this.paymentFormSwitchButtonDefault = paymentFormSwitchButtonDefault;
        this.paymentFormToolbar = paymentFormToolbar;
        this.paymentFormView = paymentFormView;
        this.tietPaymentFormCardHolderName = tietPaymentFormCardHolderName;
        this.tietPaymentFormCardNumber = tietPaymentFormCardNumber;
        this.tietPaymentFormExpirationDate = tietPaymentFormExpirationDate;
        this.tvPaymentFormDefaultLabel = tvPaymentFormDefaultLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout parameters from a container and is
     * not attached to anything.
     */
    @NonNull
    public static ActivityPaymentMethodFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMethodFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, since it would then return the parent instead of
        // the inflated root and bind would search the wrong view; passing parent still lets the
        // root take layout parameters from it.
        View root = inflater.inflate(R.layout.activity_payment_method_form, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMethodFormBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the exception code after it can read the id of the
        // lookup that failed.
        int id;
        // A break from any check jumps past the constructor call to the exception below. Lookups
        // run in order, so with only the card number edit field absent, the sixteen lookups before
        // it succeed and id ends at tiet_payment_form_card_number.
        missingId: {
            id = R.id.btn_payment_form_review_purchase;
            PrimaryButton btnPaymentFormReviewPurchase = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentFormReviewPurchase == null) {
                break missingId;
            }

            id = R.id.payment_form_appbar;
            AppBarLayout paymentFormAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormAppbar == null) {
                break missingId;
            }

            id = R.id.payment_form_billing_address_info_selection;
            ListItemRegular paymentFormBillingAddressInfoSelection = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormBillingAddressInfoSelection == null) {
                break missingId;
            }

            id = R.id.payment_form_card_holder_name;
            MatarazzoTextInputLayout paymentFormCardHolderName = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormCardHolderName == null) {
                break missingId;
            }

            id = R.id.payment_form_card_number;
            // The view at this id must be a MatarazzoCreditCardTextInputLayout, unlike the holder
            // name and expiration date views, which are cast to MatarazzoTextInputLayout; a
            // mismatched type throws ClassCastException here, not the missing-view error.
            MatarazzoCreditCardTextInputLayout paymentFormCardNumber = (MatarazzoCreditCardTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormCardNumber == null) {
                break missingId;
            }

            id = R.id.payment_form_collapsing_toolbar;
            CollapsingToolbarLayout paymentFormCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.payment_form_constraint;
            ConstraintLayout paymentFormConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormConstraint == null) {
                break missingId;
            }

            id = R.id.payment_form_credit_card_label;
            TextView paymentFormCreditCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormCreditCardLabel == null) {
                break missingId;
            }

            id = R.id.payment_form_expiration_date;
            MatarazzoTextInputLayout paymentFormExpirationDate = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormExpirationDate == null) {
                break missingId;
            }

            id = R.id.payment_form_loading_view;
            LoadingSpinner paymentFormLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormLoadingView == null) {
                break missingId;
            }

            id = R.id.payment_form_scroll_view;
            NestedScrollView paymentFormScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormScrollView == null) {
                break missingId;
            }

            id = R.id.payment_form_subtitle_label;
            TextView paymentFormSubtitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormSubtitleLabel == null) {
                break missingId;
            }

            id = R.id.payment_form_switch_button_default;
            SwitchButton paymentFormSwitchButtonDefault = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormSwitchButtonDefault == null) {
                break missingId;
            }

            id = R.id.payment_form_toolbar;
            MaterialToolbar paymentFormToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (paymentFormToolbar == null) {
                break missingId;
            }

            id = R.id.payment_form_view;
            // Not cast, because the field is plain View, so any view type with this id is
            // accepted.
            View paymentFormView = ViewBindings.findChildViewById(rootView, id);
            if (paymentFormView == null) {
                break missingId;
            }

            id = R.id.tiet_payment_form_card_holder_name;
            TextInputEditText tietPaymentFormCardHolderName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tietPaymentFormCardHolderName == null) {
                break missingId;
            }

            id = R.id.tiet_payment_form_card_number;
            TextInputEditText tietPaymentFormCardNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tietPaymentFormCardNumber == null) {
                break missingId;
            }

            id = R.id.tiet_payment_form_expiration_date;
            TextInputEditText tietPaymentFormExpirationDate = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tietPaymentFormExpirationDate == null) {
                break missingId;
            }

            id = R.id.tv_payment_form_default_label;
            TextView tvPaymentFormDefaultLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentFormDefaultLabel == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views.
            return new ActivityPaymentMethodFormBinding((CoordinatorLayout) rootView,
                    btnPaymentFormReviewPurchase, paymentFormAppbar,
                    paymentFormBillingAddressInfoSelection, paymentFormCardHolderName,
                    paymentFormCardNumber, paymentFormCollapsingToolbar, paymentFormConstraint,
                    paymentFormCreditCardLabel, paymentFormExpirationDate, paymentFormLoadingView,
                    paymentFormScrollView, paymentFormSubtitleLabel, paymentFormSwitchButtonDefault,
                    paymentFormToolbar, paymentFormView, tietPaymentFormCardHolderName,
                    tietPaymentFormCardNumber, tietPaymentFormExpirationDate,
                    tvPaymentFormDefaultLabel);
        }
        // getResourceName converts the failed numeric id into its full resource name in
        // package:type/entry form for the message; it throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a layout that lacks a required view
        // fails when bind runs rather than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
