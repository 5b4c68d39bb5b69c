/*
 * Declares Retrofit endpoints for the user's bookings and events, each offered in three forms.
 * These are active items capped by a limit, all active items, and a paged history.
 */
package api2

import retrofit2.http.GET
import retrofit2.http.Query
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.response.Schedule
import br.com.pelsavio.features.repository.entity.response.SchedulesResponse

interface ScheduleApi {

    // === Bookings APIs ===
    @GET("mtz-bff-user/v1/schedule/bookings/active")
    suspend fun getActiveBookingsWithLimit(
        @Query("limit") numberOfItems: Int,
    ): NetworkResponse<SchedulesResponse>

    /**
     * Uses the same path as getActiveBookingsWithLimit but sends no limit query, and it decodes
     * into Schedule rather than SchedulesResponse.
     */
    @GET("mtz-bff-user/v1/schedule/bookings/active")
    suspend fun getActiveBookings(): NetworkResponse<Schedule>

    /**
     * History is read from the v2 orders path, not from the v1 schedule path used for active
     * bookings.
     */
    @GET("mtz-bff-user/v2/orders/bookings/history")
    suspend fun getBookingHistory(
        @Query("page") page: Int,
    ): NetworkResponse<Schedule>

    // === Events APIs ===
    @GET("mtz-bff-user/v1/schedule/events/active")
    suspend fun getActiveEventsWithLimit(
        @Query("limit") numberOfItems: Int,
    ): NetworkResponse<SchedulesResponse>

    @GET("mtz-bff-user/v1/schedule/events/active")
    suspend fun getActiveEvents(): NetworkResponse<Schedule>

    @GET("mtz-bff-user/v2/orders/events/history")
    suspend fun getEventHistory(
        @Query("page") page: Int,
    ): NetworkResponse<Schedule>
}
