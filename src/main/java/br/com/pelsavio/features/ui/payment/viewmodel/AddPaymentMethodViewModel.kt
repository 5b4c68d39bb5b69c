/*
 * Backs the add-card form. Each validate method takes a field's text and works out a
 * ValidationResult, either ValidResult or an Invalid with its type. It publishes that result
 * through the field's LiveData and writes the text into the shared paymentMethodDraft only when it
 * is valid, leaving null otherwise. A null editable changes nothing. savePayment first posts
 * LoadingState to paymentMethodResult, then launches AddPaymentMethodCoroutine with this view
 * model and the draft.
 */
package br.com.pelsavio.features.ui.payment.viewmodel

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import business.PaymentDataSource
import app.components.common.PaymentCardBrandDetector
import dates.isExpired
import app.util.time.CurrentDate
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import extensions.InputPatterns
import payment.PaymentMethodData
import storage.PaymentMethodsLocalStorageHandler
import app.analytics3.CheckoutTracker
import validation.ValidResult
import validation.ValidationResult
import app.payment.state.AddPaymentMethodCoroutine
import app.payment.state.LoadingState
import app.payment.state.PaymentUiState

/**
 * CheckoutTracker's members are delegated to addPaymentMethodAnalytics, so callers track checkout
 * events on the view model itself.
 */
class AddPaymentMethodViewModel(
    private val currentDateProvider: CurrentDate,
    private val coroutineContext: CoroutineContextProvider,
    internal val savePaymentService: PaymentDataSource,
    internal val paymentMethodsLocalStorageHandler: PaymentMethodsLocalStorageHandler,
    addPaymentMethodAnalytics: CheckoutTracker,
) : BaseViewModel(),
    CheckoutTracker by addPaymentMethodAnalytics {

    private val cardNumberMutable = MutableLiveData<ValidationResult>()
    private val holderNameMutable = MutableLiveData<ValidationResult>()
    private val expirationMutable = MutableLiveData<ValidationResult>()
    /**
     * Backing store of paymentMethodResult; it is internal so other code in the module can post
     * the save outcome into it.
     */
    internal val cvvMutable = MutableLiveData<PaymentUiState>()

    /**
     * These getters return the same mutable objects, not read-only views.
     */
    val cardNumberState: MutableLiveData<ValidationResult> get() = cardNumberMutable
    val cardHolderNameState: MutableLiveData<ValidationResult> get() = holderNameMutable
    val expirationDateState: MutableLiveData<ValidationResult> get() = expirationMutable
    val paymentMethodResult: MutableLiveData<PaymentUiState> get() = cvvMutable

    /**
     * Filled field by field by the validators; each field stays null until its input is valid.
     */
    internal val paymentMethodDraft = PaymentMethodData()

    fun validateCardNumber(editable: Editable?) {
        // A null editable becomes "null", whose digits are "", so isValid is false; the block
        // below is then skipped.
        val cleanCard = editable.toString().onlyDigits()
        // Luhn checksum: every second digit counted from the right is doubled
        val isValid = cleanCard
            .reversed()
            .withIndex()
            .sumOf { (index, char) ->
                val digit = char.digitToInt()
                // Worked example: "79927398713" reversed is "31789372997". Doubling odd indexes
                // turns 8 into 16, and 16 into 6+1=7, and the total is 70. That is divisible by
                // 10, so the number is valid. An all-zero input sums to 0 and fails the "> 0"
                // check.
                if (index % 2 != 0) (digit * 2).let { if (it > 9) (it % 10) + 1 else it } else digit
            }
            .let { it > 0 && it % 10 == 0 }

        editable?.let {
            val result = when {
                // Tested before isValid so a blank field reports EMPTY, not INVALID_PATTERN.
                editable.isEmpty() -> Invalid(type = InvalidType.EMPTY)
                isValid -> ValidResult
                else -> Invalid(type = InvalidType.INVALID_PATTERN)
            }

            // The draft keeps the typed text with its mask, not the digits alone. When the number
            // is invalid, the brand is detected from an empty string.
            paymentMethodDraft.cardNumber = (result as? ValidResult)?.let { editable.toString() }
            paymentMethodDraft.paymentCardBrand = PaymentCardBrandDetector.detectBrand(
                paymentMethodDraft.cardNumber.orEmpty(),
            )
            cardNumberMutable.value = result
        }
    }

    fun validateHolderName(editable: Editable?) {
        editable?.let {
            val result = when {
                editable.isEmpty() -> Invalid(type = InvalidType.EMPTY)
                InputPatterns.HOLDER_NAME.matches(editable) -> ValidResult
                else -> Invalid(type = InvalidType.INVALID_PATTERN)
            }

            paymentMethodDraft.holderName = (result as? ValidResult)?.let { editable.toString() }
            holderNameMutable.value = result
        }
    }

    fun validateExpiration(editable: Editable?) {
        editable?.let {
            val result = when {
                // Order matters. Partial input of 1 to 4 characters such as "12/2" is a pattern
                // error, and only a length of 0 is EMPTY. The regex then needs exactly MM/YY with
                // month 01–12 and year 20–99, so "13/25" and "07/19" fail. A well-formed date like
                // "07/31" is still rejected if isExpired reports it past.
                editable.length in 1..4 -> Invalid(type = InvalidType.INVALID_PATTERN)
                editable.isEmpty() -> Invalid(type = InvalidType.EMPTY)
                !Regex("^(0[1-9]|1[0-2])/([2-9][0-9])$").matches(editable) ||
                    editable.toString().isExpired(currentDateProvider) ->
                    Invalid(type = InvalidType.INVALID_PATTERN)

                else -> ValidResult
            }

            paymentMethodDraft.expirationDate = (result as? ValidResult)?.let { editable.toString() }
            expirationMutable.value = result
        }
    }

    /** Posts the fields' current states again, so the form redraws them (after a billing address came back). */
    fun refreshForm() {
        // Writing the same value again notifies observers; fields that were never validated stay
        // null and are skipped.
        cardNumberMutable.value?.let { cardNumberMutable.value = it }
        holderNameMutable.value?.let { holderNameMutable.value = it }
        expirationMutable.value?.let { expirationMutable.value = it }
    }

    /** Tokenises the card of [draft] and saves it on the device; the screen shows LoadingState meanwhile. */
    fun savePayment(draft: PaymentMethodData) {
        // Set synchronously before the launch so the screen shows loading before any save work
        // starts; as a LiveData value write it must happen on the main thread.
        cvvMutable.value = LoadingState
        launch(coroutineContext) { AddPaymentMethodCoroutine(this@AddPaymentMethodViewModel, draft)() }
    }

    companion object {
        private fun String.onlyDigits() = filter(Char::isDigit)

        /** The card number's digits alone: "4111 1111 1111 1111" gives "4111111111111111". */
        fun removeCardNumberMask(cardNumber: String) = cardNumber.onlyDigits()
    }

    /**
     * EMPTY is used only for a blank field; every other failure, including a Luhn failure and an
     * expired date, is INVALID_PATTERN.
     */
    enum class InvalidType {
        EMPTY,
        INVALID_PATTERN,
    }
}
