package billingform

/** Keeps only the digits of the postal code the user types. */
typealias ZipCodeMaskListener = billing.address.form.DigitOnlyFunction
