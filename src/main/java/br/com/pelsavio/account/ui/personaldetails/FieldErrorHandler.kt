/*
 * Maps a fixed index to one input layout and its message (0 name, 1 surname, 2 birthdate) and
 * passes both, with the event, to PersonalDetailsActivity.showFieldError.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.account.R
import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding
import br.com.pelsavio.account.ui.personaldetails.ValidationState as FieldValidationEvent

// Shows the validation result on the input layout selected by index.
class FieldErrorHandler(
    val activity: PersonalDetailsActivity,
    val binding: ActivityPersonalDetailsBinding,
    val index: Int
) : Function1<FieldValidationEvent, Unit> {

    override fun invoke(event: FieldValidationEvent) {
        // Any index other than 0, 1 or 2, negative ones included, falls to the document layout.
        // Each message is fetched with getString on every event, not stored at construction.
        when (index) {
            0 -> PersonalDetailsActivity.showFieldError(
                activity,
                event,
                binding.personalDetailsNameTil,
                activity.getString(R.string.form_error_name_required)
            )

            1 -> PersonalDetailsActivity.showFieldError(
                activity,
                event,
                binding.personalDetailsSurnameTil,
                activity.getString(R.string.form_error_surname_required)
            )

            2 -> PersonalDetailsActivity.showFieldError(
                activity,
                event,
                binding.personalDetailsBirthdateTil,
                activity.getString(R.string.form_error_birthdate_invalid)
            )

            else -> PersonalDetailsActivity.showFieldError(
                activity,
                event,
                binding.personalDetailsDocumentTil,
                activity.getString(R.string.form_error_document_invalid)
            )
        }
    }
}
