/*
 * Shows the buyer's saved payment methods as a selectable list and lets them add, delete or
 * confirm one. Callers build the launch intent with navigationIntentWithData, and the billing
 * address and preselected token come back out of its extras. selectPaymentMethod is the one path
 * that fills the screen: it asks the view model for the list, picks the row matching the token,
 * hands both to the adapter and records the choice in selectedPaymentData. The list is rebuilt
 * this way on create, after the add-payment flow returns and on a Success state. A delete goes
 * through a bottom sheet whose confirmation runs PaymentItemAction for that card.
 */
package br.com.pelsavio.features.ui.brisanex

import app.brisanex.ui.PaymentMethodBookAdapter
import app.brisanex.ui.BrisaNexAction
import app.brisanex.ui.BrisaNexResultHandler
import app.brisanex.ui.PaymentItemAction
import alerts.Snackbars
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPaymentMethodBookBinding
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.brisanex.bottomsheet.DeletePaymentMethodBottomSheetDialog
import br.com.pelsavio.features.ui.brisanex.viewmodel.PaymentMethodBookViewModel
import com.google.crypto.tink.internal.x_2
import contracts.AddPaymentContract
import diffing.DiffItemCallback
import app.analytics.events.ShopEvent
import extensions.setOnClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import toastalert.ToastAlertType

class PaymentMethodBookActivity : BaseActivity<ActivityPaymentMethodBookBinding>() {
    /**
     * Holds the row that selectPaymentMethod chose, or null when the list came back empty; the
     * confirm button ignores clicks while it is null.
     */
    var selectedPaymentData: PaymentData? = null

    /**
     * The key matches the extra that navigationIntentWithData writes.
     */
    internal val billingAddress: AddressItem? by x_2.d(this, "BILLING_ADDRESS", null)

    /**
     * Read from the "TOKEN_ID" extra written by navigationIntentWithData; it stays the screen's
     * opening token and is what every later rebuild reselects.
     */
    private val selectedTokenId: String? by x_2.g(this, "TOKEN_ID")

    internal val viewModel: PaymentMethodBookViewModel by viewModel()
    internal val adapter = PaymentMethodBookAdapter(DiffItemCallback(5))

    override val binding by lazy {
        ActivityPaymentMethodBookBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a property so it exists before the activity starts, as activity result
     * launchers require. The result is ignored, and the rebuilt list reselects the opening token
     * rather than whatever card was just added.
     */
    internal val addPaymentLauncher = registerForActivityResult(AddPaymentContract()) {
        selectPaymentMethod(selectedTokenId)
    }

    override fun isSecureScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.state.observe(BrisaNexResultHandler(this, 1))

        binding.paymentMethodBookToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.paymentMethodBookAddButton.setOnClick {
            BrisaNexAction(this, 0)()
        }

        // A click before any row is selected does nothing.
        binding.paymentMethodBookConfirmSelectionButton.setOnClick {
            selectedPaymentData?.let { paymentData ->
                BrisaNexAction(this, 1)()
            }
        }

        // The status bar colour set next only takes effect while the window draws the system bar
        // backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.light_grey)

        adapter.onItemClick = BrisaNexResultHandler(this, 0)
        adapter.onTrailingClick = BrisaNexResultHandler(this, 2)
        // The adapter is attached before the first selectPaymentMethod call so that call's
        // submitted list reaches the RecyclerView.
        binding.paymentMethodBookRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.paymentMethodBookRecyclerView.adapter = adapter

        // A null token also ends up on the first row, through selectPaymentMethod's fallback to
        // index 0.
        if (selectedTokenId != null) {
            selectPaymentMethod(selectedTokenId)
        } else {
            selectPaymentMethod(null)
        }

        viewModel.analytics.logScreenView(
            ShopEvent(
                "sa-mt-checkout-5.1",
                "exampleco",
                "sales",
                "payment_methods",
            ),
        )
    }

    /**
     * Loading shows the spinner, Error hides it and shows the message snackbar, and Success
     * rebuilds the list with the opening token selected.
     */
    private fun onStateUpdate(state: BrisaNexState) {
        when (state) {
            is BrisaNexState.Loading -> showLoading(true)
            is BrisaNexState.Error -> showError(state.messageRes)
            is BrisaNexState.Success -> selectPaymentMethod(selectedTokenId)
        }
    }

