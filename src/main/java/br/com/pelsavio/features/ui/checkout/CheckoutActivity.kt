/*
 * Drives a checkout screen that gathers personal details, a delivery address and a payment method,
 * then passes the order to a confirmation screen. showOrder fills the state fields from loaded
 * data and routes to updateAddressSelection or updatePaymentSelection, and both of those end in
 * updatePlaceOrderButton. Every enable check reads timerExpired and isPersonalDetailsMissing, so
 * the countdown and the details form gate all actions. Three result launchers send edits back
 * through CheckoutResultHandler. startConfirmation packages the collected state into extras only
 * when details, payment and delivery address all exist.
 */
package br.com.pelsavio.features.ui.checkout

import app.checkout.CheckoutImageAdapter

import confirmation.ConfirmationAdditionalFlags
import confirmation.ConfirmationPersonalData

import app.checkout.timer.CheckoutCountdownTimer

import paymentmethods.PaymentMethodsDataSource
import app.payment.sort.SavedPaymentMethods

import extensions.setOnClick
import app.checkout.CheckoutResultHandler
import alerts.Snackbars
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar.Companion.show

import toastalert.ToastAlertType

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.features.R
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.databinding.ActivityCheckoutBinding
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.PaymentType
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.base.BaseCheckoutActivity
import br.com.pelsavio.features.ui.confirmation.UniversalConfirmationActivity

import org.koin.android.ext.android.inject

