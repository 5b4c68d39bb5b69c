/*
 * Implements OrdersDateMapper around a DateConverter and adds no members of its own.
 */
package orders

import ordersmapping.DateConverter
import ordersmapping.OrdersDateMapper

class OrdersMapperImpl(private val ordersDateConverter: DateConverter) :
    OrdersDateMapper
