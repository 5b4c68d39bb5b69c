package app.analytics3

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent

/**
 * Every method casts analytics to FirebaseEventLogger, so any other Analytics implementation
 * throws ClassCastException here.
 */
class CheckoutAnalyticsTracker(private val analytics: Analytics) : CheckoutTracker {
    override fun trackPaymentMethodAdded() {
        // This is logged under the event name "add_payment_info", separate from its content value.
        val evento = ShopEvent(
            ids = "sa-mt-checkout-6.2",
            content = "add_payment_method",
            title = "",
            subtitle = "",
            bundle = emptyArray()
        )
        (analytics as FirebaseEventLogger).logEvent(evento.holder,"add_payment_info")
    }

    override fun trackFieldFillingError() {
        val evento = ShopEvent(
            ids = "",
            content = "field_filling_error",
            title = "add_payment_method",
            level = 3
        )
        // Field filling errors always report an empty error type.
        evento.setErrorType("")
        (analytics as FirebaseEventLogger).logErrorScenario(evento)
    }

    override fun trackSavePaymentMethodError(errorType: String?) {
        val evento = ShopEvent(
            ids = "sa-mt-checkout-6.3",
            content = "error_saving_payment_method",
            title = "add_payment_method",
            level = 3
        )
        // A null errorType is sent as an empty string.
        evento.setErrorType(errorType ?: "")
        (analytics as FirebaseEventLogger).logErrorScenario(evento)
    }

    /**
     * This is reported as a screen view, not as a generic event.
     */
    override fun trackPaymentMethodSales() {
        val evento = ShopEvent(
            ids = "sa-mt-checkout-6.1",
            content = "acmeplaza",
            title = "sales",
            subtitle = "add_payment_method"
        )
        (analytics as FirebaseEventLogger).logScreenView(evento)
    }

    override fun trackEditBillingAddressSuccess() {
        val evento = ShopEvent(
            ids = "sa-mt-checkout-6.4",
            content = "add_payment_method",
            title = "edit_billing_address_success",
            level = 4
        )
        (analytics as FirebaseEventLogger).logGeneric(evento)
    }
}
