/*
 * Shows the events variant of the schedule detail screen, where the base activity calls these
 * overrides and each one logs a ShopEvent through the view model's analytics. A card tap first
 * logs the click. Then, unless the item is canceled, its ticket status decides whether to open the
 * ticket details, show a status bottom sheet built from fixed strings, or do nothing. A missing
 * status shows an in-review sheet and also logs an order status error through the view model, the
 * same error that cancelling a card logs. Retry opens a fixed deep link to the culture home
 * instead of reloading.
 */
package br.com.pelsavio.features.ui.schedules.details.events

import android.os.Bundle
import br.com.pelsavio.R
import br.com.pelsavio.features.enums.ScheduleStatus
import br.com.pelsavio.features.ui.schedules.bottomsheet.ScheduleStatusBottomSheetDialog
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseActivity
import deeplink.AppLinkRouter
import app.schedules.items.ScheduleDetailItemModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tickets.TicketNavigator
import app.analytics.events.ShopEvent
import app.analytics.events.errorType
import app.analytics.events.label
import app.analytics.events.detailing

class SchedulesDetailEventActivity : SchedulesDetailBaseActivity() {

    override val layoutId: Int = R.string.str_events
    override val viewModel: SchedulesDetailEventViewModel by viewModel()

    private val ticketRouter: TicketNavigator by inject()
    private val eventRouter: AppLinkRouter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.analytics.logScreenView(
            ShopEvent("", "culture", "profile", "more_events")
        )
    }

    override fun onRetry() {
        viewModel.trackCardClick(
            name = "explore_events",
            errorState = false
        )
        startActivity(eventRouter.createIntent(this, "cmatarazzo://culture/home"))
    }

    override fun showMessage(message: String?) {
        viewModel.analytics.logErrorScenario(
            ShopEvent("", "loading_error", "more_events", 3).apply {
                errorType = message.orEmpty()
            }
        )
    }

    override fun showLoading() {
        viewModel.analytics.logGeneric(
            ShopEvent("", "more_events", "no_history_events", 4)
        )
    }

    override fun showSchedule(item: ScheduleDetailItemModel) {
        // Copied to a local so the null check and the when below both work on one value.
        val status = item.status

        viewModel.analytics.logInteraction(
            ShopEvent("", "culture", "profile", "orders", "click_cards", "more_events").apply {
                label = item.title
                // Detailing carries the enum constant's name, for example PAYMENT_PENDING, while a
                // null status leaves detailing unset.
                if (status != null) {
                    detailing = status.name
                }
            }
        )

        // Canceled items are logged but open nothing, whatever their status, including TICKET_AVAILABLE. The
        // log must stay above this return.
        if (item.isCanceled) return

        when (status) {
            // Only this branch starts an activity, passing the item id to the ticket navigator.
            // The other branches stay on this screen.
            ScheduleStatus.TICKET_AVAILABLE -> startActivity(
                ticketRouter.ticketDetailsIntent(this, item.itemId)
            )
            // Passes null items, unlike PAYMENT_FAILED, which is the only branch that supplies a
            // reason list.
            ScheduleStatus.PAYMENT_APPROVED -> showStatusBottomSheet(
                title = getString(R.string.str_general_message),
                message = getString(R.string.str_ticket_in_preparation),
                null
            )
            ScheduleStatus.PAYMENT_PENDING -> showStatusBottomSheet(
                title = getString(R.string.str_event_status_rejected),
                message = getString(R.string.str_event_status_rejected_message),
                null
            )
            // This reason list appears only when isCanceled is false but the status is PAYMENT_FAILED.
            ScheduleStatus.PAYMENT_FAILED -> showStatusBottomSheet(
                title = getString(R.string.str_order_status_cancelled_title),
                message = getString(R.string.str_order_status_cancelled_message),
                items = arrayOf(
                    getString(R.string.str_event_cancelled_item_message_plus_reason),
                    getString(R.string.str_event_cancelled_item_message_unable_to_attend),
                    getString(R.string.str_event_cancelled_item_message_reduced_mobility),
                    getString(R.string.str_event_cancelled_item_message_salesperson),
                    getString(R.string.str_event_cancelled_item_message_force_majeura),
                    getString(R.string.str_event_cancelled_item_message_programming_change),
                    getString(R.string.str_event_cancelled_item_message_event_postponed)
                )
            )
            // An unavailable ticket is logged above but leads to no further action.
            ScheduleStatus.TICKET_UNAVAILABLE -> Unit
            // Reached when the item is not canceled and has no status. This is the only card path
            // that also logs an order status error, keyed by the item title.
            null -> {
                showStatusBottomSheet(
                    title = getString(R.string.str_ticket_in_review_title),
                    message = getString(R.string.str_ticket_in_review),
                    null
                )
                viewModel.trackOrderStatusError(item.title)
            }
        }
    }

    override fun hideLoading() {
        viewModel.analytics.logGeneric(
            ShopEvent("", "more_events", "no_ongoing_events", 4)
        )
    }

    override fun onCancelSchedule(cardName: String) {
        // Logs the same order status error as a status-less card tap, with the card name as the
        // label.
        viewModel.trackOrderStatusError(cardName)
    }

    override fun onRescheduleClick(cardName: String) {
        viewModel.analytics.logGeneric(
            ShopEvent("", "more_events", "order_status_canceled", 4).apply {
                // Suffixes the card name, so a card named concert is logged as concert_canceled.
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

    /**
     * Each call creates a new dialog and shows it under a fixed fragment tag. items is null when
     * only a title and message are shown.
     */
    fun showStatusBottomSheet(
        title: String,
        message: String,
        items: Array<String>?
    ) {
        ScheduleStatusBottomSheetDialog.newInstance(title, message, items)
            .show(supportFragmentManager, "ORDER_STATUS_TAG")
    }
}
