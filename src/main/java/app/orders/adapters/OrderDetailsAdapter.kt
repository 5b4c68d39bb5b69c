/*
 * Shows a fixed list of order-detail rows of two kinds, merchant-name headers and order items.
 * getItemViewType turns each item's subtype into a type code, onCreateViewHolder builds the
 * matching holder from that code, and onBindViewHolder fills it according to the item's subtype.
 * These three methods must agree, because binding casts the holder to the class its item kind
 * expects, and a mismatch throws ClassCastException.
 */
package app.orders.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.orders.holders.BaseViewHolder
import app.orders.holders.MerchantSectionViewHolder
import app.orders.holders.OrderDetailViewHolder
import br.com.pelsavio.features.databinding.VhOrderDetailMerchantSectionBinding
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsItemView
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsListItemType
import br.com.pelsavio.features.ui.orders.customviews.OrderDetailsCardView

/**
 * The list is read by position and is never copied or changed here, so a caller that mutates it
 * must notify the adapter itself.
 */
class OrderDetailsAdapter(val orderDetailsList: List<OrderDetailsItemView>) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int = orderDetailsList.size

    /**
     * There is no else branch because the when is exhaustive over the two item kinds. A new kind
     * therefore needs a type code here and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (orderDetailsList[position]) {
            is OrderDetailsItemView.MerchantName -> OrderDetailsListItemType.MERCHANT_NAME.typeCode
            is OrderDetailsItemView.OrderItemDetail -> OrderDetailsListItemType.ORDER_ITEM.typeCode
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder is cast to BaseViewHolder before anything is bound, so a holder of any other
        // class throws at this point.
        holder as BaseViewHolder

        when (val item = orderDetailsList[position]) {
            is OrderDetailsItemView.MerchantName -> {
                val holderMerchantName = holder as MerchantSectionViewHolder
                holderMerchantName.binding.vhOrderDetailMerchantName.setText(item.name)
            }

            is OrderDetailsItemView.OrderItemDetail -> {
                // Every card property is set on each bind, so a recycled card never keeps a value
                // from its previous item.
                val holderOrderItem = holder as OrderDetailViewHolder

                holderOrderItem.cardView.apply {
                    imageUrl = item.orderImageUrl
                    title = item.orderItemName
                    subtitle = item.orderItemDescription
                    description = item.ticketQuantityAndType
                    labelStatus = item.orderFreeStatus
                    price = item.orderPrice
                }
            }
        }
    }

    /**
     * viewType is expected to be one of the codes returned by getItemViewType; any other value
     * throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = when (viewType) {
            OrderDetailsListItemType.MERCHANT_NAME.typeCode -> {
                // The merchant row inflates into parent with attachToRoot false, which leaves
                // RecyclerView to attach the row itself.
                MerchantSectionViewHolder(
                    binding = VhOrderDetailMerchantSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            OrderDetailsListItemType.ORDER_ITEM.typeCode -> {
                // The order row is a custom card view created directly in code, with no layout
                // inflation.
                OrderDetailViewHolder(orderDetailCardView = OrderDetailsCardView(parent.context))
            }

            else -> throw IllegalArgumentException("Error: Invalid view type")
        }

        return viewHolder
    }
}
