package br.com.pelsavio.account.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import network.NetworkChecker

/**
 * state is exposed read-only, so only this class can post to _state.
 */
class AccountWebViewViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val networkChecker: NetworkChecker,
) : ViewModel() {
    private val _state = MutableLiveData<WebViewState>()
    val state: LiveData<WebViewState> = _state
}
