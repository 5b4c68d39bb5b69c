package app.maps

/** The map's route state while the walking route is being asked for. */
object RouteLoading
