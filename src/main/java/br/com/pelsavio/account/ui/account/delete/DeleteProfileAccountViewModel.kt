package br.com.pelsavio.account.ui.account.delete

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.AccountDeletionFlowHolder
import br.com.pelsavio.core.ui.BaseViewModel
import kotlin.coroutines.CoroutineContext
import userdata.UserDataBusiness

/**
 * The mutable fields below are private, so only this class can post loading or error values;
 * observers get read-only LiveData.
 */
class DeleteProfileAccountViewModel(
    val coroutineContext: CoroutineContext,
    val userDataBusiness: UserDataBusiness,
    val authBusiness: AccountDeletionFlowHolder,
    val analytics: Analytics,
) : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Typed as Any; the value reaches displayError unchanged.
     */
    private val _error = MutableLiveData<Any>()
    val error: LiveData<Any> = _error
}
