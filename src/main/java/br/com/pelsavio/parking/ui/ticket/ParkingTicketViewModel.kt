/*
 * Exposes one observable ticket value, typed Any, that starts as DefaultInstance.INSTANCE until
 * something posts to it, so observers must cast what they receive.
 */
package br.com.pelsavio.parking.ui.ticket

import androidx.lifecycle.MutableLiveData

import app.parking.DefaultInstance
import app.parking.repo.TicketInfoUseCase

import br.com.pelsavio.core.ui.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher

public class ParkingTicketViewModel(
    dispatcher: CoroutineDispatcher,
    ticketInfoUseCase: TicketInfoUseCase,
) : BaseViewModel() {
    public val ticketInfo: MutableLiveData<Any> = MutableLiveData<Any>(DefaultInstance.INSTANCE)
}
