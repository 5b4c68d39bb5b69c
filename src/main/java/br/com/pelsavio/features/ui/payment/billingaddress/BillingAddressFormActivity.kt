/*
 * Shows a form for editing a card's billing address, prefilled from an address item stored under
 * the ADDRESS_ITEM key, which newInstance also uses. onCreate copies each field of the item into
 * its input and seeds the view model with the country. It then attaches focus listeners, length
 * filters, a zip code mask and one observer per view model field. Each focus listener is built by
 * createFocusListener around an AddressFieldUpdater, and applyValidationError turns a validation
 * result into a layout error. The close and save buttons get BillingFormAction with different
 * indices, and a screen view is tracked last.
 */
package br.com.pelsavio.features.ui.payment.billingaddress

import app.address.form.ValidationResult
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.WindowManager
import androidx.core.content.ContextCompat
import billing.address.form.AddressFieldUpdater
import billing.address.form.BillingFormAction
import billing.address.form.FieldErrorHandler
import billingform.ZipCodeMaskListener
import br.com.pelsavio.account.ui.personaldetails.FocusErrorListener
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivityBillingAddressFormBinding
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.address.BaseAddressValidationViewModel
import br.com.pelsavio.features.ui.address.Invalid as InvalidFieldState
import br.com.pelsavio.features.ui.payment.viewmodel.BillingAddressViewModel
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.x_2
import formcallback.ZipCodeMaskCallback
import deleteprofile.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ui.textmask.MaskWatcherFactory
import utils.InputMasks
import extensions.setAsButton
import utils.setOnClick

class BillingAddressFormActivity : BaseActivity<ActivityBillingAddressFormBinding>() {

    companion object {
        /** Opens the form to edit [addressItem], the billing address of a card being added. */
        fun newInstance(context: Context, addressItem: AddressItem): Intent =
            Intent(context, BillingAddressFormActivity::class.java).putExtra("ADDRESS_ITEM", addressItem)

        /**
         * All six address focus listeners are built here with the same final argument 2, where the
         * card form passes 4.
         */
        private fun createFocusListener(
            layout: TextInputLayout,
            fieldUpdater: AddressFieldUpdater
        ): FocusErrorListener {
            return FocusErrorListener(fieldUpdater, layout, 2)
        }

        // Shows the error of an invalid address field; a blank message keeps the error hidden
        fun applyValidationError(
            result: ValidationResult?,
            layout: TextInputLayout,
            emptyMessage: String,
            invalidMessage: String
        ) {
            // The defaults leave the error empty and disabled, so any result that is not
            // InvalidFieldState, null included, clears the error.
            var message = ""
            var showError = false

            if (result is InvalidFieldState) {
                message = when (result.type) {
                    BaseAddressValidationViewModel.InvalidType.EMPTY -> emptyMessage
                    BaseAddressValidationViewModel.InvalidType.INCOMPLETE -> invalidMessage
                }
                // With EMPTY and emptyMessage Required, the layout shows Required and the error is
                // enabled; a blank message such as a single space is still set, but the error
                // stays disabled.
                showError = !message.isBlank()
            }

            // setError comes before setErrorEnabled, so the final enabled state is decided by
            // showError and not by whatever setError toggles on its own.
            layout.setError(message)
            layout.setErrorEnabled(showError)
        }
    }

    /**
     * Reports false, unlike the card form, which reports true.
     */
    override fun isSecureScreen(): Boolean = false

    /**
     * Read under the same ADDRESS_ITEM key that newInstance writes; onCreate reads it once per
     * field.
     */
    private val addressItem: AddressItem by x_2.d(this, "ADDRESS_ITEM", null)

