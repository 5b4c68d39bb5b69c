/*
 * Routes a ValidationState to the text input layout chosen by caseIndex. It passes hint strings
 * from resources to the activity's applyFieldState. The document field instead goes to the
 * companion applyFieldError, which receives both the invalid-CPF and invalid-document strings.
 */
package br.com.pelsavio.features.ui.personaldetails

import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding
import state.ValidationState

/**
 * Aplica o estado de validação ao campo correspondente:
 * 0 e-mail, 1 nome, 2 sobrenome, 3 data de nascimento, demais documento.
 */
class FieldValidationHandler(
    val activity: PersonalDetailsFormActivity,
    val binding: ActivityPersonalDetailsFormBinding,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the observed value is a ValidationState.
        val validation = p1 as ValidationState
        // Any caseIndex other than 0 to 3, including negatives, falls to the document branch.
        when (caseIndex) {
            // E-mail is the only field that passes no message string to applyFieldState.
            0 -> activity.applyFieldState(
                validation,
                binding.personalDetailsEmailTil
            )
            1 -> activity.applyFieldState(
                validation,
                binding.personalDetailsNameTil,
                activity.getString(R.string.personal_details_hint_name_too_short)
            )
            2 -> activity.applyFieldState(
                validation,
                binding.personalDetailsSurnameTil,
                activity.getString(R.string.personal_details_hint_surname_too_short)
            )
            3 -> activity.applyFieldState(
                validation,
                binding.personalDetailsBirthTil,
                activity.getString(R.string.hint_birth_date)
            )
            else -> PersonalDetailsFormActivity.applyFieldError(
                validation,
                binding.personalDetailsDocumentTil,
                activity.getString(R.string.personal_details_hint_invalid_cpf),
                activity.getString(R.string.personal_details_hint_invalid_document)
            )
        }
    }
}
