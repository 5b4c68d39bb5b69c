package br.com.pelsavio.features.ui.personaldetails

import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding

/**
 * Repassa ao view model o texto atual de um campo do formulário:
 * 0 documento, 1 nome, 2 sobrenome, demais data de nascimento.
 */
class PersonalDetailsTextUpdater(
    val activity: PersonalDetailsFormActivity,
    val binding: ActivityPersonalDetailsFormBinding,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        // The raw text is passed as it stands and may be null. Any index other than 0, 1 or 2
        // updates the birth date.
        when (caseIndex) {
            0 -> activity.viewModel.onCpfChanged(binding.personalDetailsDocumentTiet.text)
            1 -> activity.viewModel.onNameChanged(binding.personalDetailsNameTiet.text)
            2 -> activity.viewModel.onSurnameChanged(binding.personalDetailsSurnameTiet.text)
            else -> activity.viewModel.onBirthDateChanged(binding.personalDetailsBirthTiet.text)
        }
    }
}
