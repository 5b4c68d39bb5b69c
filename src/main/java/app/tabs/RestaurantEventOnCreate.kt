package app.tabs

/** The restaurant screen was created: it loads the session restaurant's details. */
object RestaurantEventOnCreate : TabsEvent
