/*
 * Groups the schedules, account and orders routers into one value, which the profile pager adapter
 * receives as its host.
 */
package app.profile.tabs

import app.deeplink.AccountFragmentRouter
import routers.OrdersFragmentRouter
import routers.SchedulesFragmentRouter

class ProfileFactory(
    val schedulesFragmentRouter: SchedulesFragmentRouter,
    val accountFragmentRouter: AccountFragmentRouter,
    val ordersFragmentRouter: OrdersFragmentRouter
)
