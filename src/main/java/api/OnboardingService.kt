package api

import bj.a_2
import bj.f_2
import bj.o_2

import br.com.pelsavio.account.entity.response.UserPreferencesStatusResponse
import br.com.pelsavio.account.entity.response.UserPreferencesTemplateResponse
import br.com.pelsavio.account.request.UserPreferencesRequest
import br.com.pelsavio.data.response.NetworkResponse

interface OnboardingService {

    @f_2("mtz-bff-user/v1/user/onboarding")
    suspend fun getOnboardingStatus(): NetworkResponse<UserPreferencesStatusResponse>

    /**
     * Same path as getOnboardingStatus; only the annotation separates them. The preferences go as
     * the request body, and Unit carries no response data.
     */
    @o_2("mtz-bff-user/v1/user/onboarding")
    suspend fun saveOnboardingPreferences(
        @a_2 userPreferences: UserPreferencesRequest
    ): NetworkResponse<Unit>

    /**
     * This has its own path, apart from the status and save calls.
     */
    @f_2("mtz-bff-user/v1/user/onboarding-template")
    suspend fun getOnboardingTemplate(): NetworkResponse<UserPreferencesTemplateResponse>

}
