package orders

/** The mapper the orders' paging source turns each page into models with. */
typealias OrdersMapper = OrdersModelMapper
