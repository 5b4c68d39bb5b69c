/*
 * An order summary card showing the order number, date, payment card, installments, subtotal,
 * shipping, taxes and total. Each property reads and writes its text view directly, so a getter
 * returns exactly what is on screen and nothing is cached. Callers fill it field by field, and
 * hideTitle can remove the heading.
 */
package br.com.pelsavio.features.ui.events.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.features.databinding.ViewEventOrderSummaryBinding

class EventOrderSummary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Inflates into this view on first access. The first property read or write, or hideTitle,
     * triggers it.
     */
    private val binding: ViewEventOrderSummaryBinding by lazy {
        ViewEventOrderSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var orderNumber: CharSequence
        get() = binding.tvEventOrderSummaryOrderNumber.text
        set(value) { binding.tvEventOrderSummaryOrderNumber.text = value }

    var orderDate: CharSequence
        get() = binding.tvEventOrderSummaryOrderDate.text
        set(value) { binding.tvEventOrderSummaryOrderDate.text = value }

    /**
     * Holds whatever text the caller formats for the card. The view does no masking or formatting
     * of its own.
     */
    var cardFinal: CharSequence
        get() = binding.tvEventOrderSummaryPaymentDetailsCardNumber.text
        set(value) { binding.tvEventOrderSummaryPaymentDetailsCardNumber.text = value }

    var installmentsInfo: CharSequence
        get() = binding.tvEventOrderSummaryPaymentDetailsInstallments.text
        set(value) { binding.tvEventOrderSummaryPaymentDetailsInstallments.text = value }

    var subtotalValue: CharSequence
        get() = binding.tvEventOrderSummarySubtotalValue.text
        set(value) { binding.tvEventOrderSummarySubtotalValue.text = value }

    var shippingValue: CharSequence
        get() = binding.tvEventOrderSummaryShippingValue.text
        set(value) { binding.tvEventOrderSummaryShippingValue.text = value }

    var taxesValue: CharSequence
        get() = binding.tvEventOrderSummaryTaxValue.text
        set(value) { binding.tvEventOrderSummaryTaxValue.text = value }

    /**
     * The total is set independently and is not computed from the subtotal, shipping and taxes
     * shown above.
     */
    var totalValue: CharSequence
        get() = binding.tvEventOrderSummaryTotalValue.text
        set(value) { binding.tvEventOrderSummaryTotalValue.text = value }

    fun hideTitle() {
        // GONE also frees the title's space in the layout. Nothing in this class shows it again.
        binding.tvEventOrderSummaryTitle.visibility = View.GONE
    }
}
