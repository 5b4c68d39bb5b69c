/*
 * Drives the shopping bag screen: the overridden callbacks setLoading, showError, showEmpty,
 * showBag and showFailure each switch which of the loading view, error view, item list and
 * checkout bar are visible, and set their texts. showBag fills the totals and the list adapter,
 * which is created once and then reused with new items. It cancels earlier countdowns and starts
 * one for the first event item that has an expiration time. The toolbar can collapse only while a
 * bag is shown; the empty, error and loading states reset it to no-scroll. Countdowns are kept in
 * activeTimers so that every refresh and onDestroy can cancel them.
 */
package br.com.pelsavio.features.ui.bag

import alerts.Snackbars
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import app.shoppingbag.ShoppingBagCompound
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityUniversalShoppingBagBinding
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemType
import br.com.pelsavio.features.ui.bag.base.BaseShoppingBagActivity
import com.google.android.material.appbar.AppBarLayout
import app.bag.state.ExpirationTimer
import app.bag.state.ShoppingBagAdapter
import toastalert.ToastAlertAction
import toastalert.ToastAlertType
import extensions.onClick
import androidx.core.os.bundleOf
import app.bag.DismissBottomSheetFunction
import app.bag.state.ShoppingBagClickAction
import app.bag.state.UpdateBagTask
import app.checkout.timer.EventItemViewHolder
import app.checkout.timer.EventTimerViewHolder
import bag.state.BagLoadingState
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar.Companion.hide
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar.Companion.show
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView
import br.com.pelsavio.features.ui.bag.bottomsheet.ShoppingBagItemDetailsBottomSheetDialog
import deeplink.AppLinkRouter
import org.koin.android.ext.android.inject

class UniversalShoppingBagActivity : BaseShoppingBagActivity<ActivityUniversalShoppingBagBinding>() {

    /**
     * Null until the first showBag; later calls swap its items instead of building a new adapter.
     */
    internal var adapter: ShoppingBagAdapter? = null
    private var compoundCurrency: String? = null
    /**
     * Expiration time of the first EVENT_ITEM in the last bag shown, or null when that bag has
     * none.
     */
    internal var eventEndTime: Long? = null
    override val binding by lazy {
        ActivityUniversalShoppingBagBinding.inflate(layoutInflater)
    }

    /**
     * Timers from startTimer, cancelled and cleared at the start of every showBag and in
     * onDestroy, so a refresh never leaves an older countdown running next to the new one.
     */
    private val activeTimers = mutableListOf<CountDownTimer>()
    override fun isSecureScreen() = false
    internal val lazyDelegate = inject<AppLinkRouter>()

    /**
     * Rebuilt on every showBag from the items' non-null image values in list order; items whose
     * image is null are left out.
     */
    internal var availableItemIds: ArrayList<String>? = null

