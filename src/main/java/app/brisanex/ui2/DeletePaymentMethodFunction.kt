/*
 * Supplies the delete-payment-method bottom sheet with one callable whose job depends on the
 * integer kind fixed at construction. Kind 0 inflates the sheet's view binding, kind 1 builds its
 * title and description text, kind 2 confirms the deletion, and any other kind only closes the
 * sheet. The return type is Any so that one class can act as a binding factory, a text factory and
 * a click handler.
 */
package app.brisanex.ui2

import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewDeletePaymentMethodDialogBinding
import br.com.pelsavio.features.ui.brisanex.bottomsheet.DeletePaymentMethodBottomSheetDialog

class DeletePaymentMethodFunction(
        private val dialog: DeletePaymentMethodBottomSheetDialog,
        private val kind: Int
) : Function0<Any> {
    /**
     * The result is chosen only by kind. Branches 0 and 1 return a value for the caller to use,
     * and the other branches return Unit after their side effects.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val binding = ViewDeletePaymentMethodDialogBinding.inflate(dialog.layoutInflater)
                DeletePaymentMethodBottomSheetDialog.DEFAULT
                return binding
            }
            1 -> {
                DeletePaymentMethodBottomSheetDialog.DEFAULT
                // Both strings are read through the dialog, so they follow the dialog's current
                // resources.
                return TitleAndDescription(
                        title = dialog.getString(R.string.new_credit_card_dialog_deletar_forma_pagamento),
                        description = dialog.getString(R.string.new_credit_card_dialog_desc_deletar_forma_pagamento)
                )
            }
            2 -> {
                DeletePaymentMethodBottomSheetDialog.DEFAULT
                // The confirm callback may be null. When it is unset, kind 2 still dismisses, so a
                // confirm tap then works like a cancel.
                val function = dialog.onDeleteConfirmed
                if (function != null) {
                    function.invoke()
                }
                // Dismissal comes after the callback returns. If the callback throws, the sheet
                // stays open.
                dialog.dismiss()
                return Unit
            }
            else -> {
                DeletePaymentMethodBottomSheetDialog.DEFAULT
                dialog.dismiss()
                return Unit
            }
        }
    }
}
