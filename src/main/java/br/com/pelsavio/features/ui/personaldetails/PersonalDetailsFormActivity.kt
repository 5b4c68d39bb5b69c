/*
 * Hosts the checkout form for personal details: name, surname, birth date, document type and
 * number, phone and one address. onCreate wires each field to a listener and each view model state
 * to an observer, then loads the PERSONAL_DETAILS extra into the view model. The helper classes
 * reach back into this activity through its public members, such as viewModel, getBinding2,
 * showToast and the two launchers. Addresses come back through AddressResultHandler into
 * bindAddressItem or clearAddressItem, which keep the view model's addressItem and the address row
 * in step. The continue action returns the filled PersonalDetails as this activity's result.
 */
package br.com.pelsavio.features.ui.personaldetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import bindings.BindingStateAction

import br.com.pelsavio.account.ui.personaldetails.FocusErrorListener as FieldFocusChangeListener
import br.com.pelsavio.account.ui.personaldetails.PhoneFieldHandler as PersonalDetailsChangeAction
import br.com.pelsavio.account.ui.personaldetails.DispatchClickListener as PersonalDetailsClickAction
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.ui.addressbook.AddressBookActivity
import br.com.pelsavio.features.ui.personaldetails.viewModel.InvalidResult
import br.com.pelsavio.features.ui.personaldetails.viewModel.PersonalDetailsFormViewModel

import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.x_2

import formstate.ValidResult
import formstate.ValidationResult

import ui.textmask.MaskWatcherFactory

import toastalert.ToastAlertType
import toastalert.ToastAlertView

import tracking.AnalyticsEvent

import app.ui.ViewUtils as ClickListeners
import app.ui.Masks as MaskPatterns

