package fieldstate

/** What checking one card field gave. */
typealias PaymentFieldState = validation.ValidationResult