    override val binding: ActivityBillingAddressFormBinding by lazy {
        ActivityBillingAddressFormBinding.inflate(layoutInflater)
    }
    /**
     * Lazily created without locking; its first use is writing address.country in onCreate.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider<BillingAddressViewModel>(this, null, 24)::invoke
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // The inputs are filled before any focus listener, filter or text watcher is attached,
            // so these setText calls pass through none of them; for example, the postal code is
            // neither length-capped nor run through the zip mask.
            tietFormZipCode.setText(addressItem.postalCode)
            tietFormAddress.setText(addressItem.address)
            tietFormCountry.setText(addressItem.country)
            tietFormCity.setText(addressItem.city)
            tietFormComplement.setText(addressItem.complement)
            tietFormDistrict.setText(addressItem.district)
            tietFormNumber.setText(addressItem.number)
            tietFormState.setText(addressItem.state)

            val country = addressItem.country
            // Only the country is copied into the view model's address here; country gets no input
            // filter, focus listener or observer in this form.
            viewModel.address.country = country

            with(tietFormCity) {
                // Updater indices run from 0 to 5 in the order city, district, state, zip code,
                // address, number; complement and country get no focus listener.
                onFocusChangeListener = createFocusListener(
                    tilFormCity,
                    AddressFieldUpdater(this@BillingAddressFormActivity, this, 0)
                )
            }
            with(tietFormDistrict) {
                onFocusChangeListener = createFocusListener(
                    tilFormDistrict,
                    AddressFieldUpdater(this@BillingAddressFormActivity, this, 1)
                )
            }
            with(tietFormState) {
                onFocusChangeListener = createFocusListener(
                    tilFormState,
                    AddressFieldUpdater(this@BillingAddressFormActivity, this, 2)
                )
            }
            with(tietFormZipCode) {
                onFocusChangeListener = createFocusListener(
                    tilFormZipCode,
                    AddressFieldUpdater(this@BillingAddressFormActivity, this, 3)
                )
            }
            with(tietFormAddress) {
                onFocusChangeListener = createFocusListener(
                    tilFormAddress,
                    AddressFieldUpdater(this@BillingAddressFormActivity, this, 4)
                )
            }
            with(tietFormNumber) {
                onFocusChangeListener = createFocusListener(
                    tilFormNumber,
                    AddressFieldUpdater(this@BillingAddressFormActivity, this, 5)
                )
            }

            tietFormAddress.filters = arrayOf(InputFilter.LengthFilter(40))
            tietFormNumber.filters = arrayOf(InputFilter.LengthFilter(8))
            tietFormComplement.filters = arrayOf(InputFilter.LengthFilter(20))
            tietFormDistrict.filters = arrayOf(InputFilter.LengthFilter(40))
            // Filters run in array order, so text is cut to two characters before it is
            // upper-cased: typing sp is kept as SP.
            tietFormState.filters = arrayOf(
                InputFilter.LengthFilter(2),
                InputFilter.AllCaps()
            )
            tietFormCity.filters = arrayOf(InputFilter.LengthFilter(40))

            // Mask length 9 is passed along with a ZipCodeMaskCallback that receives this binding
            // and the activity.
            tietFormZipCode.addTextChangedListener(
                MaskWatcherFactory.create(
                    9,
                    InputMasks.ZIP_CODE,
                    ZipCodeMaskCallback(19, this, this@BillingAddressFormActivity),
                    ZipCodeMaskListener()
                )
            )

            // FieldErrorHandler indices follow a different order from the updaters above: 0 is
            // zipCode here but city there, so the two cannot be matched by number.
            observe(
                viewModel.zipCode,
                FieldErrorHandler(this@BillingAddressFormActivity, this, 0)
            )
            observe(
                viewModel.number,
                FieldErrorHandler(this@BillingAddressFormActivity, this, 1)
            )
            observe(
                viewModel.complement,
                FieldErrorHandler(this@BillingAddressFormActivity, this, 2)
            )
            observe(
                viewModel.district,
                FieldErrorHandler(this@BillingAddressFormActivity, this, 3)
            )
            observe(
                viewModel.state,
                FieldErrorHandler(this@BillingAddressFormActivity, this, 4)
            )
            observe(
                viewModel.city,
                FieldErrorHandler(this@BillingAddressFormActivity, this, 5)
            )

        }
        // Lets the activity draw the status bar background in its own color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, 2131099739)
        // setAsButton runs before the click action is attached; close and save use
        // BillingFormAction indices 1 and 2.
        binding.editBillingAddressCloseButton.setAsButton()
        binding.editBillingAddressCloseButton.setOnClick(BillingFormAction(this, 1))

        binding.editBillingAddressSaveButton.setOnClick(BillingFormAction(this, 2))

        // Tracking happens last, after every view, listener and observer is set up.
        viewModel.trackScreenView()
    }

}
