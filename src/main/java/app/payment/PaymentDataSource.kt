package app.payment

/** The user's card tokens on the backend. */
typealias PaymentDataSource = payment.PaymentDataSource
