package br.com.pelsavio.features.ui.checkout

import userdata.UserDataBusiness
import address.AddressRepository
import app.payment.sort.FavoritesRepository
import userstorage.UserDataStorage
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import analytics.Analytics

import androidx.lifecycle.T_2

import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails

class CheckoutViewModel(
    private val coroutineContext: CoroutineContextProvider,
    private val addressBusiness: AddressRepository,
    private val userDataBusiness: UserDataBusiness,
    private val userDataSharedPreferencesManager: UserDataStorage,
    private val paymentMethodHandler: FavoritesRepository,
    private val analytics: Analytics
) : BaseViewModel() {

    private val mutableState = T_2<State>()
    val state = mutableState

    companion object {
        @JvmStatic
        fun UserData?.toPersonalDetails(): PersonalDetails {
            return PersonalDetails().apply {
                this@toPersonalDetails?.run {
                    this@apply.email = this.email
                    this@apply.name = this.name
                    this@apply.surname = this.surname
                    this@apply.dateOfBirth = this.dateOfBirth
                    this@apply.countryNameAlphaTwo = this.countryNameAlphaTwo
                    this@apply.docType = this.documentType
                    this@apply.document = this.document
                    this@apply.countryCode = this.countryCode
                    this@apply.areaCode = this.areaCode
                    this@apply.phoneNumber = this.phoneNumber
                }
            }
        }
    }

}
