/*
 * Declares Retrofit suspend endpoints for events. They cover details, top and new listings, filter
 * options and a filtered search, plus saving an event order and reading a ticket's order. Four of
 * them are scoped by a placeId query, while search takes its whole query from a map.
 */
package api2

import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Query
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.request.EventOrderRequest
import br.com.pelsavio.features.repository.entity.response.EventFilterResponse
import br.com.pelsavio.features.repository.entity.response.EventPageResponse
import br.com.pelsavio.features.repository.entity.response.EventResponse
import br.com.pelsavio.features.repository.entity.response.FiltersResponse
import br.com.pelsavio.features.repository.entity.response.TicketDetailsResponse

interface EventApi {

    @GET("mtz-bff-events/v1/event/{eventId}")
    suspend fun getEventDetails(
        @Path("eventId") eventId: String,
        @Query("placeId") placeId: String,
    ): NetworkResponse<EventResponse>

    @GET("mtz-bff-events/v1/event/top-4")
    suspend fun getTopEvents(
        @Query("placeId") placeId: String,
    ): NetworkResponse<List<EventPageResponse>>

    @GET("mtz-bff-events/v1/event/new")
    suspend fun getNewEvents(
        @Query("placeId") placeId: String,
    ): NetworkResponse<List<EventPageResponse>>

    /**
     * A successful call carries no body, only the outcome wrapped in NetworkResponse<Unit>.
     */
    @POST("mtz-bff-events/v1/order/event")
    suspend fun saveEventOrder(
        @Body order: EventOrderRequest,
    ): NetworkResponse<Unit>

    @GET("mtz-bff-events/v1/event/filters")
    suspend fun getEventFilters(
        @Query("placeId") placeId: String,
    ): NetworkResponse<FiltersResponse>

    /**
     * Each map entry becomes one query parameter, so the caller builds the whole filter set,
     * including placeId if it is wanted. An empty map sends no query string.
     */
    @GET("mtz-bff-events/v1/event")
    suspend fun searchEvents(
        @QueryMap params: Map<String, String>,
    ): NetworkResponse<EventFilterResponse>

    /**
     * Ticket details come from the order path and are keyed by the order id rather than an event
     * id.
     */
    @GET("mtz-bff-events/v1/order/{orderId}")
    suspend fun getTicketDetails(
        @Path("orderId") orderId: String,
    ): NetworkResponse<TicketDetailsResponse>
}
