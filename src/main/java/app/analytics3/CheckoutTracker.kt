/*
 * Each tracked event gets one call with no return value; only the save failure carries data, its
 * error type, which may be null.
 */
package app.analytics3

/**
 * Analytics of the add-payment-method screen (CheckoutAnalyticsTracker).
 */
interface CheckoutTracker {
    fun trackPaymentMethodAdded()

    fun trackFieldFillingError()

    fun trackSavePaymentMethodError(errorType: String?)

    fun trackPaymentMethodSales()

    fun trackEditBillingAddressSuccess()
}
