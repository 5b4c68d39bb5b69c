package paymentform

/** The add-payment-method screen's switch and save result observer. */
typealias PaymentFormListener = app.payment.PaymentStateObserver
