/*
 * Serves culture events for one fixed place by calling EventRepository, wrapping each response
 * with toResult and mapping its payload through an EventResponseMapper. The mapper's selector
 * number picks the conversion for each endpoint. The companion's toEvent converts a single page
 * response and is also called by that mapper. The clear-filter setting comes from remote config.
 */
package app.culture

import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.entity.Filter
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.enums.Source
import br.com.pelsavio.features.repository.entity.response.EventPageResponse
import app.repository.EventRepository
import remoteconfig.FeatureToggle
import culture.CultureEventsRepository as EventMapper
import featureflags.ClearFilterFlag.INSTANCE as ClearFilterFlag

class EventRepositoryImpl(
    private val place: Place,
    private val eventRepository: EventRepository,
    val remoteConfig: FeatureToggle,
) : EventMapper {
    companion object {
        /**
         * Copies the response fields one-to-one and passes type through unchanged, unlike the
         * paginated path, which replaces a null type with an empty string.
         */
        fun toEvent(response: EventPageResponse) = response.run {
            Event(
                eventId = id,
                title = name,
                description = description,
                imageUrl = image,
                type = type,
                sessions = sessions.map {
                    Session(
                        identifier = it.identifier,
                        startDate = it.startDate,
                        sellingTickets = it.sellingTickets,
                        capacity = it.capacity,
                        remainingCapacity = it.remainingCapacity,
                        null
                    )
                }
            )
        }
    }

    /**
     * The flag is re-read from remote config on every access, so a changed value shows up without
     * rebuilding this object.
     */
    override val enableClearFilter: Boolean
        get() = remoteConfig.isEnabled(ClearFilterFlag)

    /**
     * Selector 0 casts the payload to FiltersResponse and returns a FiltersFeature.
     */
    override suspend fun getFilters() =
        eventRepository.api.getEventFilters(place.id).toResult().map(EventResponseMapper(0))

    /**
     * Uses Source.UNKNOWN with the caller's filter; selector 1 flattens every page group into
     * PaginatedEvent items.
     */
    override suspend fun getPaginatedEvents(
        nextPage: String,
        filter: Filter?,
    ) = eventRepository.fetchPage(place, Source.UNKNOWN, nextPage, filter).toResult()
        .map(EventResponseMapper(1))

    /**
     * Selector 2 returns a one-element list holding an EventListCMS.
     */
    override suspend fun getEventsCms() = eventRepository.api.getNewEvents(place.id).toResult()
        .map(EventResponseMapper(2))

    /**
     * Home request uses Source.EVENT_HOME with no filter.
     */
    override suspend fun getHomeEvents(nextPage: String) =
        eventRepository.fetchPage(place, Source.EVENT_HOME, nextPage, null).toResult()
            .map(EventResponseMapper(3))

    /**
     * Selector 4 reaches the mapper's default branch and yields a plain list of Event.
     */
    override suspend fun getEvents() =
        eventRepository.api.getTopEvents(place.id).toResult()
            .map(EventResponseMapper(4))
}
