package app.payment.sort

import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem

/**
 * The user's saved payment methods (cards), kept on the device (SavedPaymentMethods).
 */
interface FavoritesRepository {
    fun getPaymentMethods(): Set<PaymentMethodItem>

    fun savePaymentMethods(list: List<PaymentMethodItem>)
}
