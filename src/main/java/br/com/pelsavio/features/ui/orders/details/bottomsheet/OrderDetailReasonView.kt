/*
 * One numbered row of the failure sheet, which inflates its layout into itself and exposes the
 * number and title as properties.
 */
package br.com.pelsavio.features.ui.orders.details.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import br.com.pelsavio.features.databinding.OrderDetailReasonViewLayoutBinding

internal class OrderDetailReasonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        OrderDetailReasonViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var reasonNumber = ""
        set(value) {
            field = value
            // Setting "3" shows "3.", while the default "" never reaches the TextView.
            binding.orderDetailReasonNumber.text = "$value."
        }

    /**
     * Delegating to the TextView's text property evaluates binding during construction, so the
     * layout is inflated then rather than on first use.
     */
    var reasonTitle: CharSequence by binding.orderDetailReason::text
}
