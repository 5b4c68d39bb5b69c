package app.config

/** Whether the venue map opens from an event's location: the events' map switch. */
typealias MapsFeature = events.ShowEventMapFlag
