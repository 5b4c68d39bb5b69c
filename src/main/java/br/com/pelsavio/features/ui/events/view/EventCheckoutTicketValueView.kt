/*
 * A row that pairs a ticket title with its value for checkout screens. Both texts are read and
 * written straight through the binding, with no stored copy. setBold switches the two texts
 * together between a bold and a regular text appearance and colour.
 */
package br.com.pelsavio.features.ui.events.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewEventCheckoutTicketValueBinding
import extensions.getColorOrThrow as getColorById

class EventCheckoutTicketValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Inflates into this view on first access, attaching the row's children to it.
     */
    private val binding: ViewEventCheckoutTicketValueBinding by lazy {
        ViewEventCheckoutTicketValueBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence
        get() = binding.tvEventCheckoutTicketName.text
        set(value) { binding.tvEventCheckoutTicketName.text = value }

    var value: CharSequence
        get() = binding.tvEventCheckoutTicketValue.text
        set(value) { binding.tvEventCheckoutTicketValue.text = value }

    fun setBold(value: Boolean) {
        // Picks one appearance and colour pair and applies it unchanged to both the title and the
        // value, so they never differ in weight.
        var (textAppearance, tintColor) =
            if (value) {
                Pair(R.style.TextAppearance_Checkout_CheckoutBoldSection, R.color.checkoutSectionTextBold)
            } else {
                Pair(R.style.TextAppearance_Checkout_CheckoutRegularSection, R.color.checkoutSectionText)
            }
        with(binding.tvEventCheckoutTicketName) {
            // The appearance is applied first because a style can carry its own text colour. The
            // setTextColor call after it overrides that colour.
            setTextAppearance(textAppearance)
            setTextColor(context.getColorById(tintColor))
        }

        with(binding.tvEventCheckoutTicketValue) {
            setTextAppearance(textAppearance)
            setTextColor(context.getColorById(tintColor))
        }
    }
}
