/*
 * Hosts the form for adding a payment card. onCreate wires click and focus listeners, length
 * limits and an expiration-date mask on the card inputs. It then fills the billing-address row and
 * the default switch from delegated values and observes the view model. The selected billing
 * address is kept both in selectedBillingAddress and in the view model's payment method draft, and
 * showBillingAddress updates both. setPaymentFieldError maps a field state to an error on a
 * layout, while setLoading and showToast switch the loading view and show an error toast.
 */
package br.com.pelsavio.features.ui.payment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.payment.PaymentFormTextSync
import br.com.pelsavio.account.ui.personaldetails.FocusErrorListener
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.textfield.BaseTextInputLayout
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.databinding.ActivityPaymentMethodFormBinding
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.checkout.AddressType
import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.InvalidResult
import app.callbacks2.CallbackDispatcher
import com.google.crypto.tink.internal.x_2
import contracts.BillingAddressResultContract
import fieldstate.PaymentFieldState
import deleteprofile.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import app.payment.AddPaymentMethodAction
import paymentform.ExpirationDateMaskListener
import paymentform.PaymentFieldErrorObserver
import app.payment.PaymentFormFieldValidator
import paymentform.PaymentFormListener
import ui.textmask.MaskWatcherFactory
import toastalert.ToastAlertView
import toastalert.ToastAlertType
import utils.InputMasks
import utils.setOnClick

class AddPaymentMethodActivity : BaseActivity<ActivityPaymentMethodFormBinding>() {

    companion object {
        // Shows the message matching the invalid card field, or clears the error
        fun setPaymentFieldError(
            state: PaymentFieldState,
            layout: BaseTextInputLayout,
            defaultMessage: String?,
            invalidPatternMessage: String?,
        ) {
            // A state that is not InvalidResult maps to null, which clears the error. For
            // InvalidResult the inner when covers both InvalidType values with no else, so adding
            // a type stops this from compiling until it is handled.
            val message = when (state) {
                is InvalidResult -> when (state.type) {
                    AddPaymentMethodViewModel.InvalidType.EMPTY -> defaultMessage
                    AddPaymentMethodViewModel.InvalidType.INVALID_PATTERN -> invalidPatternMessage
                }

                else -> null
            }
            layout.setError(message)
        }
    }

    /**
     * Holds the last address passed to showBillingAddress; it is public and mutable, so code
     * outside the class can read or replace it.
     */
    var selectedBillingAddress: AddressItem? = null
    /**
     * Delegated under the key BILLING_ADDRESS; onCreate reads it once to fill the address row and
     * seed selectedBillingAddress.
     */
    private val billingAddress: AddressItem by x_2.d(this, "BILLING_ADDRESS", null)
    private val isPaymentDefault: Boolean by x_2.d(this, "DEFAULT_PAYMENT", null)

    /**
     * Reports true for this card form, while the billing address form reports false.
     */
    override fun isSecureScreen(): Boolean = true