    internal val resultLauncher = registerForActivityResult(StartActivityForResult()) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim)

        with(binding) {
            // The navigation icon is cleared before the toolbar becomes the action bar; leaving
            // the screen goes through the separate close button, which finishes the activity.
            shoppingBagToolbar.navigationIcon = null
            setSupportActionBar(shoppingBagToolbar)
            shoppingBagCloseButton.onClick { finish() }
            shoppingBagCheckoutButton.onClick { openCheckoutActivity() }
        }
    }

    private fun openCheckoutActivity() {
        // Checkout is handed to ShoppingBagClickAction, built with this activity and 1 and invoked
        // at once.
        ShoppingBagClickAction(this, 1)()
    }

    /**
     * Tracks an empty bag, then fills the error view with the empty-bag title, text and a button
     * that finishes the screen. The loading toast is added only when isShopMapAvailable is true.
     */
    override fun setLoading(isShopMapAvailable: Boolean) {
        with(binding) {
            viewModel.trackEmptyShoppingBag()
            resetToolbarScroll()
            // setLoadingVisible(false) makes the list and checkout bar visible, so the two lines
            // after it must hide them again; swapping the order would leave them on screen behind
            // the error view.
            setLoadingVisible(false)
            shoppingBagErrorView.isVisible = true
            shoppingBagRecyclerView.isVisible = false
            shoppingBagCheckoutContainer.isVisible = false
            with(binding) {
                val title = getString(R.string.shopping_bag_empty_title)
                val description = getString(R.string.shopping_bag_empty_description)
                val buttonText = getString(R.string.general_shopbag)
                val buttonClickAction: () -> Unit = { finish() }
                shoppingBagErrorView.title = title
                shoppingBagErrorView.message = description
                shoppingBagErrorView.buttonText = buttonText
                shoppingBagErrorView.buttonAction = buttonClickAction
            }
            if (isShopMapAvailable) {
                showLoadingToast()
            }
        }
    }

    override fun showError(failure: Failure) {
        with(binding) {
            viewModel.trackEvent("sa-mt-shopping_bag-1.7", failure.code, "loading_error")
            resetToolbarScroll()
            setLoadingVisible(false)
            shoppingBagErrorView.isVisible = true
            shoppingBagRecyclerView.isVisible = false
            shoppingBagCheckoutContainer.isVisible = false

            // A NetworkError gets the network title and message; any other failure gets the
            // generic pair. The button always finishes the screen.
            val errorDetails = if (failure is Failure.NetworkError) {
                getString(R.string.generic_warning_network_title) to
                    getString(R.string.generic_warning_network_message)
            } else {
                getString(R.string.generic_warning_message_title) to
                    getString(R.string.generic_warning_uncaught_exception)
            }

            val title = errorDetails.first
            val description = errorDetails.second
            val buttonText = getString(R.string.generic_warning_text_button)
            val buttonAction: () -> Unit = { finish() }

            shoppingBagErrorView.title = title
            shoppingBagErrorView.message = description
            shoppingBagErrorView.buttonText = buttonText
            shoppingBagErrorView.buttonAction = buttonAction
        }
    }

    /**
     * Shows only the loading view, hiding the list and checkout bar, and stops the toolbar from
     * collapsing.
     */
    override fun showEmpty() {
        setLoadingVisible(true)
        resetToolbarScroll()
    }

    override fun showBag(compound: ShoppingBagCompound, isUpdate: Boolean) {
        with(binding) {
            setLoadingVisible(false)
            shoppingBagErrorView.isVisible = false
            compoundCurrency = compound.formattedTotal
            val items = compound.shoppingBagItemsList
            availableItemIds = ArrayList(items.mapNotNull { it.image })

            // Example: numberOfItems 3 picks the plural string, while 1 or 0 falls to the singular
            // one; the count is passed as the format argument in both cases.
            shoppingBagTotalLabel.text = when {
                compound.numberOfItems > 1 -> getString(
                    R.string.shopping_bag_products,
                    compound.numberOfItems,
                )
                else -> getString(
                    R.string.shopping_bag_products_singular,
                    compound.numberOfItems,
                )
            }
            shoppingBagTotalValue.text = compound.formattedTotal
            // firstOrNull yields null when no item has type EVENT_ITEM, and eventEndTime is then
            // null as well.
            val eventItem = items.firstOrNull { it.type == ShoppingBagItemType.EVENT_ITEM }
            eventEndTime = eventItem?.expirationTimeInMillis
            // Cancelled before the list is rebuilt, because a new timer may be started further
            // down for the new event item.
            activeTimers.forEach { it.cancel() }
            activeTimers.clear()
            val hasExpiredItems = items.any { it.isExpired }

            // Turns collapsing on while a bag is shown; every other state puts back
            // SCROLL_FLAG_NO_SCROLL through resetToolbarScroll.
            shoppingBagCollapsingToolbar.layoutParams =
                (shoppingBagCollapsingToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }

            // The toast appears only on refreshes with no expired items; with expired items the
            // warning snackbar shows instead.
            if (isUpdate && !hasExpiredItems) showLoadingToast()

            if (hasExpiredItems) {
                showUnavailableItemsSnackbar()
                showCheckoutButton()
            } else {
                // Re-enables checkout, since an earlier bag with expired items or a failed
                // clean-up may have disabled it.
                binding.shoppingBagCheckoutButton.isEnabled = true
                binding.shoppingBagCheckoutButton.isClickable = true
            }

            val layoutManager = LinearLayoutManager(this@UniversalShoppingBagActivity)
            binding.shoppingBagRecyclerView.layoutManager = layoutManager

            val adapterItems = items.toMutableList()

            // An existing adapter gets the new list and redraws everything with
            // notifyDataSetChanged; the first call creates it. Either way it is then set on the
            // RecyclerView.
            adapter
                ?.also { adapterInstance ->
                    adapterInstance.items = adapterItems
                    adapterInstance.notifyDataSetChanged()
                }
                ?: run {
                    adapter = ShoppingBagAdapter(adapterItems)
                }

            binding.shoppingBagRecyclerView.adapter = adapter

            // Only the first EVENT_ITEM counts. Example: a product, then an event ending at T,
            // then an event ending at U starts one timer for T. If that first event has no
            // expiration time, no timer starts even when a later event has one.
            val firstItem = adapterItems.firstOrNull { it.type == ShoppingBagItemType.EVENT_ITEM }
            firstItem
                ?.let { event ->
                    event.expirationTimeInMillis
                        ?.let {
                            startTimer(
                                endTimeMillis = it,
                            )
                        }
                }

            // Keeps the last list items clear of the checkout bar once it has been measured.
            shoppingBagCheckoutContainer.doOnPreDraw {
                shoppingBagRecyclerView.updatePadding(bottom = it.height)
            }

            // A row's options open its details; removing it there takes its items out of the bag.
            adapter?.onClickListener = { item: ShoppingBagItemView, _: EventItemViewHolder ->
                ShoppingBagItemDetailsBottomSheetDialog { removed ->
                    supportFragmentManager.findFragmentByTag("ITEM_DETAIL_FLAG")?.let { DismissBottomSheetFunction(it)() }
                    // The open dialog tagged ITEM_DETAIL_FLAG is dismissed first. The state then
                    // becomes BagLoadingState before UpdateBagTask runs in the view model's
                    // coroutine context, and a null idList is sent as an empty list. The listener
                    // is replaced on every showBag.
                    viewModel.mutableState.value = BagLoadingState
                    viewModel.launch(viewModel.coroutineContext, UpdateBagTask(viewModel, bagType2, removed.idList.orEmpty(), null))
                }.apply { arguments = bundleOf("SHOPPING_BAG_ITEM_DETAILS" to item) }.show(supportFragmentManager, "ITEM_DETAIL_FLAG")
            }

            // A refresh is tracked as a removal from the cart; the first display is tracked as a
            // cart view.
            if (isUpdate) {
                viewModel.trackRemoveFromCart(compound)
            } else {
                viewModel.trackViewCart(compound)
            }
        }
    }

    /**
     * Disables checkout inside doOnPreDraw, so the change lands just before the button's next
     * draw. It lasts until a later showBag with no expired items enables it again.
     */
    internal fun showCheckoutButton() =
        with(binding) {
            shoppingBagCheckoutButton.doOnPreDraw {
                shoppingBagCheckoutButton.isEnabled = false
                shoppingBagCheckoutButton.isClickable = false
            }
        }

    /**
     * Stops the collapsing toolbar from scrolling, so non-bag states show the full header.
     */
    private fun resetToolbarScroll() =
        with(binding.shoppingBagCollapsingToolbar) {
            layoutParams =
                (layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
        }

    /**
     * Fills the shared snackbar with warning colours, icon and text. Its button asks the view
     * model for a fresh bag of bagType2 and then hides the snackbar. Unavailable items are tracked
     * each time it is shown.
     */
    internal fun showUnavailableItemsSnackbar() =
        with(binding) {
            shoppingBagSnackbar.show()

            with(shoppingBagSnackbar) {
                buttonVisible = true
                bgColor = R.color.warningPrimary
                infoColor = R.color.warningSecondary
                leftIcon = R.drawable.ic_warning
                info = getString(R.string.shopping_bag_snackbar_warning)
                buttonText = getString(R.string.shopping_bag_snackbar_remove_button)
                onButtonClicked = {
                    viewModel.requestBag(bagType2)
                    shoppingBagSnackbar.hide()
                }

                viewModel.trackUnavailableItems()
            }
        }

    /**
     * Each timer gets the end time and this activity, and is recorded in activeTimers before it
     * starts so that it can be cancelled later.
     */
    private fun startTimer(endTimeMillis: Long) {
        ExpirationTimer(endTimeMillis, this).also {
            activeTimers.add(it)
            it.start()
        }
    }

    override fun onDestroy() {
        // Timers are cancelled before super.onDestroy so none keeps running against a screen that
        // is being torn down.
        activeTimers.forEach { it.cancel() }
        activeTimers.clear()
        // The timer row's countdown holds the row's views, so it stops with the screen too.
        binding.shoppingBagRecyclerView.children.forEach {
            (binding.shoppingBagRecyclerView.getChildViewHolder(it) as? EventTimerViewHolder)?.timer?.cancel()
        }
        super.onDestroy()
    }

    /**
     * A single flag: true shows only the loading view, and false shows the list and checkout bar.
     * The error view is never touched here, so callers set it themselves.
     */
    private fun setLoadingVisible(isLoading: Boolean) =
        with(binding) {
            shoppingBagLoadingView.isVisible = isLoading
            shoppingBagRecyclerView.isVisible = !isLoading
            shoppingBagCheckoutContainer.isVisible = !isLoading
        }

    /**
     * Short, light-themed success toast attached to the root view.
     */
    private fun showLoadingToast() = Snackbars
        .make(
            view = binding.root,
            message = getString(R.string.shopping_bag_loading_bag_list),
            type = ToastAlertType.SUCCESS,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.LIGHT,
        )
        .show()

    override fun showFailure(
        failure: Failure,
        isCleanUp: Boolean,
    ) {
        // True marks a failed removal of unavailable items: a long error toast whose button
        // finishes the screen, checkout disabled, and event 1.11 tracked. False marks a failed
        // item removal: a short toast with no action and event 1.10 tracked. In both cases a
        // network failure swaps in the network message.
        when (isCleanUp) {
            true -> {
                setLoadingVisible(false)
                val guideMessage =
                    if (failure == Failure.NetworkError) {
                        R.string.generic_warning_network_message
                    } else {
                        R.string.shopping_bag_failure_message
                    }

                Snackbars
                    .make(
                        view = binding.root,
                        message = getString(guideMessage),
                        type = ToastAlertType.ERROR,
                        action = ToastAlertAction(
                            getString(R.string.generic_warning_text_button),
                        ) { finish() },
                        duration = ToastAlertDuration.LONG,
                        themeColor = ThemeColor.LIGHT,
                    )
                    .show()

                // Checkout stays disabled because the unavailable items are still in the bag.
                showCheckoutButton()
                viewModel.trackEvent(
                    "sa-mt-shopping_bag-1.11",
                    failure.code,
                    "remove_unavailable_item_error",
                )
            }

            else -> {
                setLoadingVisible(false)
                val guideMessage =
                    if (failure == Failure.NetworkError) {
                        R.string.generic_warning_network_message
                    } else {
                        R.string.shopping_bag_failure_message_updateShopList
                    }

                Snackbars
                    .make(
                        view = binding.root,
                        message = getString(guideMessage),
                        type = ToastAlertType.ERROR,
                        duration = ToastAlertDuration.SHORT,
                        themeColor = ThemeColor.LIGHT,
                    )
                    .show()

                viewModel.trackEvent(
                    "sa-mt-shopping_bag-1.10",
                    failure.code,
                    "remove_item_error",
                )
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
