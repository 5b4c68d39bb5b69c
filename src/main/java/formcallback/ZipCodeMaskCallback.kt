package formcallback

import app.checkout.CheckoutCallbackDispatcher

/**
 * What a form does once its postal code is complete: the [kind] action of CheckoutCallbackDispatcher
 * with the same payload and owner (19: the billing form checks the postal code).
 */
class ZipCodeMaskCallback(private val kind: Int, private val payload: Any?, private val owner: Any?) : () -> Unit {
    override fun invoke() {
        CheckoutCallbackDispatcher(kind, payload, owner)()
    }
}
