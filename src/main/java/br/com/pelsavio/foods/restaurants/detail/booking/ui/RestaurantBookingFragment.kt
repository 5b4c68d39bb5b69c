/*
 * Runs the table booking screen. User input and filter results go to RestaurantBookingViewModel as
 * ScreenAction objects through onAction. The view model's seven streams (uiState, restaurant,
 * tables, events, date, seat count and button state) each go to a RestaurantBookingObserver with
 * its own index. The binding exists only from onCreateView to onDestroyView. onViewCreated wires
 * the views and registers every observer before it sends RetryEvent, which starts the first load.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.MarginPageTransformer
import app.alerts.BackEvent
import app.alerts.ClearSelectionEvent
import app.alerts.FilterButtonClicked
import app.alerts.OnFilterError
import app.alerts.RetryEvent
import app.booking.requests.FilterCallbacks
import app.booking.filter.ActionClickListener
import app.booking.ui.RestaurantBookingObserver
import callbacks.ValueChangedCallback
import app.schedule.ViewModelResolver
import app.navigation2.ObserverWrapper
import app.util.date.DateUtils2
import br.com.pelsavio.foods.databinding.FragmentRestaurantBookingBinding
import br.com.pelsavio.foods.restaurants.detail.booking.viewmodel.RestaurantBookingViewModel

class RestaurantBookingFragment : Fragment(), FilterCallbacks {
    /**
     * Non-null only from onCreateView until onDestroyView; every method that reads it with !!
     * throws if it is called while no view exists.
     */
    internal var binding: FragmentRestaurantBookingBinding? = null
    internal val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelResolver(this, 16)) as Lazy<RestaurantBookingViewModel>
    /**
     * Sends both values to the view model, which stores them and refreshes the tables, and shows
     * them on the screen at once instead of waiting for the observers.
     */
    override fun onDateAndSeatsSelected(seatsCount: Int, dateTime: Long) {
        this.viewModel.onAction(FilterButtonClicked(seatsCount, dateTime))
        updateDateText(dateTime)
        this.binding!!.qsFragmentRestaurantBookingGuests.currentValue = seatsCount
    }
    override fun onApply() {
        this.viewModel.onAction(BackEvent.INSTANCE)
    }
    override fun onDismiss() {
        this.viewModel.onAction(ClearSelectionEvent.INSTANCE)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentRestaurantBookingBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }
    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bar is set up against the window only when the fragment is attached to an activity
        // that has one.
        if (this.activity != null) {
            val window = this.activity!!.window
            if (window != null) {
                this.binding!!.tnbFragmentRestaurantBooking.setupWindow(this.binding!!.root, window)
            }
        }
        // Back goes through the dispatcher, so any registered back callbacks run before the
        // activity's own handling.
        this.binding!!.tnbFragmentRestaurantBooking.setOnBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        this.binding!!.qsFragmentRestaurantBookingGuests.setOnValueChangedListener(ValueChangedCallback(7, this))
        // Keeps three pages on each side of the current table page built, and
        // MarginPageTransformer puts a 40 pixel gap between pages.
        this.binding!!.vpFragmentRestaurantBookingTables.offscreenPageLimit = 3
        this.binding!!.vpFragmentRestaurantBookingTables.setPageTransformer(MarginPageTransformer(40))
        this.binding!!.btFragmentRestaurantBookingDateTime.setOnClickListener(ActionClickListener(6, this))
        // Observers are bound to the view lifecycle, so they stop at onDestroyView, when the
        // binding is cleared.
        this.viewModel.uiState.observe(this.viewLifecycleOwner, ObserverWrapper(22, RestaurantBookingObserver(this, 0)))
        this.viewModel.restaurant.observe(this.viewLifecycleOwner, ObserverWrapper(22, RestaurantBookingObserver(this, 1)))
        this.viewModel.tables.observe(this.viewLifecycleOwner, ObserverWrapper(22, RestaurantBookingObserver(this, 2)))
        this.viewModel.events.observe(this.viewLifecycleOwner, ObserverWrapper(22, RestaurantBookingObserver(this, 3)))
        this.viewModel.selectedDateTime.observe(this.viewLifecycleOwner, ObserverWrapper(22, RestaurantBookingObserver(this, 4)))
        this.viewModel.seatsCount.observe(this.viewLifecycleOwner, ObserverWrapper(22, RestaurantBookingObserver(this, 5)))
        this.viewModel.buttonEnabled.observe(this.viewLifecycleOwner, ObserverWrapper(22, RestaurantBookingObserver(this, 6)))
        // Sent after all observers are registered, so the restaurant, seats, date and loading
        // state it produces reach the screen.
        this.viewModel.onAction(RetryEvent.INSTANCE)
    }
    override fun onSeatsCountSelected(seatsCount: Int?) {
        this.viewModel.onAction(OnFilterError(seatsCount))
    }
    /**
     * One of two string resources is used as the date pattern, chosen by DateUtils2.isSameDay for
     * the given millis.
     */
    fun updateDateText(dateTime: Long) {
        val dateString =
            if (DateUtils2.isSameDay(dateTime)) this.getString(2131952596) else this.getString(2131952583)
        val formattedDate = DateUtils2.formatMillisDefault(dateTime, dateString)
        this.binding!!.btFragmentRestaurantBookingDateTime.text = formattedDate
    }
    /** A date picked on the screen shows on the date button. */
    fun onDateSelected(dateTime: Long) = updateDateText(dateTime)

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultValue = DEFAULT_VALUE
    }
}
