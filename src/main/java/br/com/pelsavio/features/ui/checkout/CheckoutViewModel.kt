/*
 * Holds the checkout screen's state in LiveData and starts the loading of checkout data.
 * requestCheckoutData first publishes LoadingState, then runs loadCheckoutData in a coroutine on
 * the injected dispatcher. It passes this view model as that function's argument. The
 * repositories, storage and analytics are internal, so code in the same module can read them. The
 * companion's extension copies a nullable UserData into a new PersonalDetails, and
 * toPersonalDetails wraps it for instance callers.
 */
package br.com.pelsavio.features.ui.checkout

import userdata.UserDataBusiness
import addressdomain.AddressRepository
import app.payment.sort.FavoritesRepository
import userstorage.UserDataStorage
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import analytics.Analytics

import androidx.lifecycle.MutableLiveData
import app.analytics.events.ShopEvent
import app.checkout.LoadingState
import app.checkout.ScreenState as State
import app.checkout.loadCheckoutData

import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails

class CheckoutViewModel(
    private val coroutineContext: CoroutineContextProvider,
    internal val addressBusiness: AddressRepository,
    internal val userDataBusiness: UserDataBusiness,
    internal val userDataSharedPreferencesManager: UserDataStorage,
    internal val paymentMethodsDataSource: FavoritesRepository,
    internal val analytics: Analytics
) : BaseViewModel() {

    internal val mutableState = MutableLiveData<State>()
    /**
     * This is the same MutableLiveData object as mutableState, not a read-only view, so anything
     * holding state can also set values on it.
     */
    val state = mutableState

    /** Loads the buyer's details and saved addresses; the screen shows LoadingState meanwhile. */
    fun requestCheckoutData() {
        // Set synchronously before the launch so observers see loading before any result;
        // LiveData's value setter must run on the main thread.
        mutableState.value = LoadingState.INSTANCE
        launch(coroutineContext) { loadCheckoutData(this@CheckoutViewModel) }
    }

    /**
     * Sends the same fixed ShopEvent on every call, so each repeated call logs another view.
     */
    fun logScreenView() =
        analytics.logScreenView(ShopEvent("sa-mt-checkout-1.1", "brightvale", "sales", "order_review"))

    /**
     * Without the JvmName this method and the JvmStatic companion extension would both compile to
     * toPersonalDetails(UserData) on the class, a JVM signature clash.
     */
    @JvmName("personalDetailsOf")
    fun toPersonalDetails(userData: UserData?): PersonalDetails = userData.toPersonalDetails()

    companion object {
        @JvmStatic
        fun UserData?.toPersonalDetails(): PersonalDetails {
            // A null receiver skips the run block, giving a PersonalDetails with only its default
            // values. Otherwise the ten listed fields are copied, with documentType landing in
            // docType.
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
