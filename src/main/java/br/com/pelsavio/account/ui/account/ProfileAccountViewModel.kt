/*
 * Drives a periodic ticket refresh: setParkingTimerActive(true) schedules a Timer whose task calls
 * setParkingTimerActive(false). Each false call posts LoadingState and loads the ticket on the
 * injected dispatcher, and onCleared cancels the timer.
 */
package br.com.pelsavio.account.ui.account

import account.ui.LoadingState
import analytics.Analytics
import androidx.camera.camera2.internal.o0_2
import androidx.lifecycle.MutableLiveData
import account.ui.loadTicket
import account.ui.MultiModeAdapter
import auth.AccountDeletionFlowHolder
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import app.localization.LocalizedTextProvider
import app.analytics.events.ShopEvent
import kotlinx.coroutines.CoroutineDispatcher
import userstorage.UserDataStorage
import ticket.GetTicketInfoUseCase
import java.util.Timer
import java.util.TimerTask

/**
 * Profile screen state. payment emits LoadingState, followed by the result fetched for
 * pendingTicketInfo.
 */
class ProfileAccountViewModel(
    private val dispatcher: CoroutineDispatcher,
    val analytics: Analytics,
    val userDataSharedPreferencesManager: UserDataStorage,
    private val authBusiness: AccountDeletionFlowHolder,
    internal val getTicketInfoUseCase: GetTicketInfoUseCase,
    val parkingPaymentTicketTimer: o0_2,
    internal val contactUs: LocalizedTextProvider,
) : BaseViewModel() {

    /**
     * Each public stream is the same object as its mutable counterpart, so values posted to
     * mutablePayment reach observers of payment.
     */
    val mutableLoading: MutableLiveData<Any?> = MutableLiveData()
    val mutableError: MutableLiveData<Any?> = MutableLiveData()
    val mutablePayment: MutableLiveData<Any?> = MutableLiveData()

    val loading: MutableLiveData<Any?> = mutableLoading
    val error: MutableLiveData<Any?> = mutableError
    val payment: MutableLiveData<Any?> = mutablePayment

    var pendingTicketInfo: ScannedTicketInfo? = null
    var ticketInfo: ScannedTicketInfo? = null

    fun setParkingTimerActive(active: Boolean) {
        if (active) {
            val task: () -> Unit = {
                setParkingTimerActive(false)
            }
            // The task is replaced on every true call, before the check below decides whether a
            // new Timer is started.
            parkingPaymentTicketTimer.i = object : TimerTask() {
                override fun run() {
                    task()
                }
            }
            // Refresh the ticket every 10 seconds; an already running timer is kept
            if (parkingPaymentTicketTimer.k as Timer? == null) {
                val timer = Timer()
                // With zero initial delay, the first reload runs right away and then at 10 s, 20 s
                // and so on, on the Timer's own thread.
                timer.scheduleAtFixedRate(parkingPaymentTicketTimer.i as TimerTask, 0L, 10000L)
                parkingPaymentTicketTimer.k = timer
            }
        } else {
            // postValue rather than setValue, because this branch also runs from the Timer thread,
            // where setValue is not allowed.
            mutablePayment.postValue(LoadingState.INSTANCE)
            launch(dispatcher) {
                loadTicket(true)
            }
        }
    }

    fun trackNavigation(
        interactionType: String,
        name: String
    ) {
        // Every interaction shares these fixed event fields; only the interaction type and the
        // name set below change per tap.
        val event = ShopEvent(
            "sa-mt-account-1.2",
            "lakeview",
            "user_navigation",
            "profile",
            interactionType,
            "account"
        )
        event.setName(name)
        analytics.logInteraction(event)
    }

    /** Signs out; the account removal reports SuccessState or ErrorState2 through mutableLoading. */
    fun logout() {
        authBusiness.removeCurrentAccount(MultiModeAdapter(this))
    }

    /**
     * A freshly scanned ticket wins; with none pending, ticketInfo is returned, and both null
     * gives null.
     */
    fun readOrDefaultPendingTicketInfo(): ScannedTicketInfo? = pendingTicketInfo ?: ticketInfo

    override fun onCleared() {
        (parkingPaymentTicketTimer.k as Timer?)?.cancel()
        // Clearing the reference after cancel lets a later true call start a new Timer instead of
        // treating the cancelled one as running.
        parkingPaymentTicketTimer.k = null
        super.onCleared()
    }
}
