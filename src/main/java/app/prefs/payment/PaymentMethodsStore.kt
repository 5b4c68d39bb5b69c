/*
 * Keeps the saved payment methods as one JSON string in SharedPreferences under the
 * PAYMENT_METHODS_LIST key, using a Moshi set adapter that is built once per store. The read
 * methods decode that string back into a set, and savePaymentMethods replaces it whole.
 */
package app.prefs.payment

import android.content.SharedPreferences
import androidx.core.content.edit
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentMethodsStore(
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi
) {

    private val adapter: JsonAdapter<Set<PaymentMethodItem>> =
        moshi.adapter(
            Types.newParameterizedType(Set::class.java, PaymentMethodItem::class.java)
        )

    fun getPaymentMethods(): Set<PaymentMethodItem> {
        val paymentMethodsKey = CoreSharedPreferencesKeys.PAYMENT_METHODS_LIST.key
        val json = sharedPreferences.getString(paymentMethodsKey, null)

        // A missing or empty string skips parsing entirely, so nothing is decoded until something
        // has been saved.
        val saved = if (!json.isNullOrEmpty()) {
            adapter.fromJson(json)
        } else null

        // fromJson can return null (for a JSON null), so that and a missing value both become a
        // new, empty, mutable set.
        return (saved?.toList() ?: ArrayList()).toMutableSet()
    }

    /** The store's preferences file (the cleaner removes the saved list from it). */
    internal val preferences: SharedPreferences get() = sharedPreferences

    /** The saved cards (the order details find the card an order was paid with). */
    fun get(): Set<PaymentMethodItem> = getPaymentMethods()

    /**
     * The list becomes a set before encoding, so duplicates collapse, and the earlier value is
     * overwritten rather than merged.
     */
    fun savePaymentMethods(list: List<PaymentMethodItem>) {
        sharedPreferences.edit {
            putString(
                CoreSharedPreferencesKeys.PAYMENT_METHODS_LIST.key,
                adapter.toJson(list.toMutableSet())
            )
        }
    }

}
