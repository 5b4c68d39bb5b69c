package paymentform

/** Keeps only the digits of the expiry date the user types. */
typealias ExpirationDateMaskListener = app.payment.DigitOnlyReference
