/*
 * A card row for an order's status. Title and subtitle write straight to their text views.
 * pricePair builds a quantity-and-price line, paymentStatus picks the tag chip's text and style,
 * and cardOnClick installs the click action on the layout root. Each setter stores the value and
 * updates the views at once.
 */
package br.com.pelsavio.features.ui.orders.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.features.databinding.OrderStatusViewBinding
import br.com.pelsavio.features.enums.PaymentStatus
import views.setOnClick

class OrderStatusView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = defaultValue,
        defStyleRes: Int = defaultValue
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: OrderStatusViewBinding by lazy {
        OrderStatusViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence by binding.orderStatusTitle::text
    var subtitle: CharSequence by binding.orderStatusSubtitle::text

    var pricePair: Pair<Int, String> = 0 to ""
        set(value) {
            field = value
            val (qty, price) = value
            // Quantities above 1 use the first string and 0 or 1 the second. For example, (2,
            // "10.00") gives "2 <first string> - 10.00" and is shown, while (0, "10.00") is
            // formatted but hidden.
            val strQty =  context.getString(if (qty > 1)  2131952906 else  2131952907)
            val txtStatus = String.format("%s %s - %s", qty.toString(), strQty, price)

            binding.orderStatusDescription.text = txtStatus
            binding.orderStatusDescription.isVisible = (qty >= 1 && price.isNotEmpty())
        }

    var cardOnClick: () -> Unit = {}
    set(value) {
        field = value
        // this.cardOnClick reads the field just set, so the new lambda replaces the old handler;
        // the default lambda is not installed until a value is assigned.
        binding.root.setOnClick(this.cardOnClick)
    }

    var paymentStatus: Int? = null
        set(value) {
            field = value
            with(binding) {
                // Shown first, then hidden again in the last branch, so null or any unmatched
                // value ends with the tag gone.
                orderStatusTag.isVisible = true
                if (value ==  PaymentStatus.PAYMENT_PENDING.value){
                    orderStatusTag.label = context.getString(2131952918)
                    orderStatusTag.type = TagChipType.REGULAR
                } else if(value ==  PaymentStatus.PAYMENT_APPROVED.value){
                    orderStatusTag.label = context.getString(2131952908)
                    orderStatusTag.type = TagChipType.POSITIVE
                } else if(value ==  PaymentStatus.PAYMENT_FAILED.value ){
                    orderStatusTag.label = context.getString(2131952909)
                    orderStatusTag.type = TagChipType.NEGATIVE
                } else {
                    orderStatusTag.isGone = true
                }
            }
        }


    companion object {
        const val defaultValue = 0
    }
}
