package br.com.pelsavio.account.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import connectivity.ConnectivityChecker as NetworkChecker

/**
 * state is exposed read-only, so only this class can post to _state.
 */
class AccountWebViewViewModel(
    internal val dispatcher: CoroutineDispatcher,
    @JvmField internal val networkChecker: NetworkChecker,
) : ViewModel() {
    private val _state = MutableLiveData<WebViewState>()
    val state: LiveData<WebViewState> = _state

    /** Whether the host answered the check made after a page failed to load. */
    @JvmField val mutableState = MutableLiveData<Boolean>()
}
