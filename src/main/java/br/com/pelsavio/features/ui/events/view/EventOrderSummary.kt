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

    private val binding: ViewEventOrderSummaryBinding by lazy {
        // The delegated properties read binding during construction, so the layout is inflated
        // into this view at that point.
        ViewEventOrderSummaryBinding.inflate(LayoutInflater.from(context), this)
    }

    var orderNumber: CharSequence
            by binding.tvEventOrderSummaryOrderNumber::text

    var orderDate: CharSequence
            by binding.tvEventOrderSummaryOrderDate::text

    var cardFinal: CharSequence
            by binding.tvEventOrderSummaryPaymentDetailsCardNumber::text

    var installmentsInfo: CharSequence
            by binding.tvEventOrderSummaryPaymentDetailsInstallments::text

    var subtotalValue: CharSequence
            by binding.tvEventOrderSummarySubtotalValue::text

    var shippingValue: CharSequence
            by binding.tvEventOrderSummaryShippingValue::text

    var taxesValue: CharSequence
            by binding.tvEventOrderSummaryTaxValue::text

    var totalValue: CharSequence
            by binding.tvEventOrderSummaryTotalValue::text

    fun hideTitle() {
        // GONE so the title takes no space; nothing here shows it again.
        binding.tvEventOrderSummaryTitle.visibility = View.GONE
    }
}
