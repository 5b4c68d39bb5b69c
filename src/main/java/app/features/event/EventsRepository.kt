package app.features.event

import app.features.FeatureToggle
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.Event

/** An event's details (PlaceEventsRepository), and the feature flags its screen reads. */
interface EventsRepository {
    val featureToggle: FeatureToggle

    suspend fun fetchEvents(eventsId: String): ResultWrapper<Event>
}