    override val binding by lazy { ActivityPaymentMethodFormBinding.inflate(layoutInflater) }
    /**
     * Created on first access without locking, since NONE skips synchronization; among onCreate's
     * own lines its first use is in showBillingAddress.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider<AddPaymentMethodViewModel>(this, null, 23)::invoke
    )

    /**
     * Registered in a field initializer, which runs before the activity starts, as AndroidX
     * requires for registerForActivityResult.
     */
    val activityResultLauncher =
        registerForActivityResult(BillingAddressResultContract(), CallbackDispatcher(19, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates it, and every later step works on this same inflated view
        // tree.
        setContentView(binding.root)
        setWidgetsBinding()
        // Lets the activity draw the status bar background in its own color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, 2131099739)
        setFocusListeners()
        setInputFilters()
        setExpirationDateMask()
        // Runs after the listeners are attached but before observeViewModel; writing the draft's
        // billing address also creates the view model at this point.
        showBillingAddress(billingAddress)
        binding.paymentFormSwitchButtonDefault.setChecked(isPaymentDefault)
        observeViewModel()
        viewModel.trackPaymentMethodSales()
        selectedBillingAddress = billingAddress
    }

    private fun setWidgetsBinding() {
        with(binding) {
            paymentFormToolbar.setNavigationOnClickListener { finish() }
            paymentFormBillingAddressInfoSelection.setOnClickListener(
                AddPaymentMethodAction(this@AddPaymentMethodActivity, 1)
            )
            paymentFormSwitchButtonDefault.setOnCheckedChangeListener(
                PaymentFormListener(this@AddPaymentMethodActivity, 0)
            )
            btnPaymentFormReviewPurchase.setOnClick(AddPaymentMethodAction(this@AddPaymentMethodActivity, 2))
        }
    }

    private fun setFocusListeners() {
        with(binding) {
            // Each field gets its own PaymentFormTextSync with index 0, 1 or 2, and all three
            // share the final argument 4.
            tietPaymentFormCardNumber.onFocusChangeListener = FocusErrorListener(
                PaymentFormTextSync(this@AddPaymentMethodActivity, this, 0),
                paymentFormCardNumber,
                4
            )
            tietPaymentFormCardHolderName.onFocusChangeListener = FocusErrorListener(
                PaymentFormTextSync(this@AddPaymentMethodActivity, this, 1),
                paymentFormCardHolderName,
                4
            )
            tietPaymentFormExpirationDate.onFocusChangeListener = FocusErrorListener(
                PaymentFormTextSync(this@AddPaymentMethodActivity, this, 2),
                paymentFormExpirationDate,
                4
            )
        }
    }

    private fun setInputFilters() {
        with(binding) {
            // Assigning filters replaces any filters already on a field, so each length cap is the
            // only filter left: card number 23 characters, holder name 40, expiration date 5.
            tietPaymentFormCardNumber.filters = arrayOf(InputFilter.LengthFilter(23))
            tietPaymentFormCardHolderName.filters = arrayOf(InputFilter.LengthFilter(40))
            tietPaymentFormExpirationDate.filters = arrayOf(InputFilter.LengthFilter(5))
        }
    }

    private fun setExpirationDateMask() {
        // The mask watcher is given length 5, the same cap as the expiration-date length filter.
        binding.tietPaymentFormExpirationDate.addTextChangedListener(
            MaskWatcherFactory.create(5, InputMasks.EXPIRATION_DATE, null, ExpirationDateMaskListener())
        )
    }

    private fun observeViewModel() {
        with(binding) {
            // Each field state gets an observer with its own index; the payment result reuses
            // PaymentFormListener, which the default switch also uses, but with index 1 instead of
            // 0.
            observe(viewModel.cardNumberState, PaymentFieldErrorObserver(this@AddPaymentMethodActivity, this, 0))
            observe(viewModel.cardHolderNameState, PaymentFieldErrorObserver(this@AddPaymentMethodActivity, this, 1))
            observe(viewModel.expirationDateState, PaymentFieldErrorObserver(this@AddPaymentMethodActivity, this, 2))
            observe(viewModel.paymentMethodResult, PaymentFormListener(this@AddPaymentMethodActivity, 1))
        }
    }

    fun showBillingAddress(address: AddressItem) = binding.run {
        selectedBillingAddress = address
        // Builds three lines, e.g. address Main St, number 10 and complement Apt 2 give Main St
        // 10, Apt 2; a null or empty complement gives Main St 10 with no trailing comma.
        paymentFormBillingAddressInfoSelection.description =
            listOf(
                String.format("%s %s", address.address, address.number) + address.complement?.takeIf { it.isNotEmpty() }?.let { ", $it" }.orEmpty(),
                String.format("%s, %s - %s", address.district, address.city, address.state),
                String.format("%s, %s", address.postalCode, address.country)
            )

        // Mutates the passed item itself, so the caller's AddressItem also ends up typed BILLING
        // before it is stored as the draft's billing address.
        address.type = AddressType.BILLING
        viewModel.paymentMethodDraft.billingAddress = address
    }

    fun showToast(messageRes: Int) {
        // getString resolves messageRes, so it must be a string resource id; the toast is always
        // of ERROR type, short and light-themed.
        ToastAlertView.make(
            binding.root,
            getString(messageRes),
            ToastAlertType.ERROR,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.LIGHT
        ).show()
    }

    fun setLoading(loading: Boolean) = with(binding) {
        // The two views are always set opposite, so exactly one of the loading view and the scroll
        // view is visible.
        paymentFormLoadingView.visibility = if (loading) View.VISIBLE else View.GONE
        paymentFormScrollView.visibility = if (loading) View.GONE else View.VISIBLE
    }

}
