package app.payment.state

/** What checking one card field gave. */
typealias FieldValidationState = validation.ValidationResult
