package lanrozo

import app.ui.dialog.TitleAndDescription

import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewRequestLanroZoBinding
import br.com.pelsavio.features.ui.checkout.bottomsheets.CVVRequestBottomSheetDialog

/**
 * Each instance does one fixed action for the dialog, chosen by id. Callers must know which id
 * they used to use the Any? result.
 */
class LanroZoLambda(
    val dialog: CVVRequestBottomSheetDialog,
    val id: Int
) : () -> Any? {

    // 0 builds the dialog's view binding; any other id builds its title and description texts.
    override fun invoke(): Any? {
        return when (id) {
            0 -> ViewRequestLanroZoBinding.inflate(dialog.layoutInflater)
            else -> TitleAndDescription(dialog.getString(R.string.checkout_cvv_title), dialog.getString(R.string.checkout_cvv_description))
        }
    }
}
