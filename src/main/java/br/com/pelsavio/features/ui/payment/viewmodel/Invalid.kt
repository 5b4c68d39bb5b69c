/*
 * Marks a field's ValidationResult as failed, carrying the InvalidType reason.
 */
package br.com.pelsavio.features.ui.payment.viewmodel

import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel.InvalidType
import validation.ValidationResult

data class Invalid(val type: InvalidType) : ValidationResult
