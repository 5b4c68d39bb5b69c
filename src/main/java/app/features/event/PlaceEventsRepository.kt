/*
 * Loads one event's details for a fixed place and converts the API response into the app's Event
 * model. fetchEvents passes the event id and the place id to the event API, wraps the reply with
 * toResult and maps its payload through convert. convert copies each session, ticket offer and
 * nested record into entity types and fills in defaults for missing text.
 */
package app.features.event

import app.features.FeatureToggle
import api2.EventApi as EventRepository
import br.com.pelsavio.data.response.ResultWrapper as ApiResponse
import app.util.toMillis
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.entity.Availability
import br.com.pelsavio.features.entity.Event
import br.com.pelsavio.features.entity.EventAddress
import br.com.pelsavio.features.entity.EventImage
import br.com.pelsavio.features.entity.EventInformation
import br.com.pelsavio.features.entity.EventTicket
import br.com.pelsavio.features.entity.LimitedEventTicket
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.enums.EventLanguage
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.repository.entity.response.EventResponse
import java.text.ParseException

class PlaceEventsRepository(
    val place: Place,
    val eventRepository: EventRepository,
    override val featureToggle: FeatureToggle
) : EventsRepository {

    /**
     * convert runs on the response body inside the wrapper that toResult returns.
     */
    override suspend fun fetchEvents(eventsId: String): ApiResponse<Event> =
        eventRepository.run { getEventDetails(eventsId, place.id) }
            .toResult()
            .map(::convert)

    /**
     * Builds the sessions first, because both the currency and the event date are taken from the
     * first session.
     */
    private fun convert(eventResponse: EventResponse): Event {

        // Session order follows the response. This matters because only the first session feeds
        // priceCurrency and eventDateTimeInMillis.
        val sessions = eventResponse.sessions.map {
            // A null ticketOffers list stays null instead of becoming empty. Each offer's language
            // id is looked up with EventLanguage.findById, and the limited-purchase block is
            // copied only when it is present.
            Session(
                    identifier = it.identifier,
                    startDate = it.startDate,
                    sellingTickets = it.sellingTickets,
                    capacity = it.capacity,
                    remainingCapacity = it.remainingCapacity,
                    ticketOffers = it.ticketOffers?.mapTo(mutableListOf()) { ticketOffer ->
                        EventTicket(
                                ticketOffer.type,
                                ticketOffer.name,
                                ticketOffer.about,
                                ticketOffer.price,
                                ticketOffer.priceCurrency,
                                ticketOffer.language?.let { language -> EventLanguage.findById(language) },
                                ticketOffer.guidedTour,
                                ticketOffer.parentId,
                            halfPrice = ticketOffer.halfPrice,
                            halfPriceDescription = ticketOffer.halfPriceDescription,
                            limitedEvent = ticketOffer.limitedEvent?.let { limitedEvent ->
                                LimitedEventTicket(
                                    limitedEvent.maximumAllowed,
                                    limitedEvent.alreadyPurchased,
                                    limitedEvent.availableForPurchase,
                                    limitedEvent.purchaseLimitReached,
                                    limitedEvent.purchaseLimitExceededMessage,
                                    limitedEvent.limitedPurchase
                                )
                            },
                            hide = ticketOffer.hide
                    )
                }
            )
        }

        // The currency comes from the first offer of the first session whose currency is not blank.
        // With no sessions, no offers or no such offer, moneySymbol ends up empty.
        val price = sessions.firstOrNull()?.ticketOffers?.firstOrNull { !it.priceCurrency.isBlank() }?.priceCurrency

        val image = EventImage(
            eventResponse.image.mainImage,
            eventResponse.image.coverImage
        )

        // Inside with, bare names such as type, languages, information, address and availability
        // refer to the response's fields.
        return with(eventResponse) {
            // Null name, description and seatsInfo become empty strings, and a null languages list
            // becomes empty. Language ids that findById cannot resolve are dropped by mapNotNull.
            // referencePrice and placeDescription are passed through unchanged.
            Event(
                type = type,
                sessions = sessions,
                image = image,
                name = name ?: "",
                videoGuided = videoGuided,
                guidedTour = guidedTour,
                languages = languages?.mapNotNull { EventLanguage.findById(it) }
                    .orEmpty(),
                description = description ?: "",
                eventDateTimeInMillis = sessions.firstOrNull()?.startDate?.let {
                    // Only the first session's date is used. If it fails to parse, the date is
                    // left null instead of failing the whole conversion.
                    try {
                        it.toMillis()
                    } catch (e: ParseException) {
                        null
                    }
                },
                priceCurrency = price ?: "",
                referencePrice = referencePrice,
                information = information.orEmpty().map {
                    // An information type whose remote id is not recognised by findByRemoteId
                    // falls back to EventType.TICKET. The minimum and maximum prices are copied
                    // unchanged.
                    EventInformation(
                        it.type.let { remoteId -> EventType.findByRemoteId(remoteId) ?: EventType.TICKET },
                        it.description,
                        it.minimumPrice,
                        it.maximumPrice,
                    )
                },
                seatsInfo = seatsInfo ?: "",
                address = EventAddress(
                    address.street, address.area, address.locality, address.region, address.postalCode
                ),
                availability = Availability(
                    availability.ticketAvailable, availability.guidedTourAvailable, availability.buyEnabled
                ),
                placeDescription = placeDescription
            )
        }
    }
}
