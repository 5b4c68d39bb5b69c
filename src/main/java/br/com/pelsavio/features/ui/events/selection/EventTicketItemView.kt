/*
 * Renders one selectable ticket row: title, price text, optional tax text, a quantity picker with
 * a maximum, a half-price banner, purchase-limit labels and a bottom divider. Most properties
 * forward straight to the bound views and keep no copy, so reading one returns what the view
 * currently shows. Several fields read binding in their initializers, so the lazy layout is in
 * fact inflated while the view is being constructed.
 */
package br.com.pelsavio.features.ui.events.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import br.com.pelsavio.components.divider.Divider
import br.com.pelsavio.components.infobanner.InfoBanner
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewTicketSelectionItemBinding
import br.com.pelsavio.features.entity.LimitedEventTicket

class EventTicketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy {
        ViewTicketSelectionItemBinding.inflate(LayoutInflater.from(context), this, true).also {
            onFinishInflate()
        }
    }

    private val valuePicker = binding.ticketItemValuePicker

    var title: CharSequence by binding.tvTicketItemTitle::text

    var description: CharSequence by binding.tvTicketItemValue::text

    var extraDescription: CharSequence
        get() =
            binding.tvTicketItemTax.text
        set(value) {
            binding.tvTicketItemTax.run {
                text = value
                // Blank text, such as "" or "  ", hides the tax line as GONE, so it takes no
                // space.
                isVisible = value.isNotBlank()
            }
        }

    @StringRes
    private var halfPriceResId: Int = 0
        set(value) {
            field = value
            // The string is resolved at once, so the id must exist; setting 0 throws
            // Resources.NotFoundException.
            binding.ibTicketHalfPrice.message = context.getString(value)
        }
    var halfPriceDescription
        get() = halfPriceResId
        set(value) {
            halfPriceResId = value
        }

    var max: Int
        get() = valuePicker.maximum
        set(value) {
            valuePicker.maximum = value
        }

    /**
     * This is the same picker as valuePicker; max and value both act on that one view.
     */
    private val valueSelector = binding.ticketItemValuePicker

    /**
     * Quantidade selecionada
     */
    var value: Int
        get() = valueSelector.currentValue
        set(value) {
            valueSelector.currentValue = value
        }

    private val halfPriceBanner: InfoBanner = binding.ibTicketHalfPrice


    var onValueChangeListener: ((Int, Int) -> Unit)? = null
        set(value) {
            field = value
            // Each assignment installs a fresh picker listener; assigning null leaves a listener
            // that ignores changes rather than removing it.
            binding.ticketItemValuePicker.setOnValueChangedListener { previous, current ->
                value?.invoke(previous, current)
            }
        }

    fun setHalfPriceInfoBannerVisible(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE
        halfPriceBanner.visibility = visibility
    }

    var limitedEvent: LimitedEventTicket? = null
        set(newValue) {
            field = newValue
            // When the ticket is null or not limited, only the field changes, and both limit
            // labels keep whatever visibility they already had.
            if (newValue != null && newValue.limitedPurchase) {
                binding.tvTicketItemLimitRemaining.label =
                    context.getString(
                        R.string.ticket_selection_limit_remaining,
                        newValue.maximumAllowed
                    )


                // Exactly one of the two limit labels is shown: the reached text once the limit is
                // hit, otherwise the remaining count.
                if (newValue.purchaseLimitReached) {
                    binding.tvTicketItemLimitReached.visibility = VISIBLE
                    binding.tvTicketItemLimitRemaining.visibility = GONE
                } else {
                    binding.tvTicketItemLimitReached.visibility = GONE
                    binding.tvTicketItemLimitRemaining.visibility = VISIBLE
                }
            }
        }

    private val bottomSeparator: Divider = binding.vTicketItemSeparator

    fun setBottomSeparatorVisible(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE
        bottomSeparator.visibility = visibility
    }
}
