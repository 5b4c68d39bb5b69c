package ordersmapping

/** The orders' date mapper (orders.OrdersMapperImpl). */
interface OrdersDateMapper
