/*
 * Holder whose item view is an OrderDetailsCardView, also kept in cardView for typed access.
 */
package app.orders.holders

import br.com.pelsavio.features.ui.orders.customviews.OrderDetailsCardView

class OrderDetailViewHolder(orderDetailCardView: OrderDetailsCardView
              ) : BaseViewHolder(orderDetailCardView) {

     val cardView = orderDetailCardView

}
