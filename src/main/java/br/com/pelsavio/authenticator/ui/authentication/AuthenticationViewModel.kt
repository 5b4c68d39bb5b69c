/*
 * Holds authentication state for AuthenticationActivity, which observes statusLiveData; authEvent
 * returns that same instance. startAuthentication launches in viewModelScope on the injected
 * dispatcher, records the flow, and then calls biometryStartJob with this view model. The three
 * handlers receive this view model during construction.
 */
package br.com.pelsavio.authenticator.ui.authentication

import account.ui.MultiModeAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.authentication.biometryStartJob
import auth.AppConfig
import authentication.CommunityEvent
import usersettings.AuthenticationCallbackHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import diagnostics.AppLogger

class AuthenticationViewModel(
    val dispatcherDefault: CoroutineDispatcher,
    val authBusiness: AppConfig,
    val appLogger: AppLogger
) : ViewModel() {
    var flow: String? = null

    val statusLiveData by lazy { MutableLiveData<Any>() }
    val authEvent get() = statusLiveData

    /** The signed-in user's unique id (the "sub" claim), once an account is found. */
    var uniqueId: String? = null

    val stateHolder = AuthenticationCallbackHandler(this, 1)
    val eventHandler = CommunityEvent(this)
    val logoutHandler = MultiModeAdapter(this)

    /**
     * flow stays null until the coroutine runs. The job is cancelled with viewModelScope when the
     * view model is cleared.
     */
    fun startAuthentication(flow: String) {
        viewModelScope.launch(dispatcherDefault) {
            this@AuthenticationViewModel.flow = flow
            biometryStartJob(this@AuthenticationViewModel, flow)
        }
    }
}
