/*
 * Names the schedules and orders fragment routers of app.navigation inside this package.
 */
package routers

typealias SchedulesFragmentRouter = app.navigation.SchedulesFragmentRouter
typealias OrdersFragmentRouter = app.navigation.OrdersFragmentRouter