    /**
     * The bottom sheet gets the last digits (empty when absent), the card icon resource and the
     * expired flag through its arguments. PaymentItemAction runs only when the user confirms, and
     * the screen view is logged as soon as the sheet opens.
     */
    fun showDeleteDialog(data: PaymentData) {
        val brandRes = data.cardIcon
        val digits = data.lastDigits.orEmpty()

        val dialog = DeletePaymentMethodBottomSheetDialog()
        dialog.arguments = Bundle().apply {
            putString("CARD_NUMBER_CVV_REQUEST", digits)
            putInt("CARD_FLAG", brandRes)
            putBoolean("CARD_EXPIRED", data.isPaymentExpired)
        }
        dialog.onDeleteConfirmed = {
            PaymentItemAction(this, data, 0)()
        }
        dialog.show(supportFragmentManager, "DELETE_ITEM_FLAG")

        viewModel.analytics.logScreenView(
            ShopEvent(
                "sa-mt-checkout-8.1",
                "exampleco",
                "sales",
                "delete_payment_method",
            ),
        )
    }
    companion object {
        /** Opens the payment methods of the buyer whose billing address is [billingAddress], [tokenId] selected. */
        fun navigationIntentWithData(context: Context, billingAddress: AddressItem, tokenId: String?): Intent =
            Intent(context, PaymentMethodBookActivity::class.java)
                .putExtra("BILLING_ADDRESS", billingAddress)
                .putExtra("TOKEN_ID", tokenId)
    }

    /**
     * With rows [A, B, C], token "B" gives index 1. An unknown token "Z" finds no match, so
     * indexOf(null) gives -1, which is raised to 0. A null or empty token skips the search and
     * also gives 0.
     */
    fun selectPaymentMethod(tokenId: String?) {
        val paymentList = viewModel.buildPaymentDataList()
        val selectedIndex = if (!tokenId.isNullOrEmpty()) {
            // an unknown token falls back to the first entry
            paymentList.indexOf(paymentList.firstOrNull { it.tokenId == tokenId }).coerceAtLeast(0)
        } else {
            0
        }
        // With an empty list the loading view is hidden, the list is emptied and selectedPaymentData
        // is cleared; the buttons keep their previous visibility.
        if (paymentList.isNotEmpty()) {
            // Posted so the scroll runs on a later main-thread pass, after the list submitted
            // below.
            binding.paymentMethodBookRecyclerView.post {
                binding.paymentMethodBookRecyclerView.scrollToPosition(selectedIndex)
            }
            // Set before the list is submitted so rows bound from it already see the new
            // selection.
            adapter.selectedPosition = selectedIndex
            // Submitting null first empties the list, so the next submit is not matched against
            // the old rows and every row is bound again with the new selectedPosition.
            adapter.submitList(null)
            adapter.submitList(paymentList)
            // The index is in range here: the list is non-empty and the index is either a found
            // position or 0.
            selectedPaymentData = paymentList[selectedIndex]
            showLoading(false)
            binding.paymentMethodBookConfirmSelectionButton.isVisible = true
            binding.paymentMethodBookAddButton.isVisible = true
            binding.paymentMethodBookRecyclerView.isVisible = true
            binding.paymentMethodBookSubtitleLabel.isVisible = true
        } else {
            adapter.submitList(paymentList)
            selectedPaymentData = null
            showLoading(false)
        }
    }

    /**
     * The loading view and the content (scroll container and add area) are always shown opposite
     * to each other.
     */
    fun showLoading(isLoading: Boolean) {
        binding.paymentMethodBookLoadingView.isVisible = isLoading
        binding.paymentMethodBookScrollContainer.isVisible = !isLoading
        binding.paymentMethodBookAddConstraintLayout.isVisible = !isLoading
    }

    /**
     * Loading is hidden first so the error never sits over a spinner.
     */
    fun showError(messageRes: Int) {
        showLoading(false)
        val root = binding.root
        val message = getString(messageRes)
        Snackbars.make(
            root,
            message,
            ToastAlertType.ERROR,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.LIGHT,
        ).show()
    }
}
