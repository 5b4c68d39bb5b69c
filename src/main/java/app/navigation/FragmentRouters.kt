package app.navigation

/** The profile's agenda tab, as the profile pager's factory holds it. */
class SchedulesFragmentRouter

/** The profile's orders tab, as the profile pager's factory holds it. */
class OrdersFragmentRouter
