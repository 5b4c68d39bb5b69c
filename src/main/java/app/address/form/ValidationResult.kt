package app.address.form

/** The outcome of validating one address form field: Valid, or Invalid with why. */
interface ValidationResult
