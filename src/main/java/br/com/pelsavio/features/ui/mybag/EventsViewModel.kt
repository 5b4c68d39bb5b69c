package br.com.pelsavio.features.ui.mybag

import connectivity.ConnectivityChecker

/**
 * The bag-side check the free-entry sheet runs before it validates a card: whether the backend
 * can be reached.
 */
class EventsViewModel(private val connectivityChecker: ConnectivityChecker) {

    fun checkAsync(onSuccess: () -> Unit, onError: () -> Unit) = connectivityChecker.checkAsync(onSuccess, onError)
}
