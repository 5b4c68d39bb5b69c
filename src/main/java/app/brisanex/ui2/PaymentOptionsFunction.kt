/*
 * Supplies the payment-options bottom sheet with a callable whose job depends on an integer kind.
 * Kind 0 inflates the sheet's binding and kind 1 builds its small title. Kind 2 runs the
 * set-as-default callback. Every other kind runs the delete callback, and both callbacks are
 * followed by dismissal.
 */
package app.brisanex.ui2

import app.ui.dialog.SmallTitle
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewPaymentOptionsDialogBinding
import br.com.pelsavio.features.ui.brisanex.bottomsheet.PaymentOptionsBottomSheetDialog

class PaymentOptionsFunction(
        private val dialog: PaymentOptionsBottomSheetDialog,
        private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                PaymentOptionsBottomSheetDialog.DEFAULT
                val inflate = ViewPaymentOptionsDialogBinding.inflate(dialog.layoutInflater)
                return inflate
            }
            1 -> {
                PaymentOptionsBottomSheetDialog.DEFAULT
                // SmallTitle wraps only one string, with no description, unlike the delete sheet's
                // title and description pair.
                return SmallTitle(dialog.getString(R.string.opcoes_de_pagamento_title))
            }
            2 -> {
                PaymentOptionsBottomSheetDialog.DEFAULT
                // A null callback is skipped, and the sheet is still dismissed below.
                val onSetDefaultClick = dialog.onSetDefaultClick
                if (onSetDefaultClick != null) {
                    onSetDefaultClick.invoke()
                }
                dialog.dismiss()
                return Unit
            }
            else -> {
                PaymentOptionsBottomSheetDialog.DEFAULT
                // The delete action is the else branch, so any kind other than 0, 1 or 2 (for
                // example 3 or -1) triggers a delete.
                val onDeleteClick = dialog.onDeleteClick
                if (onDeleteClick != null) {
                    onDeleteClick.invoke()
                }
                dialog.dismiss()
                return Unit
            }
        }
    }
}
