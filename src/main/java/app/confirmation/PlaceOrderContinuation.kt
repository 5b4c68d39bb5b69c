/*
 * Builds an order request from the payment data, addresses and personal details, sends it through
 * checkoutBusiness.placeOrder, and posts the outcome to _state as a ConfirmationState. Personal
 * fields, address fields and the CVV go through encryptValue. The card token, installment count
 * and payment method name are sent as they are. After a successful order it also rewrites the
 * stored user data, reports on _event whether the remote update failed, and clears the
 * notification badge flag. A failed order is turned into CardError or GenericError, depending on
 * the Failure type.
 */
package app.confirmation

import androidx.lifecycle.viewModelScope
import util.DateFormatUtil
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.PaymentType
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.repository.entity.request.PlaceOrderAddressRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderCardRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderDocumentRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderOwnerRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderPaymentRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderPhoneRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderUserNameRequest
import br.com.pelsavio.features.ui.confirmation.viewmodel.ConfirmationViewModel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Returns at once, because all the work runs in a coroutine. Callers see the results only through
 * _state and _event, never through a return value.
 */
fun ConfirmationViewModel.placeOrderContinuation(
    bagType: BagType,
    paymentInfo: PaymentData,
    addresses: List<AddressItem?>,
    userInfo: PersonalDetails
){
    // Because the work runs in viewModelScope, clearing the view model cancels the request and
    // nothing is posted.
    viewModelScope.launch{
        // Installments are always 1. A missing token is sent as an empty string, and a missing CVV
        // is encrypted as an empty string. paymentMethod is the enum constant's name, so
        // PaymentType.FREE is sent as "FREE". The document number keeps only letters and digits,
        // and the phone number keeps only digits, so "(11) 9876-5432" is encrypted as
        // "1198765432". A null document or phone number becomes an empty string.
        val response = checkoutBusiness.placeOrder(
            bagType, PlaceOrderRequest(
                payment = PlaceOrderPaymentRequest(
                    installments = 1,
                    // Free orders are sent without card data
                    card = if (paymentInfo.paymentType != PaymentType.FREE) PlaceOrderCardRequest(
                        tokenId = paymentInfo.tokenId ?: "",
                        cvv = encryptValue(paymentInfo.cvv ?: "")
                    ) else null,
                    paymentMethod = paymentInfo.paymentType.name
                ),
                user = PlaceOrderOwnerRequest(
                    email = encryptValue(userInfo.email),
                    birthday = encryptValue(
                        userInfo.dateOfBirth?.let {
                            // A null dateOfBirth skips formatting, and encryptValue receives null
                            // instead.
                            DateFormatUtil.formatDate(
                                it,
                                "dd/MM/yyyy",
                                "yyyy-MM-dd",
                                Locale.getDefault()
                            )
                        }
                    ),
                    name = PlaceOrderUserNameRequest(
                        firstName = encryptValue(userInfo.name),
                        lastName = encryptValue(userInfo.surname)
                    ),
                    document = PlaceOrderDocumentRequest(
                        documentNumber = encryptValue(
                            userInfo.document?.filter { it.isLetterOrDigit() } ?: ""
                        ),
                        documentType = encryptValue(
                            userInfo.docType
                        )
                    ),
                    phone = PlaceOrderPhoneRequest(
                        countryCode = encryptValue(userInfo.countryCode),
                        areaCode = encryptValue(userInfo.areaCode),
                        number = encryptValue(
                            userInfo.phoneNumber?.filter { it.isDigit() } ?: ""
                        )
                    ),
                    addresses = addresses.map {
                        // Every list entry becomes a request, null entries included, with their
                        // fields passed as null. A null type is sent as the text "null", because
                        // toString is called on a nullable value.
                        PlaceOrderAddressRequest(
                            address = encryptValue(it?.address),
                            number = encryptValue(it?.number),
                            country = encryptValue(it?.country),
                            district = encryptValue(it?.district),
                            complement = encryptValue(it?.complement),
                            postalCode = encryptValue(it?.postalCode),
                            city = encryptValue(it?.city),
                            name = encryptValue(it?.name),
                            state = encryptValue(it?.state),
                            type = encryptValue(it?.type.toString())
                        )
                    },
                )
            )
        )
        // Each branch posts one state. The user-data sync runs only after a successful order.
        when (response) {
            is ResultWrapper.Success -> {
                // postValue hands the value to the main thread later. If several values are posted
                // quickly, observers may see only the last one.
                _state.postValue(
                    Success(
                        data = response.value
                    )
                )

                // Keep the stored user data in sync with the details used for the order
                launch(coroutineContext) {

                    // This runs as a child of the outer coroutine, so cancelling the scope also
                    // stops the sync. The stored uniqueId is kept. If no user data is stored, the
                    // uniqueId is null.
                    val userData = userDataSharedPreferencesManager.getUserData()

                    // Every field except uniqueId is replaced with the order's details rather than
                    // merged with the stored values.
                    val updateUserInfo = UserData(
                        uniqueId = userData?.uniqueId,
                        name = userInfo.name,
                        surname = userInfo.surname,
                        countryNameAlphaTwo = userInfo.countryNameAlphaTwo,
                        countryCode = userInfo.countryCode,
                        areaCode = userInfo.areaCode,
                        phoneNumber = userInfo.phoneNumber,
                        dateOfBirth = userInfo.dateOfBirth,
                        email = userInfo.email,
                        documentType = userInfo.docType,
                        document = userInfo.document
                    )

                    // This response shadows the order response. The checks below look only at the
                    // result of the user-data update.
                    val response = userDataBusiness.updateUserData(updateUserInfo)

                    // Local storage is written only after the server accepts the update, so a
                    // failed update keeps the previous stored data. An _event value of false means
                    // success.
                    if (response is ResultWrapper.Success) {
                        userDataSharedPreferencesManager.saveUserData(updateUserInfo)
                        _event.postValue(false)
                    }

                    // true reports a failed update. A result that is neither Success nor Error
                    // posts no event.
                    if (response is ResultWrapper.Error) {
                        _event.postValue(true)
                    }


                }

                // This does not wait for the sync coroutine, so the badge flag is cleared whatever
                // the update's result.
                sharedPreferencesManager.putBoolean(
                    CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key, false
                )
            }

            is ResultWrapper.Error -> {
                // Failure.BusinessError becomes CardError. Every other failure becomes
                // GenericError.
                _state.postValue(
                    when (response.failure) {
                        is Failure.BusinessError -> CardError(
                            response.failure
                        )
                        else -> GenericError(
                            response.failure
                        )
                    }
                )
            }
        }
    }
}
