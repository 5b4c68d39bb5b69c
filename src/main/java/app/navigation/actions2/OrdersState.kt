package app.navigation.actions2

/** What the orders screen shows next, under the name the orders' state renderer takes it by. */
typealias OrdersState = PagingEvent
