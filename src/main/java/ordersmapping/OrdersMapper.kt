package ordersmapping

/** The orders' response-to-model mapper (orders.OrdersModelMapper). */
interface OrdersMapper
