/*
 * A row holder whose item view is an order status view, paired with the click handler for the
 * order it shows. The companion defines view type 0 as defaultViewType.
 */
package app.orders.adapters

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.ui.orders.customviews.OrderStatusView

class OrderStatusViewHolder(
    val orderStatusView: OrderStatusView,
    val onItemClick: (OrdersModel) -> Unit
) : ViewHolder(orderStatusView) {

    companion object {
        const val defaultViewType = 0
    }
}