class CheckoutActivity :
    BaseCheckoutActivity<ActivityCheckoutBinding>() {
    /**
     * Never reassigned, so isSecureScreen always returns true.
     */
    private val summaryEnabled = true
    override val binding: ActivityCheckoutBinding by lazy { ActivityCheckoutBinding.inflate(layoutInflater) }
    /**
     * Koin resolves this lazily under a synchronized lock, on the first read of value, which
     * happens in startConfirmation.
     */
    private val paymentMethodsProvider =
        inject<PaymentMethodsDataSource>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Null means no method has been chosen yet; updatePlaceOrderButton still accepts null when
     * isFree is set.
     */
    internal var paymentData: PaymentData? = null
    /**
     * Sent as the billing address to the payment screen, with the first entry of addressList as
     * fallback.
     */
    internal var selectedAddress: AddressItem? = null
    /**
     * Stays null until showOrder receives a non-empty list. While it is null, the payment row
     * click does nothing and the details form opens with no extras.
     */
    internal var addressList: List<AddressItem>? = null

    /**
     * Only showTimeoutSnackbar sets it, and nothing here resets it; every enable check ANDs with
     * its negation.
     */
    internal var timerExpired = false
    private var itemAdapter: CheckoutImageAdapter? = null
    /**
     * Cancelled in onDestroy.
     */
    @JvmField internal var countDownTimer: CheckoutCountdownTimer? = null

    /**
     * The setter gets another JVM name because the member function
     * setPersonalDetails(PersonalDetails) would otherwise clash with the property's generated
     * setter of the same signature.
     */
    @set:JvmName("assignPersonalDetails")
    var personalDetails: PersonalDetails? = null

    /**
     * The personal details form's result, the payment method chosen in the book, and how the
     * confirmation ended (CheckoutResultHandler).
     */
    internal val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CheckoutResultHandler(this, 0))
    internal val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CheckoutResultHandler(this, 1))
    private val confirmationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CheckoutResultHandler(this, 2))

    /**
     * Swaps the loading view against the content and summary. bindViews turns it on, and showOrder
     * turns it off at the end of both branches.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding) {
            checkoutLoadingView.isVisible = isLoading
            checkoutScrollView.isVisible = !isLoading
            checkoutSummaryContainer.isVisible = !isLoading
        }
    }

    override fun isSecureScreen(): Boolean = summaryEnabled

    override fun showOrder(
        personalDetails: PersonalDetails?,
        addressItem: List<AddressItem>?
    ) {
        // Replaced even with null, and a null value makes isPersonalDetailsMissing return true.
        this.personalDetails = personalDetails
        if (addressItem != null) {
            // The default address wins, and the first address is used when none is default.
            // Example: [A, B(default), C] gives B, while [A, C] gives A. An empty list leaves
            // addressList and the current address untouched.
            if (addressItem.isNotEmpty()) {
                this.addressList = addressItem
                this.personalDetails?.addressItem =
                    addressItem.find { it.default }
                        ?: addressItem.first()
            }

            // For incomplete details the row shows the edit prompt without the content icon and
            // stays clickable unless the timer has expired.
            if (isPersonalDetailsMissing()) {
                with(binding.checkoutInfoSelectionPersonalDetails) {
                    hasContentIcon = false
                    isEnabled = !timerExpired
                    description = listOf(getString(R.string.checkout_editItem))
                }
                updatePlaceOrderButton()
            } else {
                this.personalDetails?.let { setPersonalDetails(it) }
            }

            val addressItemObject = this.personalDetails?.addressItem

            // Takes the first saved method flagged as default; if there is none, paymentData
            // becomes null below.
            val savedPaymentData =
                (viewModel.paymentMethodsDataSource as SavedPaymentMethods).getPaymentMethods().firstOrNull { it.isPaymentDefault }
            // Copies the saved method into PaymentData, turning null text fields into empty
            // strings and retagging its address as BILLING.
            this.paymentData = savedPaymentData.takeIf { it != null }?.let {
                PaymentData(
                    cvv = "",
                    tokenId = it.tokenId ?: "",
                    billingAddress = it.addressItem?.let {
                        AddressItem(
                            country = it.country,
                            postalCode = it.postalCode,
                            address = it.address,
                            number = it.number,
                            complement = it.complement,
                            district = it.district,
                            state = it.state,
                            city = it.city,
                            type = AddressType.BILLING
                        )
                    },
                    lastDigits = it.lastDigits ?: "",
                    expYear = it.expYear ?: "",
                    expMonth = it.expMonth ?: "",
                    holderName = it.holderName ?: "",
                    bank = it.bankName,
                    isPaymentDefault = it.isPaymentDefault,
                    isPaymentExpired = it.isPaymentExpired,
                    cardFlagName = it.cardFlagEnumValue?.let { brand ->
                        (
                            try {
                                // valueOf throws for any name outside the enum, so an unknown
                                // brand string falls back to OTHER. A null brand leaves both the
                                // flag name and the icon null.
                                PaymentCardBrand.valueOf(brand)
                            } catch (e: Exception) {
                                PaymentCardBrand.OTHER
                            }
                            ).cardFlagName
                    },
                    cardFlagImage = it.cardFlagEnumValue?.let { brand ->
                        (
                            try {
                                PaymentCardBrand.valueOf(brand)
                            } catch (e: Exception) {
                                PaymentCardBrand.OTHER
                            }
                            ).icon
                    }
                )
            }

            // With no default method, the payment row shows the add prompt. Otherwise it shows the
            // card summary and records the delivery address as selected.
            if (paymentData == null) {
                updateAddressSelection(addressItemObject)
            } else {
                updatePaymentSelection(paymentData)
            }

            updatePlaceOrderButton()

            // Free orders get type FREE, and copy keeps any card fields. The payment row is
            // hidden, since updatePlaceOrderButton already treats isFree as satisfying payment.
            if (isFree) {
                paymentData =
                    paymentData?.copy(
                        paymentType = PaymentType.FREE
                    ) ?: PaymentData(paymentType = PaymentType.FREE)

                binding.checkoutInfoSelectionPayment.isGone = true
            }
        } else {
            // A null list is treated as a load failure. The button is disabled and an error toast
            // shows, the details row is reset to the edit prompt and the payment row is cleared
            // with a null address. updatePlaceOrderButton then recomputes the button from the
            // current fields.
            binding.checkoutSummaryPlaceOrderButton.isEnabled = false
            Snackbars.make(
                view = binding.root,
                message = getString(R.string.checkout_toast_error),
                type = ToastAlertType.ERROR,
                duration = ToastAlertDuration.SHORT,
                themeColor = ThemeColor.LIGHT
            ).show()
            with(binding.checkoutInfoSelectionPersonalDetails) {
                hasContentIcon = false
                isEnabled = !timerExpired
                description = listOf(getString(R.string.checkout_editItem))
            }
            updatePlaceOrderButton()
            updateAddressSelection(null)
        }
        // Reached by both branches, so the content replaces the loading view either way.
        setLoading(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            // Shipping and fees stay hidden, so the total shows the same subtotal text.
            checkoutSummaryShippingContainer.isVisible = false
            checkoutSummaryFeesContainer.isVisible = false
            checkoutSummarySubtotalValue.text = this@CheckoutActivity.subtotal
            checkoutSummaryTotalValue.text = this@CheckoutActivity.subtotal

            setSupportActionBar(checkoutToolbar)
            checkoutToolbar.setNavigationOnClickListener {
                finish()
            }

            checkoutRecyclerView.layoutManager =
                LinearLayoutManager(this@CheckoutActivity, LinearLayoutManager.HORIZONTAL, false)
            itemAdapter = CheckoutImageAdapter()
            checkoutRecyclerView.adapter = itemAdapter
            itemAdapter?.submitList(this@CheckoutActivity.imageList.orEmpty())

            // Keeps the scrolling content clear of the summary panel
            checkoutSummaryContainer.doOnPreDraw {
                checkoutScrollView.updatePadding(bottom = checkoutSummaryContainer.height)
            }

            // The let lambda ends in an assignment, so it returns Unit rather than null. That
            // means the run branch executes only when expirationTime is zero or negative; for
            // example, 0 shows "00:00" and disables the screen at once.
            expirationTime.takeIf { it > 0L }?.let {
                countDownTimer = CheckoutCountdownTimer(it, this, this@CheckoutActivity).apply {
                    start()
                }
            } ?: run {
                checkoutTimerText.text = "00:00"
                showTimeoutSnackbar()
            }

            with(checkoutInfoSelectionPersonalDetails) {
                setOnClickListener {
                    addressLauncher.launch(
                        Intent(this@CheckoutActivity, UserPersonalDetailsActivity::class.java).apply {
                            // Extras are added only once addressList is known; before that, the
                            // form opens without them.
                            addressList?.let { addresses ->
                                putExtra(
                                    "PERSONAL_DETAILS",
                                    this@CheckoutActivity.personalDetails
                                )
                                putParcelableArrayListExtra("ADDRESS_LIST", ArrayList(addresses))
                            }
                        }
                    )
                }
            }
            with(checkoutInfoSelectionPayment) {
                setOnClickListener {
                    // Does nothing until addressList is set. The billing address falls back to the
                    // first address, or to null for an empty list.
                    addressList?.let { addresses ->
                        paymentLauncher.launch(
                            Intent(this@CheckoutActivity, PaymentActivity::class.java).apply {
                                putExtra("TOKEN_ID", paymentData?.tokenId)
                                putExtra(
                                    "BILLING_ADDRESS",
                                    selectedAddress ?: addresses.firstOrNull()
                                )
                            }
                        )
                    }
                }
            }
            checkoutSummaryPlaceOrderButton.setOnClick {
                startConfirmation()
            }
        }

        // statusBarColor takes effect only while this window flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started in onCreate once the screen is gone.
        countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Recomputes the button each time the screen becomes visible again, such as after a
        // launched screen returns.
        updatePlaceOrderButton()
    }

    override fun bindViews() {
        setLoading(true)
    }

    // True while any required personal detail or the delivery address is missing
    fun isPersonalDetailsMissing(): Boolean {
        // takeIf yields null when the details are null or any check fails, so == null means
        // missing. Example: every field filled but email "" gives true, and so does a null
        // addressItem.
        return (
            personalDetails?.takeIf {
                !it.surname.isNullOrEmpty() &&
                    !it.email.isNullOrEmpty() &&
                    !it.name.isNullOrEmpty() &&
                    !it.countryNameAlphaTwo.isNullOrEmpty() &&
                    !it.document.isNullOrEmpty() &&
                    !it.areaCode.isNullOrEmpty() &&
                    !it.phoneNumber.isNullOrEmpty() &&
                    !it.dateOfBirth.isNullOrEmpty() &&
                    !it.docType.isNullOrEmpty() &&
                    it.addressItem != null
            }
            ) == null
    }

    fun showTimeoutSnackbar() {
        with(binding) {
            // Set first, so later row and button updates keep everything disabled.
            timerExpired = true

            checkoutSummaryPlaceOrderButton.isEnabled = false
            checkoutInfoSelectionPayment.isEnabled = false
            checkoutInfoSelectionPersonalDetails.isEnabled = false

            checkoutSnackbar.show()
            checkoutSnackbar.buttonVisible = true
            checkoutSnackbar.bgColor = R.color.primary_dark
            checkoutSnackbar.infoColor = android.R.color.white
            checkoutSnackbar.leftIcon = R.drawable.ic_close_white_24dp
            checkoutSnackbar.info = getString(R.string.snackbar_timer_text)
            checkoutSnackbar.buttonText = getString(R.string.snackbar_timer_back)
            // The snackbar action closes the checkout.
            checkoutSnackbar.onButtonClicked = {
                finish()
            }
        }
    }

    fun updateAddressSelection(addressItemObject: AddressItem?) {
        with(binding) {
            // The payment row is enabled only when the details are complete and the timer is
            // running, and it shows the add prompt without the content icon.
            selectedAddress = addressItemObject
            checkoutInfoSelectionPayment.isEnabled = !isPersonalDetailsMissing() && !timerExpired
            checkoutInfoSelectionPayment.hasContentIcon = false
            checkoutInfoSelectionPayment.description =
                listOf(
                    getString(R.string.checkout_addItem)
                )

            updatePlaceOrderButton()
        }
    }

    fun updatePaymentSelection(paymentData: PaymentData?) {
        with(binding) {
            this@CheckoutActivity.paymentData = paymentData
            // Records the details' delivery address as the selected one.
            selectedAddress = personalDetails?.addressItem
            // The bank prefix is present only when the bank equals BRADESCO's bank value;
            // otherwise it is empty.
            val brandName =
                paymentData?.bank.takeIf { it == CardTokenBank.BRADESCO.bank }
                    ?.let { getString(PaymentCardBrand.BRADESCO.cardFlagName) }
                    .orEmpty()

            val card =
                paymentData?.cardFlagName?.let { getString(it) }
            checkoutInfoSelectionPayment.isEnabled = !isPersonalDetailsMissing() && !timerExpired
            checkoutInfoSelectionPayment.hasContentIcon = true
            // The first line combines brand and last digits, and trim drops the leading space when
            // brandName is empty. Example: an empty brandName and a card name give just the card
            // name. The second line is the choose prompt.
            checkoutInfoSelectionPayment.description =
                listOf(
                    getString(
                        R.string.payment_description,
                        "$brandName $card".trim(),
                        paymentData?.lastDigits ?: ""
                    ),
                    getString(R.string.payment_description_choose)
                )

            updatePlaceOrderButton()
        }
    }

    fun setPersonalDetails(personalDetails: PersonalDetails) {
        with(binding) {
            this@CheckoutActivity.personalDetails = personalDetails
            // The row stays clickable unless the timer has expired, and it gains the content icon
            // and the change label.
            checkoutInfoSelectionPersonalDetails.isEnabled = !timerExpired
            checkoutInfoSelectionPersonalDetails.hasContentIcon = true
            checkoutInfoSelectionPersonalDetails.description =
                listOf(
                    getString(R.string.checkout_changeItem)
                )

            updatePlaceOrderButton()
        }
    }

    fun updatePlaceOrderButton() {
        with(binding) {
            // Example: complete details, isFree true, paymentData null and the timer running give
            // enabled. The same state with timerExpired true gives disabled.
            checkoutSummaryPlaceOrderButton.isEnabled = !isPersonalDetailsMissing() && (isFree || paymentData != null) && !timerExpired
        }
    }

    fun startConfirmation() {
        // Returns silently when the details, the payment or the delivery address is missing.
        val personalData = personalDetails ?: return
        val paymentInfo = paymentData ?: return
        val deliveryAddress = personalData.addressItem ?: return
        // True only if a saved method with the same tokenId has a bankName equal to BRADESCO's
        // bank; no match gives false.
        val isBradesco =
            (
                paymentMethodsProvider.value as SavedPaymentMethods
            ).getPaymentMethods().firstOrNull { it.tokenId == paymentInfo.tokenId }
                ?.let { CardTokenBank.BRADESCO.bank.equals(it.bankName, false) } ?: false

        val bagType = BagType.UNIVERSAL
        val imageList = this.imageList
        // The delivery address comes first and the billing address second. The same list goes into
        // ConfirmationPersonalData and the ADDRESS extra.
        val addressList = arrayListOf(deliveryAddress, paymentInfo.billingAddress)
        val confirmationPersonalData =
            ConfirmationPersonalData(
                personalData,
                paymentInfo,
                addressList
            )

        val confirmationAdditionalFlags =
            ConfirmationAdditionalFlags(
                isBradesco = isBradesco,
                isEventItems = isEventItems
            )

        // Launched through confirmationLauncher, so the result returns to the
        // CheckoutResultHandler built with 2.
        Intent(this, UniversalConfirmationActivity::class.java).also {
            it.putStringArrayListExtra("IMAGE_LIST", ArrayList(imageList.orEmpty()))
            it.putParcelableArrayListExtra("ADDRESS", ArrayList(addressList))
            it.putExtra("PAYMENT_DATA", paymentInfo)
            it.putExtra("PERSONAL_DETAILS", personalData)
            it.putExtra("BAG_TYPE", bagType)
            it.putExtra("IS_BRADESCO", isBradesco)
            it.putExtra("IS_EVENT_ITEMS", isEventItems)
        }.run(confirmationLauncher::launch)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
