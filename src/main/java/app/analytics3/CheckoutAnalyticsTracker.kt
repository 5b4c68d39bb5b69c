/*
 * Builds a new ShopEvent for each checkout payment-method step and sends it through the injected
 * Analytics, cast to FirebaseEventLogger. The logger method depends on the kind of event: logEvent
 * with the event bundle and "add_payment_info" for an added method, logErrorScenario for the two
 * error cases, logScreenView for the sales screen and logGeneric for a billing address edit. Every
 * method needs the injected Analytics to be a FirebaseEventLogger, otherwise the cast throws
 * ClassCastException.
 */
package app.analytics3

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent

class CheckoutAnalyticsTracker(private val analytics: Analytics) : CheckoutTracker {
    override fun trackPaymentMethodAdded() {
        val evento = ShopEvent(
            "sa-mt-checkout-6.2",
            "add_payment_method",
            "",
            "",
            emptyArray()
        )
        (analytics as FirebaseEventLogger).logEvent(evento.bundle,"add_payment_info")
    }

    override fun trackFieldFillingError() {
        val evento = ShopEvent(
            "",
            "field_filling_error",
            "add_payment_method",
            3
        )
        evento.setErrorType("")
        (analytics as FirebaseEventLogger).logErrorScenario(evento)
    }

    override fun trackSavePaymentMethodError(errorType: String?) {
        val evento = ShopEvent(
            "sa-mt-checkout-6.3",
            "error_saving_payment_method",
            "add_payment_method",
            3
        )
        // A null error type from the caller is logged as an empty string.
        evento.setErrorType(errorType ?: "")
        (analytics as FirebaseEventLogger).logErrorScenario(evento)
    }

    override fun trackPaymentMethodSales() {
        val evento = ShopEvent(
            "sa-mt-checkout-6.1",
            "acmeplaza",
            "sales",
            "add_payment_method"
        )
        (analytics as FirebaseEventLogger).logScreenView(evento)
    }

    override fun trackEditBillingAddressSuccess() {
        val evento = ShopEvent(
            "sa-mt-checkout-6.4",
            "add_payment_method",
            "edit_billing_address_success",
            4
        )
        (analytics as FirebaseEventLogger).logGeneric(evento)
    }
}
