package app.orderdetails

/** What the order details screen shows of an order's payment: approved, pending, failed, or the load's error. */
sealed interface PaymentState
