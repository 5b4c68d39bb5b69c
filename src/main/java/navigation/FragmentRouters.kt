package navigation

typealias SchedulesFragmentRouter = app.navigation.SchedulesFragmentRouter
typealias OrdersFragmentRouter = app.navigation.OrdersFragmentRouter
typealias AccountFragmentRouter = app.deeplink.AccountFragmentRouter

/** The home screen's tabs, as the definitions register them beside the profile's. */
class HomeFragmentRouter

/** The checkout flow's screens, as the definitions register them beside the profile's. */
class CheckoutFragmentRouter
