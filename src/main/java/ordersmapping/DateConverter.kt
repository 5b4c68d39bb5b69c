package ordersmapping

/** The orders' date converter (orders.OrdersDateConverter formats the server's dates). */
interface DateConverter
