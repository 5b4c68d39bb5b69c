/*
 * Handles the values RestaurantBookingFragment observes, chosen by kind: kinds 0 to 6 update
 * views, navigate, open the filter dialog or pass on a chosen date, while kind 7 turns error-view
 * interactions into view model actions and kind 8, or any kind not listed, turns table picks into
 * them. Kind 0 hands a kind-7 instance to the error view, and kind 2 hands a kind-8 instance to
 * the table adapter, so their callbacks come back through this class. Every binding access asserts
 * non-null, so these callbacks must run only while the fragment's binding exists.
 */
package app.booking.ui

import app.alerts.NavigateEvent
import app.alerts.OpenBookingFilter
import app.alerts.ScreenAction
import app.alerts.TableEvent
import app.alerts.BookButtonClicked
import app.codec.DialogUtils
import app.errors.states.BelveVioInteract
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import selection.SelectionAdapter
import app.util2.bindErrorView

import androidx.navigation.fragment.findNavController

import br.com.pelsavio.components.errorview.ErrorView
import br.com.pelsavio.foods.restaurants.detail.booking.model.Table
import br.com.pelsavio.foods.restaurants.detail.booking.ui.RestaurantBookingFragment
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

/** Observer/callback for [RestaurantBookingFragment]; [kind] selects which value is handled. */
class RestaurantBookingObserver(
    val fragment: RestaurantBookingFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts its argument without a check, so a value of the wrong class for the kind
     * throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val state = o as BookingUiState
                val defaultValue = RestaurantBookingFragment.defaultValue
                // For an ErrorState the error view is bound first, with a kind-7 observer as its
                // callback.
                if (state is ErrorState) {
                    val binding = fragment.binding!!
                    val evFragmentRestaurantBooking: ErrorView =
                        binding.evFragmentRestaurantBooking
                    fragment.bindErrorView(
                        evFragmentRestaurantBooking,
                        state.style,
                        RestaurantBookingObserver(
                            fragment,
                            7
                        )
                    )
                }
                val binding = fragment.binding!!
                // Runs for every state, error or not; the state's displayedChild picks the page
                // the view flipper shows.
                binding.vfFragmentRestaurantBooking.displayedChild = state.displayedChild
            }

            1 -> {
                val restaurant = o as Restaurant
                val defaultValue = RestaurantBookingFragment.defaultValue
                // A null restaurant name leaves the toolbar title empty.
                val title = restaurant.restaurantName ?: ""
                val binding = fragment.binding!!
                binding.tnbFragmentRestaurantBooking.title = title
            }

            2 -> {
                val pair = o as Pair<Int, List<Table>?>
                val defaultValue = RestaurantBookingFragment.defaultValue
                val gridSize = pair.first
                val listItem = pair.second
                // A null table list keeps the current adapter; otherwise a new SelectionAdapter
                // replaces it, with a kind-8 observer as its callback.
                if (listItem != null) {
                    val binding = fragment.binding!!
                    binding.vpFragmentRestaurantBookingTables.adapter = SelectionAdapter(
                        gridSize,
                        listItem,
                        RestaurantBookingObserver(fragment, 8)
                    )
                }
            }

            3 -> {
                val uiEvent = o as TableEvent
                val defaultValue = RestaurantBookingFragment.defaultValue
                // A NavigateEvent navigates to its destination id with no arguments or options;
                // any other TableEvent must be an OpenBookingFilter, or the cast throws.
                if (uiEvent is NavigateEvent) {
                    fragment.findNavController().navigate(uiEvent.destinationId, null, null)
                } else {
                    val filter = uiEvent as OpenBookingFilter
                    // The filter's dateTime is passed as tableId and its seatsCount as guestCount.
                    DialogUtils.openBookingFilterDialog(
                        fragment,
                        OpenBookingFilterAction(fragment, filter.dateTime, filter.seatsCount)
                    )
                }
            }

            4 -> {
                val datetime = o as Long
                val defaultValue = RestaurantBookingFragment.defaultValue
                fragment.onDateSelected(datetime)
            }

            5 -> {
                val qty = o as Int
                val defaultValue = RestaurantBookingFragment.defaultValue
                val binding = fragment.binding!!
                binding.qsFragmentRestaurantBookingGuests.currentValue = qty
            }

            6 -> {
                val linkVisible = o as Boolean
                val defaultValue = RestaurantBookingFragment.defaultValue
                val binding = fragment.binding!!
                // Only whether the date-time button accepts clicks changes; its visibility does
                // not.
                binding.btFragmentRestaurantBookingDateTime.isClickable = linkVisible
            }

            7 -> {
                val event = o as BelveVioInteract
                val defaultValue = RestaurantBookingFragment.defaultValue
                // The event must also be a ScreenAction, or the second cast throws.
                fragment.viewModel.onAction(event as ScreenAction)
            }

            else -> {
                val table = o as Table
                val defaultValue = RestaurantBookingFragment.defaultValue
                // Kind 8 and any other unlisted kind reach this branch, which wraps the table in a
                // BookButtonClicked action.
                fragment.viewModel.onAction(BookButtonClicked(table))
            }
        }
    }
}
