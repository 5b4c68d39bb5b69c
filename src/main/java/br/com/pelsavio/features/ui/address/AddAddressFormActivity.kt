/*
 * Hosts the add-address form. Each text field is bound to one of the view model's validation
 * methods, its input length is capped, and a per-field status LiveData is observed to show or
 * clear an error on a TextInputLayout. Accepted values are written into viewModel.address by the
 * validators, so form data flows from field to validator to the address item. The default switch
 * and the country bypass validation and are written straight into that item. All wiring happens in
 * onCreate before the user types.
 */
package br.com.pelsavio.features.ui.address

import app.address.form.ValidationResult
import app.analytics.events.ShopEvent as AnalyticsEvent
import app.address.form.AddAddressFormAction
import app.address.form.AddAddressFormCallbackRef
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.text.InputFilter
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import br.com.pelsavio.account.ui.personaldetails.FocusErrorListener
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityAddAddressFormBinding
import br.com.pelsavio.features.ui.address.viewmodel.AddAddressViewModel
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.x_2
import ui.textmask.MaskWatcherFactory
import app.ui.Masks
import app.ui.setOnClick

class AddAddressFormActivity : BaseActivity<ActivityAddAddressFormBinding>() {
    internal val viewModel: AddAddressViewModel by viewModel()
    private val forceDefault: Boolean by x_2.d(this, "FORCE_DEFAULT", null)

    override val binding: ActivityAddAddressFormBinding by lazy { ActivityAddAddressFormBinding.inflate(layoutInflater) }

    val binding2: ActivityAddAddressFormBinding
        get() = binding

    override fun isSecureScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.analytics.logScreenView(AnalyticsEvent("sa-mt-checkout-2.1", "examplebrand", "sales", "add_address"))

        // Each listener wraps a validation call. The status it posts reaches the observers below,
        // which decide what error to show.
        binding.tietFormAddressName.setOnFocusChangeListener(createFocusListener(binding.tilFormAddressName) { viewModel.validateName(binding.tietFormAddressName.text) })
        binding.tietFormZipCode.setOnFocusChangeListener(createFocusListener(binding.tilFormZipCode) { viewModel.validateZipCode(binding.tietFormZipCode.text) })
        // The tietFormAddress text goes through validateNumber, which stores it in
        // address.address. The tietFormNumber text goes through validateComplement, which stores
        // it in address.number.
        binding.tietFormAddress.setOnFocusChangeListener(createFocusListener(binding.tilFormAddress) { viewModel.validateNumber(binding.tietFormAddress.text) })
        binding.tietFormNumber.setOnFocusChangeListener(createFocusListener(binding.tilFormNumber) { viewModel.validateComplement(binding.tietFormNumber.text) })
        binding.tietFormDistrict.setOnFocusChangeListener(createFocusListener(binding.tilFormDistrict) { viewModel.validateDistrict(binding.tietFormDistrict.text) })
        binding.tietFormState.setOnFocusChangeListener(createFocusListener(binding.tilFormState) { viewModel.validateState(binding.tietFormState.text) })
        binding.tietFormCity.setOnFocusChangeListener(createFocusListener(binding.tilFormCity) { viewModel.validateCity(binding.tietFormCity.text) })

        // The state field takes at most two characters and uppercases them. Typing "sp" becomes
        // "SP", which matches a key in the case-sensitive table in validateState.
        binding.tietFormAddressName.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.tietFormAddress.filters = arrayOf(InputFilter.LengthFilter(40))
        binding.tietFormComplement.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.tietFormNumber.filters = arrayOf(InputFilter.LengthFilter(8))
        binding.tietFormDistrict.filters = arrayOf(InputFilter.LengthFilter(40))
        binding.tietFormState.filters = arrayOf(InputFilter.LengthFilter(2), InputFilter.AllCaps())
        binding.tietFormCity.filters = arrayOf(InputFilter.LengthFilter(40))

        // The 9 here is the same length validateZipCode requires: a masked value shorter than 9
        // characters reports INCOMPLETE. This listener revalidates on every change, not only when
        // focus is lost.
        binding.tietFormZipCode.addTextChangedListener(MaskWatcherFactory.create(9, Masks.CEP, { viewModel.validateZipCode(binding.tietFormZipCode.text) }, MaskWatcherFactory::digitOnly))

        // The switch listener is attached later, so setChecked does not reach the address here.
        // The flag has to be copied into address explicitly.
        if (forceDefault) {
            binding.scFormDefault.setChecked(true)
            viewModel.address.default = forceDefault
        }

        // Each observer maps a field's latest status to an error. The first string is used for
        // EMPTY and the second for INCOMPLETE.
        observe(viewModel.name) { showFieldError(it, binding.tilFormAddressName, getString(R.string.required_field), getString(R.string.invalid_field)) }
        observe(viewModel.zipCode) { showFieldError(it, binding.tilFormZipCode, getString(R.string.required_field), getString(R.string.invalid_field)) }
        observe(viewModel.number) { showFieldError(it, binding.tilFormAddress, getString(R.string.required_field), getString(R.string.invalid_field)) }
        // The complement status is shown on tilFormNumber, matching the field whose focus listener
        // triggers validateComplement.
        observe(viewModel.complement) { showFieldError(it, binding.tilFormNumber, getString(R.string.required_field), getString(R.string.invalid_field)) }
        observe(viewModel.district) { showFieldError(it, binding.tilFormDistrict, getString(R.string.required_field), getString(R.string.invalid_field)) }
        observe(viewModel.state) { showFieldError(it, binding.tilFormState, getString(R.string.required_field), getString(R.string.invalid_field)) }
        observe(viewModel.city) { showFieldError(it, binding.tilFormCity, getString(R.string.required_field), getString(R.string.invalid_field)) }
        observe(viewModel.result, AddAddressFormCallbackRef(2, this))

        binding.addAddressFormToolbar.setNavigationOnClickListener { finish() }

        // Changes after creation keep address.default in step with the switch.
        binding.scFormDefault.setOnCheckedChangeListener { isChecked -> viewModel.address.default = isChecked }

        binding.addAddressSaveAddressButton.setOnClick(AddAddressFormAction(this, binding, 0))

        // The country is read once at creation, unlike the other fields, which reach the address
        // through validation.
        viewModel.address.country = binding.tietFormCountry.text.toString()

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.backgroundColor)
    }

    companion object {
        /**
         * The action runs as the validation callback, and til is the layout the listener is tied
         * to.
         */
        fun createFocusListener(
            til: TextInputLayout,
            action: Function0<Unit>,
        ): FocusErrorListener {
            return FocusErrorListener(action, til, 1)
        }

        /**
         * error starts as "", so Valid, null or any non-Invalid result clears the message. For
         * example, Invalid(EMPTY) shows emptyError and Invalid(INCOMPLETE) shows incompleteError.
         */
        fun showFieldError(
            result: ValidationResult?,
            til: TextInputLayout,
            emptyError: String,
            incompleteError: String,
        ) {
            var error: String? = ""
            when (result) {
                is Invalid ->
                    when (result.type) {
                        BaseAddressValidationViewModel.InvalidType.EMPTY -> error = emptyError
                        BaseAddressValidationViewModel.InvalidType.INCOMPLETE -> error = incompleteError
                    }
                else -> Unit
            }

            til.error = error
            // Turning error mode off when the text is blank also removes the space reserved for
            // the error line. A cleared field therefore collapses back.
            til.isErrorEnabled = !error.isNullOrBlank()
        }
    }
}
