package br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.requests.ApplyButtonConfig
import bookingfilter.BookingViewCreated
import app.booking.requests.ButtonConfig
import app.booking.requests.CalendarDateSelected
import app.booking.requests.CalendarEvent
import app.booking.requests.CloseDialog
import app.booking.requests.ConfirmAction
import app.booking.requests.FilterState
import app.booking.requests.ResetFilters
import app.booking.requests.SeatsCountQuantityChanged
import app.booking.requests.SetBookingTableTimeEvent
import app.booking.requests.SetInitialParameters
import app.booking.requests.ShowInfoBannerAction
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import app.util.date.DateUtils2
import app.events.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import session.FoodsSession
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.callbacks2.EngagementTimer
import booking.usecase.TableInfoUseCase
import app.booking.filter2.TableSlotsLoader
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel driving the booking filter dialog.
 *
 * Keeps the selected restaurant, guest count, date and a flag indicating that the user
 * picked a time slot, and searches table availability when the selection changes.
 *
 * @param coroutineContext dispatcher used for data loading.
 * @param fetchTablesUseCase use case that queries slot availability per restaurant.
 * @param foodsSession session that provides the currently selected restaurant.
 * @param analytics analytics facade.
 */
class BookingFilterViewModel(
    coroutineContext: CoroutineDispatcher,
    internal val fetchTablesUseCase: TableInfoUseCase,
    private val foodsSession: FoodsSession,
    analytics: Analytics,
) : ViewModel() {
    /**
     * Dispatcher for the table searches launched in viewModelScope.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Always true, so retry() always goes through retryHandler.
     */
    private val shouldRetry = true

    // State for loading UI controls
    val loadingState = MutableLiveData<BookingUiState>()

    // State for error handling
    val errorState = MutableLiveData<Any>()

    // Currently selected restaurant
    val selectedRestaurant = MutableLiveData<Restaurant>()

    /**
     * LiveData exposing the currently selected number of guests.
     */
    val selectedGuests = MutableLiveData<Int?>(2)

    /**
     * LiveData exposing the currently selected date timestamp.
     */
    val selectedDate = MutableLiveData<Long?>(DateUtils2.currentHalfHourMillis())

    /**
     * Carries a FilterState, a ShowInfoBannerAction, or null when the date or guest count is
     * missing.
     */
    val confirmedBooking = SingleLiveEvent<Any?>()
    val isSelectionTouched = MutableLiveData(false)

    val retryHandler = EngagementTimer { searchTables() }

    /**
     * Executes a table availability search for the current restaurant, guest count and date.
     */
    private fun searchTables() {
        // With no date or no guest count, no search is made. A null restaurant id is passed on as
        // is.
        val date = selectedDate.value ?: return
        val guests = selectedGuests.value ?: return
        val restaurantId = selectedRestaurant.value?.id

        // Disables the quantity selector and the confirm button until a time slot is picked again.
        loadingState.postValue(IdleState)
        isSelectionTouched.postValue(false)

        viewModelScope.launch(coroutineContext) {
            fetchTablesUseCase.getTableInfoModelsByDate(
                restaurantId = restaurantId,
                numberOfPeople = guests,
                date = date,
            )
        }
    }

    // Searches through the retry handler when enabled, otherwise right away.
    private fun retry() {
        if (shouldRetry) {
            retryHandler.trigger()
        } else {
            searchTables()
        }
    }

    /**
     * Handles the events coming from the booking filter dialog.
     *
     * @param interact the user or lifecycle event to handle.
     */
    fun handleInteraction(interact: CalendarEvent) {
        when (interact) {
            is BookingViewCreated -> {
                // Without a restaurant in the session the error banner is emitted, but the search
                // below still runs.
                foodsSession.restaurant?.let {
                    selectedRestaurant.value = it
                } ?: showError(ApplyButtonConfig.INSTANCE)

                retry()
            }
            // Initialize ViewModel with input parameters.
            is SetInitialParameters -> {
                val guests = interact.seatsCount
                val date = interact.dateTime
                selectedGuests.value = guests
                // When isSameDay(date) holds, the current half-hour slot is used, otherwise the
                // start of date's day. The passed time of day is never kept.
                selectedDate.value = date.takeIf { DateUtils2.isSameDay(it) }?.let {
                    DateUtils2.currentHalfHourMillis()
                } ?: run { DateUtils2.startOfDay(date) }
            }

            is SeatsCountQuantityChanged -> {
                val seatValue = interact.newValue
                // Re-selecting the same count does not start another search.
                if (seatValue != selectedGuests.value) {
                    selectedGuests.value = seatValue

                    retry()
                }
            }
            // Handle date selection events in the calendar.
            is CalendarDateSelected -> {
                val date = interact.dateTime
                val startOfDayTimestamp = DateUtils2.startOfDay(date)
                // A null selection counts as the start of day of 0L.
                val localStartOfDay = DateUtils2.startOfDay(selectedDate.value ?: 0L)

                // Check if the date selected differs from the previous one.
                if (startOfDayTimestamp != localStartOfDay) {
                    val newDate = when (val isSameDay = DateUtils2.isSameDay(date)) {
                        true -> DateUtils2.currentHalfHourMillis()
                        false -> startOfDayTimestamp
                    }

                    selectedDate.value = newDate

                    retry()
                }
            }
            is SetBookingTableTimeEvent -> {
                // The slot time is read as an ISO instant ending in a literal Z. If parsing yields
                // null, selectedDate becomes null and later searches return early.
                val millis = DateUtils2.parseToMillis(interact.time, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                selectedDate.value = millis
                // Enables the confirm button in the dialog.
                isSelectionTouched.postValue(true)
            }
            is ResetFilters -> confirmedBooking.value = selectedDate.value?.let { date ->
                selectedGuests.value?.let { guests ->
                    FilterState(guests, date)
                }
            }
            is ConfirmAction -> isSelectionTouched.postValue(false)
            is CloseDialog -> retry()
        }
    }

    /**
     * The dialog forwards the banner event to onShowSnackbar and then closes.
     */
    internal fun showError(config: ButtonConfig) {
        confirmedBooking.postValue(ShowInfoBannerAction(config))
        loadingState.postValue(ErrorState())
    }

    /** The table search for the chosen day, as this dialog runs it (TableSlotsLoader). */
    private suspend fun TableInfoUseCase.getTableInfoModelsByDate(restaurantId: String?, numberOfPeople: Int, date: Long) =
        TableSlotsLoader(this@BookingFilterViewModel, restaurantId ?: "", numberOfPeople, date).load()

    // The interactions under the name the dialog's opener sends its first filter by.
    fun handleEvent(interact: CalendarEvent) = handleInteraction(interact)
}
