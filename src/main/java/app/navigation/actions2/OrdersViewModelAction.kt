package app.navigation.actions2

/** The orders' reload trackers (kind 0: the empty state's refresh, other kinds: the error's try-again). */
typealias OrdersViewModelAction = OrdersTrackingAction
