package paymentform

/** Shows a card field's check on its input layout. */
typealias PaymentFieldErrorObserver = app.payment.PaymentFormFieldValidator
