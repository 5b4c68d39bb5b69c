/*
 * Asks the leave repository to remove the waitlist entry for waitlistKey. On an error result it
 * passes a network-failure toast to waitlistEvent and LoadedState to screenState.
 */
package app.waitlist

import app.errors.states.LoadedState
import app.toast2.ToastAlert
import app.toast2.ToastStyle
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel.WaitlistTableReadyViewModel

/**
 * The when expression is the function's value, so the return type follows from its branches.
 */
suspend fun WaitlistTableReadyViewModel.leaveWaitlistTableReady(waitlistKey: String) = when (val result = leaveWaitlistRepository.leaveWaitlist(waitlistKey)) {
    is ResultWrapper.Success -> {
        // o tipo do valor de sucesso nunca é instanciado; chegar aqui falha
        result.value as Nothing
    }
    is ResultWrapper.Error -> {
        waitlistEvent.k(ToastAlert(ToastStyle.NetworkFailure))
        screenState.k(LoadedState)
    }
}
