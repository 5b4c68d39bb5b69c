package app.analytics.events

/*
 * The event's fields under the property names the orders and schedules screens set them by (each
 * writes the same key as its setter; reading gives what was written, or "").
 */

var ShopEvent.detailing: String?
    get() = bundle.getString("detailing").orEmpty()
    set(value) = setDetailing(value.orEmpty())

var ShopEvent.label: String
    get() = bundle.getString("label").orEmpty()
    set(value) = putStringValue("label", value)

var ShopEvent.errorType: String
    get() = bundle.getString("error_type").orEmpty()
    set(value) = setErrorType(value)

var ShopEvent.transactionId: String
    get() = bundle.getString("transaction_id").orEmpty()
    set(value) = setTransactionId(value)

/** Sets the event's error type (the call form the agenda's binder uses). */
fun ShopEvent.errorType(value: String) = setErrorType(value)