import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PersonalDetailsFormActivity : BaseActivity<ActivityPersonalDetailsFormBinding>() {

    /**
     * Public accessor for the binding, so that helpers such as PersonalDetailsFormAction can read
     * the views.
     */
    fun getBinding2() = binding
    override fun isSecureScreen(): Boolean = false

    var isPending = false

    /**
     * These keys match the ones navigationIntentWithData puts on the intent.
     */
    private val personalDetails: PersonalDetails? by x_2.g(this, "PERSONAL_DETAILS")
    private val addressList: ArrayList<AddressItem>? by x_2.g(this, "ADDRESS_LIST")

    /**
     * Resolved through Koin on first use; NONE skips locking, so it must only be touched from the
     * main thread.
     */
    val viewModel: PersonalDetailsFormViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    /**
     * Built by PersonalDetailsFormAction id 0 with this activity's layoutInflater; the first
     * access happens in onCreate's setContentView.
     */
    override val binding: ActivityPersonalDetailsFormBinding by lazy {
        PersonalDetailsFormAction(this).invoke() as ActivityPersonalDetailsFormBinding
    }

    enum class DisplayContent { LOADING, CONTENT, FULLSCREEN_ERROR }

    /**
     * Both launchers are registered while the activity is being constructed, as the result API
     * requires before the activity starts; mode 0 binds only on RESULT_OK.
     */
    val addAddressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddressResultHandler(this, 0))

    /**
     * Mode 1 also accepts result code -123123 and clears the address on 223344.
     */
    val addressBookLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddressResultHandler(this, 1))

    /**
     * Opens the address book with the buyer's list and the given address preselected; each call
     * copies the list into a fresh ArrayList, or passes null when there is no list.
     */
    fun editAddress(item: AddressItem) {
        viewModel.trackEditPrimaryAddress("edit_address")

        val addresses = addressList?.toList()
        val selectedId = item.itemId

        val intent = Intent(this, AddressBookActivity::class.java).apply {
            putExtra("ADDRESS_LIST", addresses?.let { ArrayList(it) })
            putExtra("SELECTED_ADDRESS_ID", selectedId)
        }

        addressBookLauncher.launch(intent, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The first argument is the picker's label, and DocumentType.EMPTY is left out of the
        // options.
        binding.personalDetailsDocumentType.populateOptions(
            getString(R.string.personal_details_document_type),
            DocumentType.entries
                .filter { it != DocumentType.EMPTY }
                .map { getString(it.textResId) },
        )

        binding.personalDetailsBirthTiet.setOnClickListener(PersonalDetailsClickAction(11, this, binding))
        binding.personalDetailsFormToolbar.setNavigationOnClickListener { finish() }

        // Caps name and surname at 50 characters while typing.
        binding.personalDetailsNameTiet.filters = arrayOf(InputFilter.LengthFilter(50))
        binding.personalDetailsSurnameTiet.filters = arrayOf(InputFilter.LengthFilter(50))

        // Each text field's focus listener pairs an updater, selected by field number, with that
        // field's TextInputLayout.
        binding.personalDetailsNameTiet.setOnFocusChangeListener(
            FieldFocusChangeListener(PersonalDetailsTextUpdater(this, binding, 1), binding.personalDetailsNameTil, 3)
        )
        binding.personalDetailsSurnameTiet.setOnFocusChangeListener(
            FieldFocusChangeListener(PersonalDetailsTextUpdater(this, binding, 2), binding.personalDetailsSurnameTil, 3)
        )
        binding.personalDetailsBirthTiet.setOnFocusChangeListener(
            FieldFocusChangeListener(PersonalDetailsTextUpdater(this, binding, 3), binding.personalDetailsBirthTil, 3)
        )
        // The document field revalidates through PersonalDetailsFormAction id 1, which is
        // validateDocument.
        binding.personalDetailsDocumentTiet.setOnFocusChangeListener(
            FieldFocusChangeListener(PersonalDetailsFormAction(this, 1), binding.personalDetailsDocumentTil, 3)
        )
        binding.personalDetailsPhoneInput.setOnDataChangedListener(PersonalDetailsChangeAction(1, this))
        // A CPF mask watcher that is handed to the document type handler together with
        // previousDocument.
        val documentMaskWatcher = MaskWatcherFactory.create(
            14,
            MaskPatterns.CPF,
            PersonalDetailsTextUpdater(this, binding, 0),
            MaskWatcherFactory::digitOnly,
        )
        // A mutable box, so the selection handler can keep state from one selection to the next.
        val previousDocument = Ref.ObjectRef<String?>()
        previousDocument.element = ""
        binding.personalDetailsDocumentType.onItemSelected = (
            DocumentTypeSelectionHandler(this, previousDocument, binding, documentMaskWatcher)
        )
        // Field states reach FieldValidationHandler by field number, while the document type state
        // goes to BindingStateAction id 4 instead.
        observe(viewModel.initialValidation, FieldValidationHandler(this, binding, 0))
        observe(viewModel.nameState, FieldValidationHandler(this, binding, 1))
        observe(viewModel.surnameState, FieldValidationHandler(this, binding, 2))
        observe(viewModel.birthDateState, FieldValidationHandler(this, binding, 3))
        observe(viewModel.documentTypeState, BindingStateAction(4, binding))
        observe(viewModel.documentState, FieldValidationHandler(this, binding, 4))
        observe(viewModel.emailState, ViewStateObserver(this, 0))
        observe(viewModel.phoneState, ViewStateObserver(this, 1))
        // The continue button runs PersonalDetailsFormAction id 2, the submit path.
        ClickListeners.setOnClick(binding.personalDetailsContinueButton, PersonalDetailsFormAction(this, 2))
        binding.personalDetailsFormError
            .setButtonAction(LoadPersonalDetailsReference(this))
        observe(viewModel.addressState, ViewStateObserver(this, 2))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.statusBarColor =
            ContextCompat.getColor(this, br.com.pelsavio.components.R.color.background_norte)
        viewModel.analytics.trackScreenView(
            AnalyticsEvent("sa-mt-checkout-1.1", "acmeplaza", "sales", "personal_details_shopping_bag")
        )
        // Runs last, after every listener and observer is in place.
        loadPersonalDetails()
    }

    /**
     * Hands the PERSONAL_DETAILS extra, which may be null, to the view model.
     */
    fun loadPersonalDetails() {
        val personalDetails = personalDetails
        viewModel.initialize(personalDetails)
    }

    /**
     * Drops the address from the view model and resets the row to an add prompt whose tap opens
     * AddAddressFormActivity through action id 3.
     */
    fun clearAddressItem() {
        with(binding.personalDetailsAddressItemList) {
            viewModel.personalDetails.addressItem = null
            trailingIcon = br.com.pelsavio.compose.R.drawable.ic_plus
            description = listOf(getString(R.string.personal_details_form_placeholder_address))
            setOnClickListener(PersonalDetailsFormAction(this@PersonalDetailsFormActivity, 3))
        }
    }

    /**
     * A null address, as when a result carries no readable address, clears the row rather than
     * leaving an old one shown.
     */
    fun bindAddressItem(address: AddressItem?) {
        if (address == null) {
            clearAddressItem()
            return
        }
        with(binding.personalDetailsAddressItemList) {
            viewModel.personalDetails.addressItem = address
            trailingIcon = br.com.pelsavio.components.R.drawable.trash_can
            // Three lines: for example, street "Rua A" and number "10" give "Rua A 10", and the
            // next line reads "Centro, Recife - PE".
            description = (
                listOf(
                    String.format("%s %s", address.street, address.number),
                    String.format("%s, %s - %s", address.neighborhood, address.city, address.state),
                    String.format("%s, %s", address.zipCode, address.country),
                )
            )
            // Tapping the row edits this address in the address book, and the trailing trash icon
            // clears it.
            setOnClickListener {
                this@PersonalDetailsFormActivity.editAddress(address)
            }
            setOnTrailingClickListener {
                clearAddressItem()
            }
        }
    }

    /**
     * For each state exactly one of the scroll view, the loading view and the error view is
     * visible.
     */
    fun updateContentVisibility(content: DisplayContent) {
        binding.run {
            personalDetailsFormScrollview.isVisible = content == DisplayContent.CONTENT
            personalDetailsFormLoadingView.isVisible = content == DisplayContent.LOADING
            personalDetailsFormError.isVisible = content == DisplayContent.FULLSCREEN_ERROR
        }
    }

    /**
     * Every toast shown here is a short error toast in the light theme.
     */
    fun showToast(@StringRes resId: Int) {
        ToastAlertView.make(
            binding.root,
            getString(resId),
            ToastAlertType.ERROR,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.LIGHT,
        ).show()
    }

    /**
     * A CPF is checked by the view model's onCpfChanged; any other type only needs non-empty text,
     * which is stored as the document, while empty text stores null. Null text leaves both the
     * document and its state untouched.
     */
    fun validateDocument() {
        if (binding.personalDetailsDocumentType.position == DocumentType.CPF.ordinal) {
            viewModel.onCpfChanged(binding.personalDetailsDocumentTiet.text)
        } else {
            val model = viewModel
            val text = binding.personalDetailsDocumentTiet.text
            if (text != null) {
                val state: ValidationResult = when (text.isEmpty()) {
                    true -> InvalidResult(PersonalDetailsFormViewModel.InvalidType.EMPTY)
                    else -> ValidResult
                }
                model.personalDetails.document = if (state is ValidResult) text.toString() else null
                model.documentValidation.value = state
            }
        }
    }

    /**
     * Empty and malformed states map to their own messages; a blank message turns the error off,
     * so passing no messages only clears the field.
     */
    fun setFieldError(
        state: ValidationResult,
        layout: TextInputLayout,
        emptyMessage: String = "",
        invalidMessage: String = "",
    ) {
        val message: String
        val isErrorEnabled: Boolean
        if (state is InvalidResult) {
            message = when (state.type) {
                PersonalDetailsFormViewModel.InvalidType.EMPTY -> emptyMessage
                PersonalDetailsFormViewModel.InvalidType.INVALID_PATTERN -> invalidMessage
            }
            isErrorEnabled = !message.isBlank()
        } else {
            message = ""
            isErrorEnabled = false
        }
        layout.error = message
        layout.isErrorEnabled = isErrorEnabled
    }

    /** A field's state with one message for an empty or a malformed entry (none: only cleared). */
    fun applyFieldState(state: ValidationResult, layout: TextInputLayout, message: String = "") =
        setFieldError(state, layout, message, message)

    /**
     * Formats a string resource with fieldName and hands the result to onResult, or hands over
     * null when the state is valid.
     */
    fun resolveErrorMessage(
        state: ValidationResult,
        fieldName: String,
        onResult: (String?) -> Any?,
    ) {
        val message = if (state is InvalidResult) {
            when (state.type) {
                PersonalDetailsFormViewModel.InvalidType.EMPTY -> getString(2131952401, fieldName)
                PersonalDetailsFormViewModel.InvalidType.INVALID_PATTERN -> getString(2131952402, fieldName)
            }
        } else {
            null
        }
        onResult(message)
    }

    companion object {
        /** Opens the form on [userPersonalDetails], with the buyer's [addressList] to pick from. */
        fun navigationIntentWithData(
            context: Context,
            userPersonalDetails: PersonalDetails,
            addressList: List<AddressItem>?,
        ): Intent = Intent(context, PersonalDetailsFormActivity::class.java)
            .putExtra("PERSONAL_DETAILS", userPersonalDetails)
            .putExtra("ADDRESS_LIST", addressList?.let { ArrayList(it) })

        /**
         * The document's state: a malformed entry (only a CPF can be) shows [invalidCpfMessage], an
         * empty one [invalidDocumentMessage].
         */
        fun applyFieldError(
            state: ValidationResult,
            layout: TextInputLayout,
            invalidCpfMessage: String,
            invalidDocumentMessage: String,
        ) {
            // Unlike setFieldError, this keeps the error enabled for any invalid state, even when
            // its message is blank.
            layout.error = when ((state as? InvalidResult)?.type) {
                PersonalDetailsFormViewModel.InvalidType.INVALID_PATTERN -> invalidCpfMessage
                PersonalDetailsFormViewModel.InvalidType.EMPTY -> invalidDocumentMessage
                null -> ""
            }
            layout.isErrorEnabled = state is InvalidResult
        }
    }
}
