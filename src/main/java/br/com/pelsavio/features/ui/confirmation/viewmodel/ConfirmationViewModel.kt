package br.com.pelsavio.features.ui.confirmation.viewmodel

import analytics.Analytics
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import checkout.PlaceOrderContract
import userdata.UserDataBusiness
import app.prefs.PreferenceStore
import userstorage.UserDataStorage
import app.crypto.RsaEncryptor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.pelsavio.core.ui.BaseViewModel

class ConfirmationViewModel(
    private val coroutineContext: CoroutineContextProvider,
    private val checkoutBusiness: PlaceOrderContract,
    private val userDataBusiness: UserDataBusiness,
    private val sharedPreferencesManager: PreferenceStore,
    private val userDataSharedPreferencesManager: UserDataStorage,
    private val analytics: Analytics,
    private val oneWayCrypto: RsaEncryptor,
): BaseViewModel() {
    /**
     * Only this view model can change the state; observers get the read-only LiveData below.
     */
    private val mutableState = MutableLiveData<PlaceOrderState>()
    val state: LiveData<PlaceOrderState> = mutableState

    /**
     * Events are kept private in the same way and exposed read-only through event.
     */
    private val mutableEvent = MutableLiveData<ItemEvent>()
    val event: LiveData<ItemEvent> = mutableEvent

    /**
     * A null value is encrypted as an empty string, so the encrypted output for null and for "" is
     * the same.
     */
    private fun encryptValue(value: String?) = oneWayCrypto.encrypt(value ?: "")

}
