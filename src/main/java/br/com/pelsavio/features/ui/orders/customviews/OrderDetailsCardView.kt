/*
 * A card view for one order detail. It inflates its layout into itself and routes title, subtitle,
 * description and price straight to the text of the matching views. Setting labelStatus swaps
 * between a status chip and the price. Setting imageUrl loads the image and hides the loading view
 * when the loader's callback runs. The companion lets outside code, such as an image request
 * listener, reach the binding or hide the loading view.
 */
package br.com.pelsavio.features.ui.orders.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.features.databinding.VhOrderDetailItemBinding
import br.com.pelsavio.features.entity.orders.detail.OrderFreeStatus
import images.loadImage

class OrderDetailsCardView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = defaultValue,
        defStyleRes: Int = defaultValue
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    // The property delegates below take bound references to these views while the object is built,
    // so inflation happens in the constructor, not on first use.
    private val binding: VhOrderDetailItemBinding by lazy {
        VhOrderDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence by binding.orderCardTitle::text
    var subtitle: CharSequence by binding.orderCardSubtitle::text
    var description: CharSequence by binding.orderCardDescription::text
    var price: CharSequence by binding.orderCardPrice::text

    // The initializer sets the backing field without running the setter, so the views keep their
    // layout state until the first assignment; assigning null is stored but changes nothing.
    var labelStatus: OrderFreeStatus? = OrderFreeStatus.FREE_TICKET_GONE
        set(value) {
            field = value
            value ?: return
            with(binding) {
               // SUCCESS shows a positive chip and ERROR a regular one, both hiding the price; any
               // other status, FREE_TICKET_GONE included, shows the price and hides the chip.
               when(value){
                    OrderFreeStatus.FREE_TICKET_SUCCESS -> {
                        with(orderCardStatus) {
                            isVisible = true
                            label = context.getString(2131952901)
                            type = TagChipType.POSITIVE
                        }
                        orderCardPrice.isGone = true

                    }
                    OrderFreeStatus.FREE_TICKET_ERROR -> {
                        with(orderCardStatus) {
                            isVisible = true
                            label = context.getString(2131952902)
                            type = TagChipType.REGULAR
                        }
                        orderCardPrice.isGone = true
                    }

                    else -> {
                        orderCardPrice.isVisible = true
                        orderCardStatus.isGone = true
                    }
                }
            }
        }

    var imageUrl: String = String()
        set(value) {
            field = value
            binding.imageOrderCard.loadImage(value) {
                binding.orderCardLoading.isGone = true
            }
        }

    // Runs only when the card is inflated from XML, not when it is built in code.
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.orderCardLoading.setBackgroundResource(2131099739)
    }

    companion object {
        const val defaultValue = 0

        /** The card's views and its loading indicator, for the image request's listener (app.ui.cards2.CardImageRequestListener). */
        fun getBindingOf(view: OrderDetailsCardView) = view.binding

        fun hideLoading(view: OrderDetailsCardView) {
            view.binding.orderCardLoading.isGone = true
        }
    }
}
