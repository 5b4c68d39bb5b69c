package app.paging

/** An item of the members' and guides' pages, as their paging sources load them. */
typealias Data = Any
