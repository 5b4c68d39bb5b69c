package converters

/**
 * Turns an order's details response into the screen's model: orders.mapper.OrderDetailsMapper, whose
 * date formatter the order details loader's mapping (app.callbacks.CallbackDispatcher case 22) uses.
 */
interface ResponseConverter
