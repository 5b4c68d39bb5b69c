/*
 * Acts as a click listener for two kinds of views, and delegate decides how its three captured
 * values are read. Kind 0 handles a payment list item. Every other kind reports a shopping bag
 * item, with its holder's position, to an optional listener.
 */
package app.callbacks3

import android.view.View
import app.checkout.timer.EventItemViewHolder
import br.com.pelsavio.components.databinding.ViewListItemPaymentBinding
import br.com.pelsavio.components.listitem.ListItemPayment
import br.com.pelsavio.components.listitem.ListItemPaymentItemType
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView

class ClickDispatchListener(
    @JvmField val delegate: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (delegate) {

            0 -> {
                val payment = firstCapture as ListItemPayment
                val contentClickListener = secondCapture as Function1<Boolean, Unit>
                val binding = thirdCapture as ViewListItemPaymentBinding
                // A regular item reports false to the listener, but only while it is enabled. A
                // radio-button item passes the click on to the binding's radio button.
                when (payment.paymentItemType) {
                    ListItemPaymentItemType.REGULAR -> {
                        if (payment.isEnabled) {
                            contentClickListener.invoke(false)
                        }
                    }
                    ListItemPaymentItemType.RADIO_BUTTON -> {
                        binding.radioButton.performClick()
                    }
                }

            }

            else -> {
                val listener = firstCapture as ((ShoppingBagItemView, Int) -> Unit)?
                val item = secondCapture as ShoppingBagItemView
                val holder = thirdCapture as EventItemViewHolder
                // The position is read at click time, not when the listener is built. A null
                // listener turns the click into a no-op.
                listener?.invoke(
                    item,
                    holder.bindingAdapterPosition
                )

            }
        }

    }
}
