package br.com.pelsavio.culture.ui.events.details

/** The extras the culture screens pass to each other. */
object EventCultureArgument {
    const val SRC_CAMPAIGN = "SRC_CAMPAIGN"
    const val SRC_MEDIUM = "SRC_MEDIUM"
    const val FILTER_OPEN = "FILTER_OPEN"
    const val GENRE_FILTER = "GENRE_FILTER"
    const val LOCATION_FILTER = "LOCATION_FILTER"
    const val START_DATE = "START_DATE"
}
