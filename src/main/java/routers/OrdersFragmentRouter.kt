package routers

/** The profile's orders tab (OrdersFragment), one of the routers the profile's tab factory holds. */
class OrdersFragmentRouter
