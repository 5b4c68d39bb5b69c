/*
 * Drives the table-ready waitlist screen. On creation it posts the session's restaurant, reads the
 * last waitlist update time and starts two countdowns over the time still left. The polling timer
 * takes this class as its callback, so each onTick and onFinish launches a status check for the
 * restaurant. cancelTimers sets isStopped, which a later onFinish obeys: it neither flags the
 * timeout nor checks again. The action interaction switches screenState to IdleState before
 * leaving, which loadingLiveData reports as true.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatusResponse
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import br.com.pelsavio.foods.utils.constants.FoodsSharedPreferencesKeys
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.toast2.ActionInteract
import app.toast2.CancelInteract
import app.toast2.DismissInteract
import app.toast2.TableReadyDestination
import app.toast2.ToastAlert
import app.toast2.WaitlistClickInteraction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.errors.states.IdleState
import app.errors.states.LoadedState
import session.FoodsSession
import app.waitlist.PollingCallback
import app.waitlist.WaitlistTableReadyFailureCoroutine
import app.waitlist.WaitlistTableReadyStatusCoroutine
import timers.CallbackCountDownTimer
import timers.CountdownTimerController
import timers.TimerCallback
import usecases.FetchWaitlistStatusRepository
import usecases.FetchWaitlistStatusUseCase
import usecases.LeaveWaitlistUseCase

class WaitlistTableReadyViewModel(
    coroutineContext: CoroutineContextProvider,
    val fetchWaitlistStatus: FetchWaitlistStatusUseCase,
    foodsSession: FoodsSession,
    val leaveWaitlistUseCase: LeaveWaitlistUseCase,
    val pollingTimer: CountdownTimerController,
    val progressBarTimer: CountdownTimerController
) : ViewModel(), TimerCallback {

    val context: CoroutineContext = coroutineContext

    val progressText: MutableLiveData<Pair<String, Int>> = MutableLiveData()

    val toastEvent: MutableLiveData<ToastAlert> = MutableLiveData()

    val screenState: MutableLiveData<Any> = MutableLiveData()

    val isStopped: MutableLiveData<Boolean> = MutableLiveData(false)

    val _isTimeoutShown = MutableLiveData(false)

    val waitlistStatusLiveData: MutableLiveData<WaitlistStatusResponse> = MutableLiveData()

    val restaurantLiveData: MutableLiveData<Restaurant> = MutableLiveData()

    init {
        // postValue delivers asynchronously, so restaurantLiveData.value can still be null just
        // after init, and checkTableReady then launches nothing.
        restaurantLiveData.postValue(foodsSession.restaurant)
        // If the cast or the read throws, including a ClassCastException, the update time falls
        // back to 0L.
        val updateCdTimer = try {
            (fetchWaitlistStatus as FetchWaitlistStatusRepository)
                .preferenceStore
                .preferences
                .getLong(FoodsSharedPreferencesKeys.WAITLIST_UPDATED_TIME.key, 0L)
        } catch (e: Exception) { 0L }
        // Time left of the 10-minute window counted from the last waitlist update
        val diff = (600000L - (System.currentTimeMillis() - updateCdTimer))

        // The progress bar's callback wraps this ViewModel. Its timer spans the same diff at a 100
        // ms interval.
        progressBarTimer.callback = PollingCallback(this)
        progressBarTimer.timer = CallbackCountDownTimer(diff, 100L, progressBarTimer)
        progressBarTimer.timer?.start()

        pollingTimer.callback = this
        // Same span as the progress bar but at a 60000 ms interval. The controller is passed to
        // its own timer, and its callback is this class.
        pollingTimer.timer = CallbackCountDownTimer(diff, 60000L, pollingTimer)
        pollingTimer.timer?.start()

        // Starting in LoadedState makes loadingLiveData begin as false.
        screenState.setValue(LoadedState)
    }

    /**
     * Unless the timers were cancelled, this marks the timeout so showTimeoutToast will emit, then
     * makes one last check.
     */
    override fun onFinish() {
        if (isStopped.value != true) {
            _isTimeoutShown.postValue(true)
            checkTableReady()
        }
    }

    /**
     * Every tick triggers a check, and millis is ignored.
     */
    override fun onTick(millis: Long) {
        checkTableReady()
    }

    fun checkTableReady() {
        // With no restaurant or no id, nothing is launched. The job runs on the injected
        // dispatcher inside viewModelScope, so it ends when the ViewModel is cleared.
        restaurantLiveData.value?.id?.let { restaurantId ->
            viewModelScope.launch(
                context,
                block = WaitlistTableReadyStatusCoroutine(this@WaitlistTableReadyViewModel, restaurantId, null)
            )
        }
    }

    fun cancelTimers() {
        // isStopped is set before cancelling, so an onFinish that still arrives is ignored.
        isStopped.setValue(true)
        pollingTimer.timer?.cancel()
        progressBarTimer.timer?.cancel()
    }

    fun onInteraction(interact: WaitlistClickInteraction) {
        // DismissInteract does nothing. ActionInteract needs a waitlistId from the last status,
        // and with none it does nothing, leaving screenState unchanged.
        when (interact) {
            is CancelInteract -> cancelTimers()
            is DismissInteract -> {}
            is ActionInteract -> {
                waitlistStatusLiveData.value?.waitlistId?.let {
                    // IdleState is set before the launch, so loadingLiveData turns true while the
                    // request runs.
                    screenState.value = IdleState
                    viewModelScope.launch(
                        context,
                        block = WaitlistTableReadyFailureCoroutine(this@WaitlistTableReadyViewModel, it, null)
                    )
                }
            }
        }
    }

    fun updateProgress(totalTime: Int, mins : Long, secs: Long) {
        // Example: mins 3 and secs 7 give "03:07 min". String.format uses the default locale.
        val progressLabel = String.format("%02d:%02d min", mins, secs)
        progressText.postValue(progressLabel to totalTime)
    }

    fun showTimeoutToast() {
        // The toast is emitted only when the flag is true. A false or null flag emits nothing.
        _isTimeoutShown.value?.let {
            if (it)
                toastEvent.setValue(ToastAlert(TableReadyDestination))
        }
    }

    /** Emitted when the wait ends (the waitlist was left or the table is no longer held): the screen closes. */
    val closePageLiveData = MutableLiveData<Unit>()

    /** The countdown bar's value (its time left in milliseconds). */
    val timerProgressLiveData: LiveData<Int> = progressText.map { it.second }

    /** Whether a leave request is under way. */
    val loadingLiveData: LiveData<Boolean> = screenState.map { it == IdleState }

    /**
     * Same handling as onInteraction.
     */
    fun onInteract(interact: WaitlistClickInteraction) = onInteraction(interact)
}
