/*
 * Returns one value for a delete-account bottom sheet on each call: kind 0 gives its view binding,
 * and any other kind gives a TitleAndDescription built from two of the dialog's strings.
 */
package app.startup

import br.com.pelsavio.account.databinding.ViewDeleteAccountDialogBinding
import br.com.pelsavio.account.ui.account.delete.bottomsheet.DeleteProfileAccountBottomSheetDialog
import app.ui.dialog.TitleAndDescription

/**
 * Lazily builds values for [DeleteProfileAccountBottomSheetDialog]; [kind] picks which one.
 */
class DialogLazyProvider(
    val dialog: DeleteProfileAccountBottomSheetDialog,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Each call inflates a new binding with the dialog's layoutInflater.
        0 -> ViewDeleteAccountDialogBinding.inflate(dialog.layoutInflater)
        else -> TitleAndDescription(
            dialog.getString(2131951684),
            dialog.getString(2131951683),
        )
    }
}
