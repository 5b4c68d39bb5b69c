/*
 * Implements PreferencesRepository over the API in ApiHolder. It decides from the onboarding
 * status and two feature toggles whether to prompt for preferences, loads the onboarding template
 * as selectable items, and saves the user's choices with a UTC creation timestamp. Each method
 * makes one API call and converts the response with toResult. Only the prompt check collapses an
 * error, turning it into false.
 */
package account.preferences

import app.config2.CollectNewOnboardingParam.INSTANCE as CollectNewOnboardingParam
import app.config2.ShowUserPreferencesParam.INSTANCE as ShowUserPreferencesParam
import app.data2.ApiHolder
import app.util.time.CurrentDate
import br.com.pelsavio.account.request.UserPreferenceItemRequest
import br.com.pelsavio.account.request.UserPreferencesDataRequest
import br.com.pelsavio.account.request.UserPreferencesRequest
import br.com.pelsavio.account.request.UserTemplateRequest
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import java.text.SimpleDateFormat as DateFormatUtil
import java.util.Locale
import java.util.TimeZone
import features.FeatureToggle
import preferences.model.UserPreferencesItemModel

class UserPreferencesRepository(
    private val repository: ApiHolder,
    private val dateProvider: CurrentDate,
    private val featureToggle: FeatureToggle,
) : PreferencesRepository {
    /**
     * Because && binds tighter than ||, the result is true only when the prompt toggle is on and
     * either the status data is empty or the frictionless toggle is on. For example, non-empty
     * data with only the prompt toggle on gives false.
     */
    override suspend fun shouldShowPreferencesPrompt(): Boolean =
        when (val result = repository.api.getOnboardingStatus().toResult()) {
            is ResultWrapper.Success -> {
                val data = result.value.data
                val featurePromptPreferences = ShowUserPreferencesParam
                val featureFrictionlessOnboarding = CollectNewOnboardingParam
                data.isEmpty() && featureToggle.getBoolean(featurePromptPreferences)
                    || featureToggle.getBoolean(featureFrictionlessOnboarding) && featureToggle.getBoolean(
                        featurePromptPreferences,
                    )
            }

            is ResultWrapper.Error -> false
        }

    /**
     * The template's terms, in order, as the items the user picks from.
     */
    override suspend fun getUserPreferences() = repository.api.getOnboardingTemplate()
        .toResult()
        .map { response -> response.terms.map { item -> UserPreferencesItemModel(item.id, item.value) } }


    /**
     * Kept items go into template and discarded items into userPreferences, in list order. A new
     * formatter is built per call with Locale.US and UTC, so createdAt uses ASCII digits and its
     * literal Z matches the real zone.
     */
    override suspend fun updateUserPreferences(
        keepSelectedItems: ArrayList<UserPreferencesItemModel>,
        discardedItems: ArrayList<UserPreferencesItemModel>,
    ) = repository.api.saveOnboardingPreferences(
        UserPreferencesRequest(
            template = UserTemplateRequest(keepSelectedItems.toItemRequests()),
            userPreferences = UserTemplateRequest(discardedItems.toItemRequests()),
            data = listOf(
                UserPreferencesDataRequest(
                    name = "createdAt",
                    value = DateFormatUtil(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.US,
                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dateProvider.currentDate),
                ),
            ),
        ),
    ).toResult()

    /**
     * Each item's id passes through and its name becomes the request value.
     */
    private fun ArrayList<UserPreferencesItemModel>.toItemRequests() = map {
        UserPreferenceItemRequest(
            id = it.id,
            value = it.name,
        )
    }
}
