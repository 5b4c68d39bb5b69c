/*
 * Pages orders into status-view rows, diffing items with EventItemCallback(4). Each new holder
 * receives the adapter's click handler, and binding copies order fields into the view and wires a
 * tap on the card to that handler.
 */
package app.orders.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.culture.events.EventItemCallback
import app.navigation.actions2.OrdersCallbackReference
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.ui.orders.customviews.OrderStatusView

class OrdersPagingAdapter(
    onItemClick: (OrdersModel) -> Unit
) : PagingDataAdapter<OrdersModel, OrderStatusViewHolder>(EventItemCallback(4) as DiffUtil.ItemCallback<OrdersModel>) {

    val onItemClick: (OrdersModel) -> Unit = onItemClick

    override fun onBindViewHolder(holder: OrderStatusViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and such a row is skipped
        // here.
        val orderItem = getItem(position) ?: return
        with(holder.orderStatusView) {
            title = orderItem.orderMerchantNames
            subtitle = orderItem.orderDate
            paymentStatus = orderItem.orderStatus
            // Quantity and value travel together as one Pair, with quantity first.
            pricePair = orderItem.orderQuantity to orderItem.orderValue
            // The lambda captures this bind's orderItem, so a recycled holder calls back with the
            // order it currently shows.
            cardOnClick = { holder.onItemClick.invoke(orderItem) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder {
        return OrderStatusViewHolder(
            OrderStatusView(parent.context),
            onItemClick
        )
    }
}
