/*
 * Failed validation result that records whether the field was empty or incomplete.
 */
package br.com.pelsavio.features.ui.address

import app.address.form.ValidationResult

data class Invalid(
    val type: BaseAddressValidationViewModel.InvalidType
) : ValidationResult
