/*
 * Holds the state of the deletion flow. deleteAccount and signOut each launch a job object on the
 * injected coroutine context and pass it this view model, which exposes its LiveData,
 * collaborators and analytics helpers publicly. The error stream is shared between a read-only
 * view and a writable one.
 */
package br.com.pelsavio.account.ui.account.delete

import analytics.Analytics
import app.analytics.events.ShopEvent
import deleteprofile.DeleteAccountJob
import deleteprofile.DeleteState
import deleteprofile.SignOutJob
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.AccountDeletionFlowHolder
import br.com.pelsavio.core.ui.BaseViewModel
import kotlin.coroutines.CoroutineContext
import userdata.UserDataBusiness

class DeleteProfileAccountViewModel(
    val coroutineContext: CoroutineContext,
    val userDataBusiness: UserDataBusiness,
    val authBusiness: AccountDeletionFlowHolder,
    val analytics: Analytics,
) : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Typed Any, so values of unrelated result types can be posted to the same stream.
     * mutableError returns this same instance, so anything written through it reaches observers of
     * error.
     */
    private val _error = MutableLiveData<Any>()
    val error: LiveData<Any> = _error

    /** How the deletion goes; the sign-out that follows reports through mutableError. */
    val deleteState = MutableLiveData<DeleteState>()

    /** The account removal reports SignOutSuccess or AuthErrorState here. */
    val mutableError: MutableLiveData<Any> get() = _error

    /** Signs the account out of the device (removeCurrentAccount). */
    val authenticator get() = authBusiness

    /**
     * launch comes from BaseViewModel. The job runs on the constructor's coroutineContext, which
     * lets tests supply their own context.
     */
    fun deleteAccount() {
        launch(coroutineContext, DeleteAccountJob(this))
    }

    fun signOut() {
        launch(coroutineContext, SignOutJob(this))
    }

    fun logInteractionEvent(event: ShopEvent) {
        analytics.logInteraction(event)
    }

    /**
     * Builds the fixed error event, attaches the given code as its error type, and only then logs
     * it as an error scenario.
     */
    fun logDeleteAccountError(code: String) {
        val event = ShopEvent("sa-mt-account_deletion-2.3", "account_deletion_error", "delete_account", 3)
        event.setErrorType(code)
        analytics.logErrorScenario(event)
    }
}
