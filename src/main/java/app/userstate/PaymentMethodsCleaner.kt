/*
 * Drops the stored payment methods list whenever it is handed a unique id that differs from the
 * stored user's.
 */
package app.userstate

import androidx.core.content.edit
import listeners.StringListener
import userstorage.UserDataStorage
import app.prefs.payment.PaymentMethodsStore
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys

class PaymentMethodsCleaner(
    private val userDataPreferences: UserDataStorage,
    private val paymentMethodsPreferences: PaymentMethodsStore
) : StringListener {

    override fun onString(uniqueId: String?) {
        val userData = userDataPreferences.getUserData()
        // Two nulls count as equal, so a null id with no stored user keeps the list. An id of "b"
        // against a stored "a" removes it.
        if (uniqueId.equals(userData?.uniqueId)) {
            return
        }
        paymentMethodsPreferences.preferences.edit {
            remove(CoreSharedPreferencesKeys.PAYMENT_METHODS_LIST.key)
        }

    }

}
