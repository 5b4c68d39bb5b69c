/*
 * Bottom sheet listing the numbered reasons a payment can fail. onViewCreated creates one
 * OrderDetailReasonView per string resource in reasonTitles, in list order, numbers them from 1
 * and appends each to reasonContainer. Adding or removing a resource in the list changes the row
 * count and shifts the numbers of the rows after it.
 */
package br.com.pelsavio.features.ui.orders.details.bottomsheet

import android.os.Bundle
import android.view.View
import app.orders.detail.BottomSheetFactory
import app.ui.dialog.BottomSheetType
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.OrderDetailFailedBottomSheetLayoutBinding

internal class OrderDetailFailedBottomSheet : BaseBottomSheet<OrderDetailFailedBottomSheetLayoutBinding>() {

    override val binding: OrderDetailFailedBottomSheetLayoutBinding by lazy {
        OrderDetailFailedBottomSheetLayoutBinding.inflate(layoutInflater)
    }
    override val themeColor: ThemeColor by lazy { ThemeColor.LIGHT }
    /**
     * The type is computed once, on first access, from BottomSheetFactory.
     */
    override val type: BottomSheetType by lazy { BottomSheetFactory(this, 1).invoke() as BottomSheetType }

    private val reasonTitles = listOf(
        R.string.order_detail_payment_failed_reason_1,
        R.string.order_detail_payment_failed_reason_2,
        R.string.order_detail_payment_failed_reason_3,
        R.string.order_detail_payment_failed_reason_4,
        R.string.order_detail_payment_failed_reason_5,
        R.string.order_detail_payment_failed_reason_6,
        R.string.order_detail_payment_failed_reason_7,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        reasonTitles.forEachIndexed { index, reason ->
            with(OrderDetailReasonView(requireContext())) {
                // Index 0 becomes "1", which the view shows as "1."; the seventh entry shows "7.".
                reasonNumber = (index + 1).toString()
                reasonTitle = getString(reason)
                binding.reasonContainer.addView(this)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
