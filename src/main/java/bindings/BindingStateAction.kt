package bindings

import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding
import br.com.pelsavio.features.ui.personaldetails.viewModel.InvalidResult

/**
 * Observer of the checkout's personal-details form that shows a validation state on its view:
 * kind 4, the document type, marks the dropdown while the state is invalid and clears it otherwise.
 */
class BindingStateAction(
    private val kind: Int,
    private val binding: ActivityPersonalDetailsFormBinding,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        binding.personalDetailsDocumentType.setError(state is InvalidResult)
    }
}
