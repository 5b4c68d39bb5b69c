/*
 * Converts raw event responses into domain objects as a function value that the repository passes
 * to the map call on a result. The integer given at construction fixes both the expected input
 * type and the output shape. invoke casts its argument without checking, so each selector must be
 * paired with the matching response type or the cast throws. Events are converted either inline or
 * through EventRepositoryImpl.toEvent, and both paths share the same session copying.
 */
package app.culture

import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.entity.EventCMS
import br.com.pelsavio.culture.entity.EventListCMS
import br.com.pelsavio.culture.entity.FiltersFeature
import br.com.pelsavio.culture.entity.ListEvent
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.repository.entity.response.EventFilterResponse
import br.com.pelsavio.features.repository.entity.response.EventPageResponse
import br.com.pelsavio.features.repository.entity.response.FiltersResponse
import br.com.pelsavio.features.repository.entity.response.SessionResponse

// selector: 0 filters, 1 paginated events, 2 CMS events, 3 home event lists, other plain events
class EventResponseMapper(private val selector: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (selector) {
        0 -> convertFilter(value as FiltersResponse)
        1, 3 -> mapEventFilter(value as EventFilterResponse)
        else -> mapEventList(value as List<EventPageResponse>)
    }

    private fun convertFilter(response: FiltersResponse): FiltersFeature {
        // The price bounds become whole-number strings through toInt, so a fractional 19.9 would
        // read "19".
        val minValue = response.priceRange.min.toInt().toString()
        val maxValue = response.priceRange.max.toInt().toString()
        return FiltersFeature(
            minimumPrice = minValue,
            maximumPrice = maxValue,
            genre = response.genre,
            location = response.location
        )
    }

    /**
     * Builds each Session with the same field order and trailing null as toEvent, so the two paths
     * produce identical sessions.
     */
    private fun List<SessionResponse>.sessionsOf(): List<Session> = map {
        Session(
            identifier = it.identifier,
            startDate = it.startDate,
            sellingTickets = it.sellingTickets,
            capacity = it.capacity,
            remainingCapacity = it.remainingCapacity,
            null,
        )
    }

    /**
     * Selector 1 flattens all groups into one PaginatedEvent per event, and each item repeats the
     * page size and total. Selector 3 keeps one ListEvent per group. For example, groups holding 3
     * and 2 events give 5 items under selector 1 and 2 items under selector 3.
     */
    private fun mapEventFilter(response: EventFilterResponse): List<Any> {
        val list = mutableListOf<Any>()
        val pagination = response.pageInfo
        if (selector == 1) {
            response.data.forEach { data ->
                data.events.forEach {
                    list.add(
                        PaginatedEvent(
                            totalSize = pagination.size,
                            totalPage = pagination.total,
                            event = Event(
                                eventId = it.id,
                                title = it.name,
                                description = it.description,
                                imageUrl = it.image,
                                type = it.type ?: "",
                                sessions = it.sessions.sessionsOf(),
                            ),
                        )
                    )
                }
            }
            // The early return keeps selector 1 from also running the grouped loop below.
            return list
        }
        // Each group keeps its own type, and its events go through toEvent, so a null type is not
        // defaulted here.
        response.data.forEach {
            val event = it.type
            val eventsList = it.events.map(EventRepositoryImpl::toEvent)
            list.add(
                ListEvent(
                    totalPage = pagination.total,
                    type = event,
                    events = eventsList,
                )
            )
        }
        return list
    }

    /**
     * Selector 2 always returns exactly one EventListCMS, even for empty input, in which case its
     * list is empty. Every other selector that reaches this method returns a plain list of Event.
     */
    private fun mapEventList(list: List<EventPageResponse>): Any {
        if (selector == 2) {
            val items = mutableListOf<EventCMS>().apply {
                list.forEach { response ->
                    add(
                        EventCMS(
                            id = response.id,
                            title = response.name,
                            sessions = response.sessions.sessionsOf().toList(),
                            imgUrl = response.image,
                        )
                    )
                }
            }
            return listOf(EventListCMS(list = items))
        }
        return list.map(EventRepositoryImpl::toEvent)
    }
}
