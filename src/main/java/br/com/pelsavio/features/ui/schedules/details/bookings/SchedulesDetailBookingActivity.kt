/*
 * Shows the bookings variant of the schedule detail screen. The base activity calls these
 * overrides, and each one logs a ShopEvent through the view model's analytics. Tapping a card
 * builds an order link from the item's place, title and id, turns it into an intent and launches
 * it through a result launcher. When that screen returns, the launcher's callback makes the view
 * model reload the list. Retry opens a fixed deep link to the foods home instead of reloading.
 */
package br.com.pelsavio.features.ui.schedules.details.bookings

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import br.com.pelsavio.R
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseActivity
import deeplink.AppLinkRouter
import app.schedules.items.ScheduleDetailItemModel
import links.FoodsLinkRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.events.ShopEvent
import app.analytics.events.errorType
import app.analytics.events.label

class SchedulesDetailBookingActivity : SchedulesDetailBaseActivity() {

    override val layoutId: Int = R.string.str_bookings
    override val viewModel: SchedulesDetailBookingViewModel by viewModel()

    private val bookingRouter: AppLinkRouter by inject()
    private val foodsRouter: FoodsLinkRouter by inject()

    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires. The result code is ignored, so returning by any path triggers the
     * callback.
     */
    private val navigator =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onResultsCanceledCallback() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.analytics.logScreenView(
            ShopEvent("", "foods", "profile", "more_bookings")
        )
    }

    override fun onRetry() {
        viewModel.trackCardClick(
            name = "explore_restaurants",
            errorState = false
        )
        startActivity(bookingRouter.createIntent(this, "cmatarazzo://foods/home"))
    }

    override fun showMessage(message: String?) {
        viewModel.analytics.logErrorScenario(
            ShopEvent("", "loading_error", "more_bookings", 3).apply {
                // A null message is logged as an empty errorType instead of failing.
                errorType = message.orEmpty()
            }
        )
    }

    override fun showLoading() {
        viewModel.analytics.logGeneric(
            ShopEvent("", "more_bookings", "no_history_bookings", 4)
        )
    }

    override fun showSchedule(item: ScheduleDetailItemModel) {
        viewModel.analytics.logInteraction(
            ShopEvent("", "foods", "profile", "orders", "click_cards", "more_bookings").apply {
                label = item.title
            }
        )
        val route = foodsRouter.buildOrderLink(item.placeId, item.title, item.itemId)
        // createIntent may return null, in which case nothing opens, although the click was
        // already logged above.
        bookingRouter.createIntent(this, route)?.let {
            navigator.launch(it)
        }
    }

    override fun hideLoading() {
        viewModel.analytics.logGeneric(
            ShopEvent("", "more_bookings", "no_ongoing_bookings", 4)
        )
    }

    /**
     * Left empty, so cancelling a booking card neither logs nor calls anything.
     */
    override fun onCancelSchedule(cardName: String) {}

    override fun onRescheduleClick(cardName: String) {
        viewModel.analytics.logGeneric(
            ShopEvent("", "more_bookings", "order_status_canceled", 4).apply {
                // Builds the label by suffixing the card name, so a card named pizza is logged as
                // pizza_canceled.
                label = "%s_canceled".format(cardName)
            }
        )
    }

    override fun showEmptyState() {
        viewModel.trackCardClick(
            name = "try_again",
            errorState = true
        )
    }
}
