/*
 * Supplies a value computed on demand for the form activity: kind 0 inflates the form's view
 * binding with the activity's layoutInflater, and any other kind validates the zip code field's
 * current text and returns Unit.
 */
package app.address.form

import br.com.pelsavio.features.databinding.ActivityAddAddressFormBinding
import br.com.pelsavio.features.ui.address.AddAddressFormActivity

class AddAddressFormLazyInit(
    private val activity: AddAddressFormActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        with(AddAddressFormActivity) {
            return with(this@AddAddressFormLazyInit.activity) {
                when (kind) {
                    0 -> ActivityAddAddressFormBinding.inflate(layoutInflater)
                    else -> {
                        val text = binding2.tietFormZipCode.text
                        viewModel.validateZipCode(text)
                        Unit
                    }
                }
            }
        }
    }
}
