/*
 * Places an order for the universal bag as soon as the screen is created, then shows one of three
 * states: loading, the confirmed order summary or a failure. It does this by toggling the same
 * four views of a single lazily built binding. onCreate fills the horizontal product image row,
 * registers the view model event observer and wires the close, details and retry buttons. Only
 * then does it start placeOrder with the payment, address and personal data held by the base
 * class. The state overrides rewrite the titles, the info panel and the summary texts, and report
 * screen views, purchases or error codes through the view model's tracking calls.
 */
package br.com.pelsavio.features.ui.confirmation

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.CheckoutImageAdapter
import app.placeorder.PlaceOrderModel
import ui.gone
import extensions.setOnClick
import ui.visible
import confirmation.ConfirmationCallback
import confirmation.UpdateUserErrorHandler
import diagnostics.AppLogger
import org.koin.android.ext.android.inject
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.databinding.ActivityUniversalConfirmationBinding
import br.com.pelsavio.features.entity.PaymentType
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.base.BaseConfirmationActivity
import kotlin.text.Regex
import com.google.crypto.tink.internal.x_2

class UniversalConfirmationActivity :
    BaseConfirmationActivity<ActivityUniversalConfirmationBinding>() {

    /**
     * Resolved through Koin on first use; used here only to record totals that fail to parse.
     */
    private val logger: AppLogger by inject()

    /** Whether the confirmation was opened from the user's schedule; its exit then returns there. */
    val isFromAgenda: Boolean by x_2.d(this, "IS_FROM_AGENDA", false)

    private val itemAdapter: CheckoutImageAdapter = CheckoutImageAdapter()

    /**
     * Inflated on first access and then reused, so every state method edits the same views that
     * onCreate sets as content.
     */
    override val binding: ActivityUniversalConfirmationBinding by lazy {
        ActivityUniversalConfirmationBinding.inflate(layoutInflater)
    }

    override fun isSecureScreen() = false

    override fun showLoading() {
        // Hides both result containers and the scroll view, so only the progress view shows while
        // the order request runs.
        with(binding) {
            placeOrderSuccessContainer.gone()
            placeOrderErrorContainer.gone()
            placeOrderScrollView.gone()
            placeOrderLoadingView.visible()
        }
    }

    override fun showConfirmation(placeOrderModel: PlaceOrderModel) {
        // Each state method sets all four containers explicitly, so views shown by an earlier
        // loading or error state never stay visible.
        with(binding) {
            placeOrderSuccessContainer.visible()
            placeOrderErrorContainer.gone()
            placeOrderLoadingView.gone()
            placeOrderScrollView.visible()
        }
        val text = getString(R.string.confirmation_universal_your_purchase_was_done_successfully)
        val subtitle = getString(R.string.confirmation_universal_your_purchase_was_done_successfully_subtitle)
        binding.placeOrderTitle.text = text
        binding.placeOrderSubtitle.text = subtitle
        val infoTitle = getString(R.string.address_confirmation_info_title)
        val infoText = getString(R.string.address_confirmation_info_text)
        with(binding) {
            placeOrderInfoImage.setImageDrawable(
                ContextCompat.getDrawable(this@UniversalConfirmationActivity, R.drawable.checkout_delivery_icon),
            )
            placeOrderInfoTitle.text = infoTitle
            placeOrderInfoText.text = infoText
        }

        // Prefix text placed before the card brand only when the payment's bank equals the
        // BRADESCO entry of CardTokenBank; a null bank or any other bank gives an empty prefix.
        val brandConsultantDiscount = paymentData.bank?.let { brand ->
            if (brand == CardTokenBank.BRADESCO.bank) {
                PaymentCardBrand.BRADESCO.cardFlagName.let {
                    getString(
                        it,
                    )
                }
            } else {
                ""
            }
        } ?: ""

        val brand = paymentData.cardFlagName?.let { getString(it) } ?: ""

        with(binding) {
            placeOrderSummaryOrderNumberText.text =
                placeOrderModel.orderId.uppercase()
            placeOrderSummaryOrderDateText.text = placeOrderModel.orderDate
            // Free orders have no card, so the whole payment details group is hidden instead of
            // showing empty fields.
            if (paymentData.paymentType == PaymentType.FREE) {
                placeOrderPaymentDetailsGroup.gone()
            } else {
                // Joining and trimming keeps the label free of stray spaces: with an empty prefix
                // and a brand of "Visa", " Visa" becomes "Visa", and with both empty the brand
                // part is empty. Missing last digits also become an empty string.
                placeOrderSummaryPaymentDetailCardEnding.text =
                    getString(
                        R.string.confirmation_card_ending_detail,
                        "$brandConsultantDiscount $brand".trim(), paymentData.lastDigits ?: "",
                    )
                placeOrderSummaryPaymentDetailInstallment.text = placeOrderModel.installment
            }

            // Fees and shipping rows are hidden on every confirmation here; only subtotal and
            // total are filled in.
            placeOrderFeesGroup.gone()
            placeOrderShippingGroup.gone()

            placeOrderSummaryCostDetailsSubtotalText.text = placeOrderModel.subtotal
            placeOrderSummaryCostDetailsTotalText.text = placeOrderModel.total
        }

        viewModel.firebaseTrackScreenView()
        // extrai apenas digitos e separadores do total formatado
        val amount = Regex("[0-9.,]+").findAll(placeOrderModel.total)
            .joinToString("") { it.value }
            .replace(".", "")
            .replace(",", ".")
        val total = try {
            amount.toDouble()
        } catch (e: NumberFormatException) {
            logger.logException(e)
            null
        }

        // Purchase tracking is skipped when the total could not be parsed, so no purchase event is
        // sent without an amount.
        if (total != null) {
            viewModel.firebaseTrackPurchase(placeOrderModel.orderId, total)
        }
    }

    override fun showSuccess() {
        // Result code 300 is what the calling screen receives when the backend refuses the card
        // (BaseConfirmationActivity).
        setResult(300)
        // Closes the screen right after setting the result, so the caller receives that code.
        finish()
    }

    override fun showError(failure: Failure) {
        with(binding) {
            placeOrderSuccessContainer.gone()
            placeOrderErrorContainer.visible()
            placeOrderLoadingView.gone()
            placeOrderScrollView.visible()
        }

        // Network failures get the network title and subtitle; every other failure type falls back
        // to the generic place-order error texts.
        val errorMessages = if (failure is Failure.NetworkError) {
            val title = getString(R.string.error_network_title)
            val subtitle = getString(R.string.error_network_subtitle)
            title to subtitle
        } else {
            val title = getString(R.string.confirmation_place_order_error_title)
            val subtitle = getString(R.string.confirmation_place_order_error_subtitle)
            title to subtitle
        }
        val (title, subtitle) = errorMessages

        binding.placeOrderTitle.text = title
        binding.placeOrderSubtitle.text = subtitle

        val infoTitle = getString(R.string.order_error_info_title)
        val infoText = getString(R.string.order_error_info_text)
        with(binding) {
            placeOrderInfoImage.setImageDrawable(
                ContextCompat.getDrawable(this@UniversalConfirmationActivity, R.drawable.checkout_orders_icon),
            )
            placeOrderInfoTitle.text = infoTitle
            placeOrderInfoText.text = infoText
        }
        // Passes the failure's code so error screen views can be told apart by cause.
        viewModel.firebaseTrackErrorScreenView(failure.code)
    }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // A null image list is treated as empty, so the adapter still receives a list.
        val imagesData = imageList.orEmpty()
        val isErrorWithShoppingListItems = isEventItems

        // RecyclerView com lista de produtos
        with(binding.placeOrderRecyclerView) {
            layoutManager = LinearLayoutManager(this@UniversalConfirmationActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemAdapter
            itemAdapter.submitList(imagesData.toList())
        }

        applyStatusBarStyle(getColor(R.color.white), false)

        // Registered before placeOrder is called at the end of onCreate, so events produced by
        // that request already have an observer.
        observe(viewModel.event, UpdateUserErrorHandler(this))

        with(binding) {
            // Only the label changes. The click below opens the orders and the order's details in
            // both cases (ConfirmationCallback kind 2).
            if (isErrorWithShoppingListItems) {
                placeOrderGoToOrderDetailsButton.text =
                    getString(R.string.confirmation_place_order_success_go_to_shopping_list)
            }
            placeOrderCloseButton.setOnClick { finish() }
            placeOrderGoToOrderDetailsButton.setOnClick { ConfirmationCallback(this@UniversalConfirmationActivity, 2)() }
            // recreate() rebuilds the activity, which runs onCreate again and so calls placeOrder
            // again.
            placeOrderTryAgainButton.setOnClick { recreate() }
        }

        // Runs last, after the views, adapter and listeners are ready, so the state callbacks find
        // a fully set up screen.
        viewModel.placeOrder(
            paymentData = paymentData,
            addressItem = addressItem,
            personalDetails = personalDetails,
            bagType = BagType.UNIVERSAL,
        )
    }
    // endregion

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
