/*
 * Reads the field's current text at call time and hands it unchanged to the matching update
 * method: 0 name, 1 surname, 2 birthdate, any other index document.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding

// Pushes the text of the field selected by index to the view model.
class PersonalDetailsTextSubmitter(
    val activity: PersonalDetailsActivity,
    val binding: ActivityPersonalDetailsBinding,
    val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> activity.viewModel.updateName(binding.personalDetailsNameTiet.text)
            1 -> activity.viewModel.updateSurname(binding.personalDetailsSurnameTiet.text)
            2 -> activity.viewModel.updateBirthdate(binding.personalDetailsBirthdateTiet.text)
            else -> activity.viewModel.updateDocument(binding.personalDetailsDocumentTiet.text)
        }
    }
}
