/*
 * Produces values on demand for the failed-order bottom sheet: kind 0 inflates its layout binding
 * with the sheet's layout inflater, and any other kind builds a Title from the failed-order status
 * bar string.
 */
package app.orders.detail

import app.ui.dialog.Title
import br.com.pelsavio.features.R

import br.com.pelsavio.features.databinding.OrderDetailFailedBottomSheetLayoutBinding
import br.com.pelsavio.features.ui.orders.details.bottomsheet.OrderDetailFailedBottomSheet

/** Lazy value provider for the failed-order bottom sheet; [kind] selects which value is produced. */
internal class BottomSheetFactory(
    val owner: OrderDetailFailedBottomSheet,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val defaultValue = OrderDetailFailedBottomSheet.defaultValue
            OrderDetailFailedBottomSheetLayoutBinding.inflate(owner.layoutInflater)
        }

        else -> {
            val defaultValue = OrderDetailFailedBottomSheet.defaultValue
            Title(owner.getString(R.string.orderDetail_statusBar_failedTitle))
        }
    }
}
