/*
 * Holds the guest count, chosen day and chosen time slot for the release booking sheet, and runs
 * table searches for them. ViewCreated seeds these from FoodsSession and searches. A new guest
 * count or day searches again, while picking a slot only stores its time and enables confirm.
 * FilterButtonClicked writes the guests and time back to the session and emits a FilterSnapshot on
 * confirmedBooking; showError emits a banner event there instead.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.requests.ButtonConfig
import app.booking.requests.DateSelected
import app.booking.requests.DoneButtonConfig
import app.booking.requests.FilterButtonClicked
import app.booking.requests.FilterSnapshot
import app.booking.requests.GenericErrorBannerButtonClicked
import app.booking.requests.NoTimeSelected
import app.booking.requests.SeatsCountChanged
import app.booking.requests.SeatsEvent
import app.booking.requests.SetBookingTableTimeAction
import app.booking.requests.ShowInfoBannerEvent
import app.booking.requests.ViewCreated
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import app.util.date.DateUtils2
import app.events.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import session.FoodsSession
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import app.errors.states.IdleState
import booking.usecase.TableInfoUseCase
import app.booking.filter2.ReleaseTablesLoader
import kotlin.coroutines.CoroutineContext

class ReleaseBookingFilterViewModel(
    coroutineContext: CoroutineDispatcher,
    internal val fetchTablesUseCase: TableInfoUseCase,
    internal val foodsSession: FoodsSession,
) : ViewModel() {

    private val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Computed once at construction and used as the day when the session has no date.
     */
    private val initialDate = DateUtils2.currentHalfHourMillis()

    /**
     * Only the latest search job is kept; each new search cancels the previous one first.
     */
    private var searchJob: Job? = null

    val loadingState = MutableLiveData<BookingUiState>()

    val errorState = MutableLiveData<Any>()

    val selectedRestaurant = MutableLiveData<Restaurant>()

    val selectedGuests = MutableLiveData<Int?>(2)

    val selectedDate = MutableLiveData<Long?>(initialDate)

    val confirmedBooking = SingleLiveEvent<Any?>()

    val isConfirmEnabled = MutableLiveData(false)

    /**
     * The chosen time slot, as a string in the "yyyy-MM-dd'T'HH:mm:ss'Z'" pattern it is parsed
     * with. Null means no slot is chosen, and then FilterButtonClicked does nothing.
     */
    private var dateIso: String? = null

    /**
     * An explicit date takes priority over selectedDate. Without a date, a guest count or a
     * restaurant id, the method returns without touching confirm or loadingState.
     */
    private fun searchTables(date: Long? = null) {
        val date = date ?: (selectedDate.value ?: return)
        val guests = selectedGuests.value ?: return
        selectedRestaurant.value?.id?.let { restaurantId ->
            setConfirmEnabled(false)
            loadingState.postValue(IdleState)

            searchJob?.cancel()
            searchJob = viewModelScope.launch(coroutineContext) {
                fetchTablesUseCase.getNextAvailableTimeByDate(
                    restaurantId = restaurantId,
                    numberOfPeople = guests,
                    date = date,
                )
            }
        }
    }

    fun handleInteraction(interact: SeatsEvent) {
        when (interact) {
            is ViewCreated -> {
                val restaurant = foodsSession.restaurant

                if (restaurant != null) {
                    selectedRestaurant.value = restaurant
                } else {
                    // Setup still continues after the error. searchTables then finds no restaurant
                    // id and starts no search.
                    showError(DoneButtonConfig.INSTANCE)
                }

                setConfirmEnabled(false)

                // Restores the time slot confirmed earlier in the session, so it stays selected.
                dateIso =
                    foodsSession.dateMillis?.let {
                        DateUtils2.formatMillisDefault(it)
                    }

                selectedGuests.value = foodsSession.guests ?: 2

                // Only the start of the day is kept here, and the exact time lives in dateIso.
                selectedDate.value = DateUtils2.startOfDay(
                    foodsSession.dateMillis ?: initialDate,
                )

                searchTables()
            }
            is SeatsCountChanged -> {
                val seatValue = interact.newValue
                if (seatValue != selectedGuests.value) {
                    selectedGuests.value = seatValue
                    // Searches the day of the chosen slot when one exists and parses. Otherwise
                    // date stays null and searchTables falls back to selectedDate.
                    val date = dateIso?.let {
                        DateUtils2.parseToMillis(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    }?.let {
                        DateUtils2.startOfDay(it)
                    }
                    searchTables(date)
                }
            }
            // Handle time slot selection.
            is SetBookingTableTimeAction -> {
                // An empty time is ignored, leaving the previous slot and the confirm state
                // unchanged.
                if (interact.time.isNotEmpty()) {
                    dateIso = interact.time
                    setConfirmEnabled(true)
                }
            }
            // Handle date selection events in the calendar.
            is DateSelected -> {
                // A new day drops the old slot. When a restaurant is set, the search below also
                // disables confirm.
                dateIso = null
                selectedDate.value = DateUtils2.startOfDay(interact.dateTime)
                searchTables(DateUtils2.startOfDay(interact.dateTime))
            }
            is FilterButtonClicked -> dateIso?.let { time ->
                selectedGuests.value?.let { guests ->
                    foodsSession.apply {
                        // The session is updated before the event is emitted, so a later
                        // ViewCreated seeds guests and time from this choice.
                        this.guests = guests
                        dateMillis = DateUtils2.parseToMillis(time, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    }

                    val seatEvent = FilterSnapshot(
                        guests,
                        DateUtils2.parseToMillis(time, "yyyy-MM-dd'T'HH:mm:ss'Z'")!!,
                    )
                    confirmedBooking.value = seatEvent
                }
            }
            is NoTimeSelected -> setConfirmEnabled(false)
            is GenericErrorBannerButtonClicked -> searchTables()
        }
    }

    /**
     * postValue lets this be called off the main thread. Several posts made before the main thread
     * runs collapse into the last one.
     */
    internal fun setConfirmEnabled(value: Boolean) {
        isConfirmEnabled.postValue(value)
    }

    /**
     * The banner event makes the sheet call onButtonErrorClicked and then dismiss.
     */
    internal fun showError(config: ButtonConfig) {
        confirmedBooking.postValue(ShowInfoBannerEvent(config))
        loadingState.postValue(ErrorState())
    }

    /** The chosen time slot, under the names the table search and the time chips read it by. */
    internal val selectedDateIso: String? get() = dateIso
    /**
     * Both names return the same stored slot.
     */
    internal val selectedHour: String? get() = dateIso

    /** The search for the next free times of the chosen day, as this dialog runs it (ReleaseTablesLoader). */
    private suspend fun TableInfoUseCase.getNextAvailableTimeByDate(restaurantId: String, numberOfPeople: Int, date: Long) =
        ReleaseTablesLoader(this@ReleaseBookingFilterViewModel, restaurantId, numberOfPeople, date).load()
}
