package app.data.event

/** The events API, under the name the event definitions ask for. */
typealias EventRepository = api2.EventApi
