package orders.mapper

import converters.ResponseConverter

/** The order details' mapping settings: the formatter of the order's and its tickets' dates. */
class OrderDetailsMapper(val dateFormatter: OrderDateFormatter) : ResponseConverter
