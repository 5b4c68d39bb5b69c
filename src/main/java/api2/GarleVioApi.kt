/*
 * Declares two Retrofit endpoints for an event's GarleVio content. One lists the languages
 * available for an event, and the other fetches that event's content in one language.
 */
package api2

import retrofit2.http.GET
import retrofit2.http.Query
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.response.GarleVioLanguagesResponse
import br.com.pelsavio.features.repository.entity.response.GarleVioResponse

interface GarleVioApi {

    @GET("mtz-bff-events/v1/guides/languages")
    suspend fun getGarleVioLanguages(
        @Query("eventId") eventId: String,
    ): NetworkResponse<GarleVioLanguagesResponse>

    @GET("mtz-bff-events/v1/guides")
    suspend fun getGarleVio(
        @Query("eventId") eventId: String,
        @Query("language") language: String,
    ): NetworkResponse<GarleVioResponse>
}
