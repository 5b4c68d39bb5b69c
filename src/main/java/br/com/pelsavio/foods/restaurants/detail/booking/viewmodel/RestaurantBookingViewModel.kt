/*
 * Holds the state of the table list screen in LiveData: the restaurant, the selected date, the
 * seat count (2 at first), the tables, whether the date button is enabled, and one-shot uiState
 * and events. onAction handles each ScreenAction, keeps the values in step with FoodsSession and
 * logs analytics. Changes to the date or seats go through refreshOrFetch, which triggers
 * refreshTimer. The timer then calls fetchTables, which posts IdleState and runs
 * BookingTableCheckCoroutine on viewModelScope with this view model.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.viewmodel

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.ApplyFiltersEvent
import app.alerts.BackEvent
import app.alerts.ClearSelectionEvent
import app.alerts.FilterButtonClicked
import app.alerts.HelpDialogAlert
import app.alerts.NavigateEvent
import app.alerts.OpenBookingFilter
import app.alerts.OnFilterError
import app.alerts.RetryEvent
import app.alerts.ScreenAction
import app.alerts.SeatsCountQuantitySelectorValueChanged
import app.alerts.BookButtonClicked
import app.alerts.ShowFiltersEvent
import app.analytics.events.ShopEvent
import app.callbacks2.EngagementTimer
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.events.SingleLiveEvent
import app.restaurants.booking.BookingTableCheckCoroutine
import session.FoodsSession
import app.util.date.DateUtils2
import booking.usecase.TableInfoUseCase
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import kotlin.coroutines.CoroutineContext

class RestaurantBookingViewModel(coroutineContext: CoroutineContextProvider,
                                           val fetchTablesUseCase: TableInfoUseCase,
                                           private val foodsSession: FoodsSession,
                                           internal val analytics: Analytics) : ViewModel() {
    /**
     * Every table request launched by fetchTables runs with this context.
     */
    private val coroutineContext: CoroutineContext = coroutineContext
    /**
     * Always true, so refreshOrFetch goes through refreshTimer and not a direct fetchTables call.
     */
    val throttleEnabled = true
    val uiState = SingleLiveEvent<BookingUiState>()
    val tables = MutableLiveData<Any>()
    val restaurant = MutableLiveData<Restaurant>()
    /**
     * Starts at DateUtils2.currentHalfHourMillis() until a session date or a filter result
     * replaces it.
     */
    val selectedDateTime = MutableLiveData(DateUtils2.currentHalfHourMillis())
    val seatsCount = MutableLiveData(2)
    val buttonEnabled = MutableLiveData(true)
    val events = SingleLiveEvent<Any>()
    private val refreshTimer = EngagementTimer { fetchTables() }
    /**
     * Does nothing when the date or seat count is null. A missing restaurant id goes to the
     * coroutine as an empty string.
     */
    fun fetchTables() {
        val bookedTime = selectedDateTime.value ?: return
        val numberOfSeats = seatsCount.value ?: return
        val restaurantId = restaurant.value?.id
        uiState.postValue(IdleState)
        // Starts the table request on the view model scope with the injected context.
        viewModelScope.launch(coroutineContext) { BookingTableCheckCoroutine(this@RestaurantBookingViewModel, restaurantId.orEmpty(), numberOfSeats, bookedTime)() }
    }
    private fun refreshOrFetch() {
        if (throttleEnabled) {
            this.refreshTimer.trigger()
        } else {
            this.fetchTables()
        }
    }
    fun onAction(interact: ScreenAction) {
        when (interact) {
            is RetryEvent -> {
                // setValue updates the restaurant at once, so the analytics below read the
                // restaurant just taken from the session. With no session restaurant, an error
                // state with the help dialog alert is posted instead.
                this.foodsSession.restaurant?.let {
                    this.restaurant.setValue(it)
                } ?: run {
                    this.uiState.postValue(ErrorState(HelpDialogAlert.DEFAULT))
                }
                // Session values come first; without them the seat count is 2 and the date is the
                // current time rounded with DateUtils2.halfHourMillis.
                this.seatsCount.postValue(foodsSession.seatsCount?.toInt() ?: 2)
                this.selectedDateTime.postValue(this.foodsSession.dateTime ?: DateUtils2.halfHourMillis(System.currentTimeMillis()))
                this.refreshOrFetch()
                val restaurant = this.restaurant.value
                this.analytics.logScreenView(ShopEvent("sa-fo-table-booking-1.1", "foods", "booking", androidx.camera.core.impl.utils.executor.h_2.h(restaurant)).apply {
                    // Kotlin's toString on a null id gives "null", so an event with no restaurant
                    // logs that text.
                    setRestaurantId(restaurant?.id.toString())
                })
            }
            is BookButtonClicked -> {
                // Only when both seats and date are set are they written to the session together
                // with the table and NavigateEvent posted. The click is logged in every case.
                val table = interact.table
                val seatsCount = this.seatsCount.value
                if (seatsCount != null) {
                    val selectedDateTime = this.selectedDateTime.value
                    if (selectedDateTime != null) {
                        this.foodsSession.seatsCount = seatsCount.toInt()
                        this.foodsSession.dateTime = selectedDateTime.toLong()
                        this.foodsSession.table = table
                        this.events.postValue(NavigateEvent())
                    }
                }
                // A table with no description is logged with an empty item name.
                val tableName = table.tableDesc ?: ""
                val restaurant = this.restaurant.value
                this.analytics.logClick(ShopEvent("sa-fo-table-booking-1.2", "foods", "booking", "browsing", "book_now", androidx.camera.core.impl.utils.executor.h_2.h(restaurant)).apply {
                    setItemId(restaurant?.id ?: "")
                    setName(androidx.camera.core.c_2.i(restaurant?.restaurantName ?: ""))
                    setItemName(androidx.camera.core.c_2.i(tableName))
                    setRestaurantId(restaurant?.id.toString())
                })
            }
            is SeatsCountQuantitySelectorValueChanged -> {
                // setValue updates the count right away, so the refresh below sees the new count.
                this.seatsCount.setValue(interact.seatsCount)
                this.refreshOrFetch()
            }
            is FilterButtonClicked -> {
                this.selectedDateTime.setValue(interact.dateTime)
                this.seatsCount.setValue(interact.seatsCount)
                this.refreshOrFetch()
            }
            is ShowFiltersEvent -> this.selectedDateTime.value?.let { selectedDateTime ->
                val seatsCount = this.seatsCount.value ?: return@let
                this.buttonEnabled.postValue(false)
                // The filter opens with the current seats and date. For example, 2 seats at the
                // chosen half hour come back through FilterButtonClicked when applied.
                this.events.postValue(OpenBookingFilter(seatsCount.toInt(), selectedDateTime.toLong()))
                val restaurant = this.restaurant.value
                this.analytics.logScreenView(ShopEvent("sa-fo-table-booking-2.1", "foods", "booking", androidx.camera.core.impl.utils.executor.h_2.h(restaurant)).apply {
                    setRestaurantId(restaurant?.id.toString())
                })
            }
            is ApplyFiltersEvent -> {
                // Refreshes with the current date and seats, and logs the click as a try_again
                // with a loading_error type.
                this.refreshOrFetch()
                val restaurant = this.restaurant.value
                this.analytics.logClick(ShopEvent("sa-fo-table-booking-1.5", "foods", "booking", "browsing", "try_again", androidx.camera.core.impl.utils.executor.h_2.h(restaurant)).apply {
                    setErrorType("loading_error")
                    setRestaurantId(restaurant?.id.toString())
                })
            }
            is ClearSelectionEvent -> this.buttonEnabled.postValue(true)
            is BackEvent -> {
                // Only logs the no_available_tables event; no state changes.
                val restaurant = this.restaurant.value
                this.analytics.logGeneric(ShopEvent("sa-fo-table-booking-2.2", androidx.camera.core.impl.utils.executor.h_2.h(restaurant), "no_available_tables", 4).apply {
                    setName(androidx.camera.core.c_2.i(restaurant?.restaurantName ?: ""))
                })
            }
            is OnFilterError -> {
                val error = interact.code
                val restaurant = this.restaurant.value
                this.analytics.logError(ShopEvent("sa-fo-table-booking-2.3", "loading_error", androidx.camera.core.impl.utils.executor.h_2.h(restaurant), 3).apply {
                    // A null code is logged as an empty error code.
                    setErrorCode(error?.toString() ?: "")
                    setRestaurantId(restaurant?.id.toString())
                })
            }
        }
    }

    // What the table search reaches the view model by.
    internal val tableInfoUseCase: TableInfoUseCase get() = fetchTablesUseCase
    /**
     * Same LiveData as seatsCount, so writes through either one reach the same observers.
     */
    internal val guestCount: MutableLiveData<Int> get() = seatsCount
    internal val availableTables: MutableLiveData<Any> get() = tables
}
