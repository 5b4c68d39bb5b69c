/*
 * Declares the Retrofit endpoints used for restaurant lists, profiles and menus, for creating,
 * reading, confirming and updating reservations, for table availability and for the waitlist.
 * Retrofit builds the implementation from the annotations: each {placeholder} in a path is filled
 * from the matching @Path argument, and each @Body object is serialized as the request body. Every
 * method is a suspend call declared to return NetworkResponse of its payload type.
 */
package app.booking.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model.UpdateBookingResponse
import br.com.pelsavio.foods.restaurants.detail.booking.model.Table
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingConfirmationResponse
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import br.com.pelsavio.foods.restaurants.detail.menu.model.DishGroup
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantDetails
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatusResponse
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

interface BookingApi {
    /**
     * The menu comes back as a list of DishGroup; the out projection lets callers read the list
     * but not add to it.
     */
    @GET("/mtz-bff-restaurants/v1/restaurants/{restaurantId}/menu")
    suspend fun getRestaurantMenu(
        @Path("restaurantId") restaurantId: String
    ): br.com.pelsavio.data.response.NetworkResponse<out List<DishGroup>>

    @GET("/mtz-bff-restaurants/v1/restaurants")
    suspend fun getRestaurants(): br.com.pelsavio.data.response.NetworkResponse<out List<Restaurant>>

    /**
     * Sends the same method, path and body type as updateBooking, so the server gets identical
     * requests from both; they differ only in the response type each expects.
     */
    @PUT("/mtz-bff-restaurants/v1/restaurants/{restaurantId}/reservation")
    suspend fun createBooking(
        @Path("restaurantId") restaurantId: String,
        @Body bookingInfoDTO: BookingInfoDTO
    ): br.com.pelsavio.data.response.NetworkResponse<BookingConfirmationResponse>

    /**
     * When isRosewood is null, Retrofit leaves the query parameter out of the URL.
     */
    @GET("/mtz-bff-restaurants/v1/restaurants/{restaurantId}")
    suspend fun getRestaurantProfile(
        @Path("restaurantId") restaurantId: String,
        @Query("isRosewood") isRosewood: Boolean?,
    ): br.com.pelsavio.data.response.NetworkResponse<RestaurantDetails>

    /**
     * Details are read from the v2 reservation path, while confirmBooking POSTs with no body to
     * the v1 path and expects the same BookingDetailsVO back.
     */
    @GET("/mtz-bff-restaurants/v2/reservation/{reservationId}")
    suspend fun getBookingDetails(
        @Path("reservationId") reservationId: String
    ): br.com.pelsavio.data.response.NetworkResponse<BookingDetailsVO>

    @PUT("/mtz-bff-restaurants/v1/restaurants/{restaurantId}/reservation")
    suspend fun updateBooking(
        @Path("restaurantId") restaurantId: String,
        @Body bookingInfoDTO: BookingInfoDTO,
    ): br.com.pelsavio.data.response.NetworkResponse<UpdateBookingResponse>

    @POST("/mtz-bff-restaurants/v1/reservation/{reservationId}")
    suspend fun confirmBooking(
        @Path("reservationId") reservationId: String,
    ): br.com.pelsavio.data.response.NetworkResponse<BookingDetailsVO>

    /**
     * The TableInfoDTO search criteria travel in the POST body rather than in the query string.
     */
    @POST("/mtz-bff-restaurants/v2/restaurants/{restaurantId}/reservation/available")
    suspend fun getAvailableTables(
        @Path("restaurantId") restaurantId: String,
        @Body tableInfo: TableInfoDTO
    ): br.com.pelsavio.data.response.NetworkResponse<out List<Table>>

    /**
     * Joining and reading waitlist status are both keyed by restaurant id.
     */
    @POST("/mtz-bff-restaurants/v1/waitlist/{restaurantId}/join")
    suspend fun joinWaitlist(
        @Path("restaurantId") restaurantId: String,
        @Body bookingInfoDTO: BookingInfoDTO
    ): br.com.pelsavio.data.response.NetworkResponse<WaitlistStatusResponse>

    @GET("/mtz-bff-restaurants/v1/waitlist/{restaurantId}")
    suspend fun getWaitlistStatus(
        @Path("restaurantId") restaurantId: String
    ): br.com.pelsavio.data.response.NetworkResponse<WaitlistStatusResponse>

    /**
     * The argument fills the {waitlistId} segment, and the result is typed Any, so no payload
     * shape is expected.
     */
    @DELETE("/mtz-bff-restaurants/v1/waitlist/{waitlistId}/leave")
    suspend fun leaveWaitlist(
        @Path("waitlistId") restaurantId: String
    ): br.com.pelsavio.data.response.NetworkResponse<Any>
}
