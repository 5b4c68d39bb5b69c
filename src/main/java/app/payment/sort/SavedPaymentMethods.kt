/*
 * Reads the stored payment cards and marks each one expired by checking its month and year against
 * the injected current date. It returns the cards with valid ones ahead of expired ones. Saving
 * and removal write the list back to the same store.
 */
package app.payment.sort

import util.DateFormatUtil
import app.prefs.payment.PaymentMethodsStore
import app.util.time.CurrentDate
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem

class SavedPaymentMethods(
    private val paymentSharedPref: PaymentMethodsStore,
    private val dateProvider: CurrentDate,
) : FavoritesRepository {
    override fun getPaymentMethods(): Set<PaymentMethodItem> {
        val cardList = paymentSharedPref.getPaymentMethods().toMutableList()

        cardList.forEach {
            val cardDate = DateFormatUtil.isExpired("${it.expMonth}/${it.expYear}", dateProvider)

            if (cardDate) {
                it.isPaymentExpired = true
            }
        }

        // Since false sorts before true, valid cards come first. sortWith is stable, so stored
        // order is kept within each group.
        cardList.sortWith { first, second -> first.isPaymentExpired.compareTo(second.isPaymentExpired) }
        // toSet keeps this sorted order, but items that are equal collapse into one.
        return cardList.toSet()
    }

    override fun savePaymentMethods(list: List<PaymentMethodItem>) = paymentSharedPref.savePaymentMethods(list)

    /** Forgets the saved card of the token [tokenId]. */
    fun remove(tokenId: String) =
        paymentSharedPref.savePaymentMethods(paymentSharedPref.getPaymentMethods().filterNot { it.tokenId == tokenId })
}
