/*
 * A validation state recording which kind of check a form field failed.
 */
package br.com.pelsavio.features.ui.personaldetails.viewModel

import states.ValidationState

data class InvalidResult(val type: PersonalDetailsFormViewModel.InvalidType) : ValidationState {
    override fun toString(): String = "Invalid(type=$type)"
}
