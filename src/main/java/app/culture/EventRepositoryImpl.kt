package app.culture

import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.entity.Filter
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.enums.Source
import br.com.pelsavio.features.repository.entity.response.EventPageResponse
import eventrepository.EventRepository
import remoteconfig.FeatureToggle
import eventmapper.EventMapper

/**
 * Each method fetches for the configured place and maps with the EventResponseMapper selector that
 * matches its response type. A mismatched selector throws on cast.
 */
class EventRepositoryImpl(
    private val place: Place,
    private val eventRepository: EventRepository,
    private val remoteConfig: FeatureToggle,
) : EventMapper {
    companion object {
        /**
         * Used by the plain-event and home-list paths. type is passed unchanged, and the sixth
         * Session argument is always null.
         */
        fun toEvent(response: EventPageResponse) = response.run {
            Event(
                id = id,
                name = name,
                description = description,
                image = image,
                categories = type,
                session = sessions.map {
                    Session(
                        id = it.identifier,
                        startDate = it.startDate,
                        sellingTickets = it.sellingTickets,
                        totalCapacity = it.capacity,
                        available = it.remainingCapacity,
                        null
                    )
                }
            )
        }
    }

    override suspend fun getFilters() =
        eventRepository.api.getFilters(place.id).toResult().map(EventResponseMapper(0))

    /**
     * Paged request tagged Source.UNKNOWN and mapped with selector 1.
     */
    override suspend fun getPaginatedEvents(
        nextPage: String,
        filter: Filter?,
    ) = eventRepository.fetchPage(place, Source.UNKNOWN, nextPage, filter).toResult()
        .map(EventResponseMapper(1))

    override suspend fun getEventsCms() = eventRepository.api.getEventsCms(place.id).toResult()
        .map(EventResponseMapper(2))

    /**
     * Home request uses Source.EVENT_HOME with no filter; nextPage may be null.
     */
    override suspend fun getHomeEvents(nextPage: String?) =
        eventRepository.fetchPage(place, Source.EVENT_HOME, nextPage, null).toResult()
            .map(EventResponseMapper(3))

    override suspend fun getEvents() =
        eventRepository.api.getEvents(place.id).toResult()
            .map(EventResponseMapper(4))
}
