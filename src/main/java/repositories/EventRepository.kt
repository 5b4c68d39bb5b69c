package repositories

/** An event's details for its screen (PlaceEventsRepository), under the name the event detail's definition asks for. */
typealias EventRepository = app.features.event.EventsRepository
