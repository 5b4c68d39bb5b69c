/*
 * Retrofit suspend calls for onboarding that read the status and the template and save
 * preferences; each result arrives wrapped in NetworkResponse.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import br.com.pelsavio.account.entity.response.UserPreferencesStatusResponse
import br.com.pelsavio.account.entity.response.UserPreferencesTemplateResponse
import br.com.pelsavio.account.request.UserPreferencesRequest
import br.com.pelsavio.data.response.NetworkResponse

interface OnboardingService {

    @GET("mtz-bff-user/v1/user/onboarding")
    suspend fun getOnboardingStatus(): NetworkResponse<UserPreferencesStatusResponse>

    /**
     * Uses the same path as the status GET, so only the HTTP method tells the two apart; its
     * result type carries no data.
     */
    @POST("mtz-bff-user/v1/user/onboarding")
    suspend fun saveOnboardingPreferences(
        @Body userPreferences: UserPreferencesRequest
    ): NetworkResponse<Unit>

    @GET("mtz-bff-user/v1/user/onboarding-template")
    suspend fun getOnboardingTemplate(): NetworkResponse<UserPreferencesTemplateResponse>

}
