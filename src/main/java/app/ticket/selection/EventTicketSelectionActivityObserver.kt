/*
 * Picks one of five activity reactions by the kind index and casts the untyped argument to what
 * that reaction expects. An event model fills the header and, unless the event is a guided tour,
 * clears the view model's session, slot and language before moving to the detail destination. A
 * selection state drives the continue button's loading flag, the unavailable dialog, the error
 * views or finishing the activity. A double becomes the formatted total, a boolean enables the
 * proceed button, and any other kind finishes the activity. Every branch returns Unit; an argument
 * of the wrong type throws at its cast.
 */
package app.ticket.selection

import android.view.View
import androidx.core.view.isVisible
import app.codec.ImageLoader
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import currencyformat.CurrencyFormatter
import br.com.pelsavio.features.R
import app.util2.maybeInitialize
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.ui.events.model.EventModel
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import androidx.navigation.fragment.NavHostFragment
import diagnostics.AppLogger
import diagnostics.CrashlyticsLogger

/**
 * kind is fixed at construction, so an instance always runs the same branch and must only receive
 * that branch's argument type.
 */
class EventTicketSelectionActivityObserver(
    private val activity: EventTicketSelectionActivity,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                EventTicketSelectionActivity.Companion
                // Unchecked cast: a null or differently typed value throws here, before any header
                // view is touched.
                val eventModel: EventModel = p1 as EventModel
                with(activity.binding.ehvTicketSelectionHeaderView) {
                    ImageLoader.load(
                        navigationBackgroundImage,
                        eventModel.event.image.mainImageUrl,
                        2131231294
                    )
                    eventName = eventModel.event.name
                    eventType = eventModel.event.type
                    eventLocation = eventModel.event.seatsInfo
                    onLaunchMapsClicked =
                        EventTicketSelectionAction(activity, 4)::invoke
                }
                with(activity) {
                    // Guided tours keep the current choices and destination; other types clear
                    // session, slot and language and recompute whether the user can proceed, so
                    // the detail screen opens with nothing chosen.
                    if (eventType != EventType.GUIDED_TOUR) {
                        // An exception from the reset or the navigation is recorded through the
                        // logger instead of propagating; the header filled above stays as set.
                        try {
                            viewModel.apply {
                                updateSessionSelection(null)
                                setSelectedSessionSlot(null)
                                setSelectedLanguage(null)
                                updateCanProceed()
                            }
                            (navHostFragment as NavHostFragment).navController.navigate(R.id.eventDetailFragment)
                        } catch (e: Exception) {
                            ((logger.value as AppLogger) as CrashlyticsLogger).recordException(
                                e
                            )
                        }
                    }
                }
            }
            1 -> {
                with(EventTicketSelectionActivity) { activity }
                val r = p1 as SelectionState
                // Success and loading are matched by equality, while the unavailable and error
                // states are matched by type, so they can carry data such as the failure.
                if (r == SuccessState) {
                    activity.setContinueButtonLoading(false)
                    activity.finish()
                    maybeInitialize(activity, activity)
                } else if (r is TicketUnavailableState) {
                    // Loading stops before the dialog opens; its OK button runs an observer of
                    // kind 4, which falls to the else branch and finishes the activity.
                    activity.setContinueButtonLoading(false)
                    ModalDialog(
                        context = activity,
                        content = ModalDialogContent(
                            title = activity.getString(R.string.ticket_unavailable_for_selected_option_title),
                            description = activity.getString(R.string.ticket_unavailable_for_selected_option_message),
                        ),
                        action = ModalDialogAction(
                            text = activity.getString(R.string.ok),
                            action = { EventTicketSelectionActivityObserver(
                                activity,
                                4
                            )(it) }
                        )
                    ).show()
                } else if (r is SelectionError) {
                    activity.setContinueButtonLoading(false)
                    // Only a NetworkError failure gets the connection wording; any other Failure
                    // gets the general wording.
                    val (errorTitle, errorMessage) = if (r.failure is Failure.NetworkError) {
                        Pair(
                            activity.getString(R.string.connection_error_title),
                            activity.getString(R.string.connection_error)
                        )
                    } else {
                        Pair(
                            activity.getString(R.string.general_error_title),
                            activity.getString(R.string.general_error)
                        )
                    }
                    with(activity) {
                        // The error header and error view are both shown here and are hidden again
                        // only by the LoadingState branch.
                        binding.mhTicketSelectionError.isVisible = true
                        binding.mhTicketSelectionError.onBackClicked =
                            EventTicketSelectionAction(activity, 5)::invoke
                        binding.evTicketSelectionError.run {
                            isVisible = true
                            title = errorTitle
                            message = errorMessage
                            buttonText = activity.getString(R.string.activity_error_button_text)
                            buttonAction = EventTicketActionFunction(1, activity)
                        }
                    }
                } else if (r == LoadingState) {
                    // GONE removes both error views from layout while the button shows loading; a
                    // state matching no branch changes nothing.
                    with(activity) {
                        binding.mhTicketSelectionError.visibility = View.GONE
                        binding.evTicketSelectionError.visibility = View.GONE
                        setContinueButtonLoading(true)
                    }
                }
            }
            2 -> {
                EventTicketSelectionActivity.Companion
                val d: Double = p1 as Double
                with(activity) {
                    // The received amount is formatted with the activity's currency field.
                    binding.tvTicketSelectionTotalValue.text =
                        CurrencyFormatter.format(d, currency)
                }
            }
            3 -> {
                EventTicketSelectionActivity.Companion
                val z: Boolean = p1 as Boolean
                // The boolean maps straight to the proceed button's enabled flag, so false
                // disables it.
                activity.binding.btnTicketSelectionProceedAddToShoppingBag.isEnabled = z
            }
            else -> {
                with(EventTicketSelectionActivity) { activity }
                // Reached by kind 4, which the unavailable dialog's OK action uses, and by any
                // other kind not matched above.
                activity.finish()
            }
        }
        return Unit
    }
}
