package app.navigation2

/** The LiveData observer that hands each value to a function (restaurant.list.wiring.ObserverWrapper). */
typealias ObserverWrapper = restaurant.list.wiring.ObserverWrapper
