/*
 * Turns each ViewInteract received by onInteract into LiveData updates, a status fetch, a leave
 * call or an analytics event. fetchStatus runs the fetch use case for the session restaurant on
 * viewModelScope with the injected context, then posts the result to several LiveData. waitlistId
 * is the shared state: only a completed fetch sets it, and both leaving and the explore event read
 * it. The timer's task calls back into onInteract, and the timer is stopped when the table is
 * ready or the view model is cleared.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel

import analytics.Analytics
import app.analytics.events.ShopEvent
import app.codec.StringEncoder
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.errors.states.IdleState
import app.errors.states.WaitlistStatusState
import app.events.SingleLiveEvent
import app.foods.FoodsSession
import app.timer.PollingTimer
import app.waitlist.status.ViewInteract
import app.waitlist.usecase.FetchWaitlistStatusUseCase
import app.waitlist.usecase.LeaveWaitlistUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatusResponse
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Waitlist status screen.
 *
 * Fetches the waitlist status of the session's restaurant, refreshes it through [timer]
 * and lets the user leave the waitlist.
 */
class WaitlistStatusViewModel(
    coroutineContext: CoroutineContextProvider,
    private val fetchWaitlistStatusUseCase: FetchWaitlistStatusUseCase,

    private val leaveWaitlistUseCase: LeaveWaitlistUseCase,

    private val timer: PollingTimer,
    foodsSession: FoodsSession,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Stays null until a fetch completes, so LEAVE_WAITLIST does nothing before then.
     */
    private var waitlistId: String? = null

    /**
     * Every coroutine launched here runs in this context.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Read once, at construction; if the restaurant or its id is null, fetchStatus does nothing
     * and the screen keeps its placeholders.
     */
    private val restaurant: Restaurant? = foodsSession.restaurant

    val positionLiveData = SingleLiveEvent<Int?>()

    val eventLiveData = SingleLiveEvent<WaitlistStatusState>()
    /**
     * True after each completed fetch; nothing here posts false.
     */
    val stateLiveData = MutableLiveData<Boolean>()

    /**
     * Starts null and is posted false after each fetch; nothing here posts true.
     */
    val loadingLiveData = MutableLiveData<Boolean?>()

    val tableNameLiveData = SingleLiveEvent<String>()
    val restaurantImageLiveData = SingleLiveEvent<String>()
    val restaurantAddressLiveData = SingleLiveEvent<String>()
    val restaurantNameLiveData = MutableLiveData<String>()
    val explorePositionLiveData = SingleLiveEvent<String>()

    /**
     * Posted true once the leave call returns, which makes the activity finish.
     */
    val statusLiveData = MutableLiveData<Boolean>()

    /** The last status fetched: the party, the phone it joined with and the time of its last change. */
    val waitlistStatusLiveData = MutableLiveData<WaitlistStatusResponse>()

    /** Emitted once the user's table is ready: the screen hands on to the table-ready one. */
    val tableReadyLiveData = SingleLiveEvent<Unit>()

    internal fun fetchStatus() {
        restaurant?.id?.let { restaurantId ->
            viewModelScope.launch(
                context = coroutineContext
            ) {
                val status = fetchWaitlistStatusUseCase.invoke(restaurantId)
                // The id is stored before anything is posted, so any observer reacting to the new
                // status can already leave with it.
                waitlistId = status.waitlistId
                positionLiveData.postValue(status.position)
                waitlistStatusLiveData.postValue(status)
                stateLiveData.postValue(true)
                loadingLiveData.postValue(false)
                // On TABLE_READY the timer stops before the event is posted, so no later tick
                // fetches again.
                if (status.waitlistStatus == WaitlistStatus.TABLE_READY) {
                    timer.stop()
                    tableReadyLiveData.postValue(Unit)
                }
            }
        }
    }

    fun onInteract(interact: ViewInteract) {
        when (interact) {
            ViewInteract.FETCH_STATUS -> {
                // setValue must run on the main thread, and the activity calls onInteract from
                // there; the table-name, restaurant-name and explore LiveData all receive the
                // restaurant name.
                restaurant?.restaurantName?.let(tableNameLiveData::setValue)
                restaurant?.restaurantName?.let(restaurantNameLiveData::setValue)
                restaurant?.restaurantName?.let(explorePositionLiveData::setValue)
                fetchStatus()
                // each timer tick refreshes the status
                timer.setTask { onInteract(ViewInteract.FORCE_REFRESH_LOADING) }
            }

            ViewInteract.LEAVE_WAITLIST -> {
                // IdleState hides the error view before the leave call starts.
                waitlistId?.let { id ->
                    eventLiveData.value = IdleState
                    viewModelScope.launch(
                        context = coroutineContext
                    ) {
                        leaveWaitlistUseCase.invoke(id)
                        statusLiveData.postValue(true)
                    }
                }
            }

            // ERROR_RETRY and WARNING_OK do the same thing: hide the error view, then fetch again.
            ViewInteract.ERROR_RETRY -> {
                eventLiveData.value = IdleState
                fetchStatus()
            }

            ViewInteract.WARNING_OK -> {
                eventLiveData.value = IdleState
                fetchStatus()
            }

            // Timer ticks arrive here; the loading state is not touched before the fetch.
            ViewInteract.FORCE_REFRESH_LOADING -> {
                fetchStatus()
            }

            ViewInteract.ON_EXPLORE -> {
                // This holds the restaurant name set by FETCH_STATUS, or "" if it was never set.
                val displayPosition = explorePositionLiveData.value.orEmpty()
                // The label is the encoded name followed by "_waiting_time", joined with "_".
                val generatedLabel = listOf(
                    StringEncoder.encode(displayPosition),
                    "waiting_time"
                ).joinToString(separator = "_")
                analytics.logInteraction(
                    ShopEvent(
                        CATEGORY,
                        PAGE_NAME,
                        "waitlist",
                        "wait",
                        "explore_menu",
                        generatedLabel
                    ).apply {
                        // Before the first fetch, waitlistId is null and is logged as the text
                        // "null".
                        add(PARAM_WAITLIST_TOKEN, waitlistId.toString())
                    }
                )
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Stopping here keeps ticks from reaching a cleared view model.
        timer.stop()
    }


    companion object {
        private const val CATEGORY = "sa-fo-waitlist-2.2"
        private const val PAGE_NAME = "foods"
        private const val PARAM_WAITLIST_TOKEN = "waitlist_id"
    }
}
