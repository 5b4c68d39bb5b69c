package account.preferences

import app.config2.CollectNewOnboardingParam
import app.config2.ShowUserPreferencesParam
import app.data2.ApiHolder
import app.ui.ViewUtils
import app.util.time.CurrentDate
import br.com.pelsavio.account.request.UserPreferenceItemRequest
import br.com.pelsavio.account.request.UserPreferencesDataRequest
import br.com.pelsavio.account.request.UserPreferencesRequest
import br.com.pelsavio.account.request.UserTemplateRequest
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import dateformat.DateFormatUtil
import featuretoggle.FeatureToggle
import preferences.model.UserPreferencesItemModel
import preferences.repository.PreferencesRepository

class UserPreferencesRepository(
    private val repository: ApiHolder,
    private val dateProvider: CurrentDate,
    private val featureToggle: FeatureToggle,
) : PreferencesRepository {
    override suspend fun shouldShowPreferencesPrompt(): Boolean =
        when (val result = repository.api.fetchUserPreferencesStatus().toResult()) {
            is ResultWrapper.Success -> {
                val data = result.value.data
                val featurePromptPreferences = ShowUserPreferencesParam
                val featureFrictionlessOnboarding = CollectNewOnboardingParam
                // && binds tighter than ||, so this is prompt-toggle AND (no saved preferences OR
                // frictionless-onboarding toggle). With the prompt toggle off, it is always false.
                data.isEmpty() && featureToggle.getBoolean(featurePromptPreferences)
                    || featureToggle.getBoolean(featureFrictionlessOnboarding) && featureToggle.getBoolean(
                        featurePromptPreferences,
                    )
            }

            is ResultWrapper.Error -> false
        }

    /**
     * The payload is dropped and the result carries Unit. Callers only learn whether the fetch
     * succeeded or failed.
     */
    override suspend fun getUserPreferences() = repository.api.fetchUserPreferences()
        .toResult()
        .map { }


    override suspend fun updateUserPreferences(
        keepSelectedItems: ArrayList<UserPreferencesItemModel>,
        discardedItems: ArrayList<UserPreferencesItemModel>,
    ) = repository.api.updateUserPreferences(
        UserPreferencesRequest(
            displayPreferences = UserTemplateRequest(keepSelectedItems.toItemRequests()),
            undisplayPreferences = UserTemplateRequest(discardedItems.toItemRequests()),
            history = listOf(
                UserPreferencesDataRequest(
                    field = "createdAt",
                    value = DateFormatUtil.getFormatter(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        ViewUtils.US_LOCALE,
                    ).format(dateProvider.currentDate()),
                ),
            ),
        ),
    ).toResult()

    /**
     * Only id and name are sent. Order is kept, and an empty list gives an empty template.
     */
    private fun ArrayList<UserPreferencesItemModel>.toItemRequests() = map {
        UserPreferenceItemRequest(
            id = it.id,
            name = it.name,
        )
    }
}
