/*
 * Wraps one PagingData of OrdersModel items as a PagingEvent.
 */
package app.navigation.actions2

import androidx.paging.PagingData
import br.com.pelsavio.features.entity.orders.OrdersModel

data class AttachPaging(val pagingData: PagingData<OrdersModel>) : PagingEvent
