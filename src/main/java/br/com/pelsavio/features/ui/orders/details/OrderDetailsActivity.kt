/*
 * Shows one order's details. orderId becomes the Koin parameter of OrderDetailsViewModel. onCreate
 * wires the toolbar, info banner, email and copy buttons, starts observing the view model's state
 * and then starts the load itself on the view model. The load posts Loading, fetches through
 * business.getOrderDetails on the view model's dispatcher and posts Content, while errorHandler
 * posts Error on failure. Loading and Error only toggle view visibility, while showOrderDetails
 * handles Content by also filling the texts, payment card and item list.
 */
package br.com.pelsavio.features.ui.orders.details

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks3.PaymentCardDetails
import app.infobanner.InfoBannerAction
import app.orders.adapters.OrderDetailsAdapter
import app.ui.setOnDebouncedClick
import orders.OrderEmailContact as AppNavigationHelper
import appbar.disableExpandState
import br.com.pelsavio.components.listitem.ListItemPaymentItemType
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityOrderDetailsBinding
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel
import br.com.pelsavio.features.ui.orders.details.bottomsheet.OrderDetailFailedBottomSheet
import com.google.crypto.tink.internal.x_2
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {

    private val orderId: String? by x_2.d(this, KEY_ORDER_ID, null)
    /**
     * Koin builds the view model lazily on first access, so orderId is read at that moment and
     * passed as the constructor's orderId parameter.
     */
    private val viewModel: OrderDetailsViewModel by viewModel { parametersOf(orderId) }

    override val binding: ActivityOrderDetailsBinding by lazy {
        ActivityOrderDetailsBinding.inflate(layoutInflater)
    }
    override fun isSecureScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A white status bar paired with light-appearance bars makes the system draw dark icons,
        // so they stay visible on the white background.
        window.statusBarColor = getColor(R.color.white)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        // The banner's button opens the payment-failure bottom sheet with no tag.
        binding.orderDetailInfoBanner.action = (
            InfoBannerAction(
                buttonText = getString(R.string.info_banner_error_action),
                clickAction = { OrderDetailFailedBottomSheet().show(supportFragmentManager, null) })
        )

        binding.orderDetailToolbar.setOnBackClickListener {
            finish()
        }

        binding.orderEmailContactButton.setOnDebouncedClick {
            AppNavigationHelper.openOrderEmailContact(
                context = this@OrderDetailsActivity,
                orderNumber = viewModel.orderId
            )
        }

        binding.orderIdCopyButton.setOnClickListener {
            val clipboard = getSystemService(ClipboardManager::class.java)
            // Copies whatever orderNumberDescription currently shows, which after Content is the
            // upper-cased order id, as plain text with no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.orderNumberDescription.text))
        }

        //observe screen state
        observe(viewModel.state) { viewState ->
            when (viewState) {
                is ViewState.Content -> {
                    //build content display
                    showOrderDetails(
                        viewState.content
                    )
                }

                is ViewState.Error -> {
                    // Error leaves orderDetailListOfItemsGroup and orderEmailContactGroup as
                    // Loading left them, that is, hidden.
                    binding.orderNumberGroup.isVisible = false
                    binding.orderDetailBottomDivider.isVisible = false
                    binding.orderDetailCardInfo.isVisible = false
                    binding.orderDetailLoadingSpinner.isVisible = false
                    binding.orderDetailErrorView.isVisible = true
                }

                // Loading hides the content groups but does not touch orderDetailErrorView or
                // orderDetailCardInfo.
                ViewState.Loading -> {
                    binding.orderDetailListOfItemsGroup.isVisible = false
                    binding.orderNumberGroup.isVisible = false
                    binding.orderEmailContactGroup.isVisible = false
                    binding.orderDetailLoadingSpinner.isVisible = true
                }
            }
        }

        // show the loading state, then load the order on the view model's dispatcher
        viewModel.mutableState.postValue(ViewState.Loading)
        // Both updates use postValue, so if Content is posted before the main thread has delivered
        // Loading, observers receive only Content.
        viewModel.launch(viewModel.dispatcher + viewModel.errorHandler) {
            val orderDetails = viewModel.business.getOrderDetails(viewModel.orderId)
            viewModel.mutableState.postValue(ViewState.Content(orderDetails))
        }
    }

    private fun showOrderDetails(orderDetail: OrderDetailsModel) {

        //show content views
        with(binding) {
            orderEmailContactGroup.isVisible = true
            orderDetailErrorView.isVisible = false
            orderDetailLoadingSpinner.isVisible = false
            orderDetailListOfItemsGroup.isVisible = true
            orderNumberGroup.isVisible = true
        }


        //display payment details
        with(binding) {
            // This is true only for a non-null empty card number. An empty string hides the
            // payment method group and shows the bottom divider, while a null or non-empty number
            // does the reverse.
            val isApplePay = orderDetail.cardNumber?.isEmpty() ?: false
            orderPaymentMethodGroup.isGone = isApplePay
            orderDetailBottomDivider.isVisible = isApplePay

            orderDetailCardInfo.paymentItemType = ListItemPaymentItemType.REGULAR
            // A null card number or null installments becomes an empty string. The installments
            // text fills the holderName slot, and expiration is left empty.
            orderDetailCardInfo.paymentCardDetails = PaymentCardDetails(
                brand = orderDetail.cardBrand,
                cardNumber = orderDetail.cardNumber ?: "",
                holderName = orderDetail.creditCardInstallments ?: "",
                expiration = ""
            )
        }

        binding.orderDetailDate.text = orderDetail.orderDate
        binding.orderDetailTotalValue.text = orderDetail.total
        // Locale.ROOT keeps the upper-casing independent of the device language, so "ab12" becomes
        // "AB12" on every device.
        binding.orderNumberDescription.text =
            orderDetail.orderId.uppercase(Locale.ROOT)

        //payment items
        binding.orderDetailRecyclerView.apply {
            // A new layout manager and adapter are created on every Content, replacing any earlier
            // list.
            layoutManager = LinearLayoutManager(context)
            adapter = OrderDetailsAdapter(orderDetail.orderDetailsItems)
        }

        binding.orderDetailScrollView.isNestedScrollingEnabled = true;
        binding.appBarLayout.setExpanded(true)

        binding.appBarLayout.disableExpandState(true)
    }

    companion object {
        /**
         * Key handed to x_2.d for orderId.
         */
        private const val KEY_ORDER_ID = "ORDER_ID"
    }

}
