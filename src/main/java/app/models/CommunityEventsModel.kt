/*
 * Groups a list of community events with a showSeeAll flag.
 */
package app.models

data class CommunityEventsModel(
    val events: List<CommunityEventModel>,
    val showSeeAll: Boolean
)
