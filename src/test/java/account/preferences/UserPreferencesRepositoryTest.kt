/*
 * Checks UserPreferencesRepository against the backend rule and a feature toggle backed by a map.
 * It covers the preference choices the repository reads and when its prompt should show. Each test
 * sets flags and the backend's online state, then calls the repository, so the prompt's answer
 * depends on both the toggle and what the backend holds.
 */
package account.preferences

import api.OnboardingService
import app.data2.ApiHolder
import app.feature.RemoteConfigKey
import app.util.time.CurrentDate
import br.com.pelsavio.data.response.ResultWrapper
import features.FeatureToggle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import preferences.model.UserPreferencesItemModel
import stubs.backend.BackendRule

class UserPreferencesRepositoryTest {
    @get:Rule
    val backend = BackendRule()

    /** Remote-config flags by key; a key not set reads false. */
    private val flags = mutableMapOf<String, Boolean>()
    /**
     * Answers boolean flags from the map above, and string flags are always empty.
     */
    private val toggle = object : FeatureToggle {
        override fun getBoolean(key: RemoteConfigKey<Boolean>) = flags[key.key] ?: false
        override fun getString(key: RemoteConfigKey<String>) = ""
    }
    /**
     * Built on first use inside a test, after the rule has applied.
     */
    private val repository by lazy {
        UserPreferencesRepository(ApiHolder(backend.api(OnboardingService::class.java)), CurrentDate, toggle)
    }

    @Test
    fun choicesAreTheTemplateTermsInOrder() = runBlocking {
        val items = (repository.getUserPreferences() as ResultWrapper.Success).value
        assertEquals(UserPreferencesItemModel(1, "Food and drink"), items.first())
        assertEquals(6, items.size)
    }

    @Test
    fun promptShowsUntilAnsweredAndOnlyWithItsFlag() = runBlocking {
        assertFalse(repository.shouldShowPreferencesPrompt())
        flags["ft_onboarding_show_user_preferences"] = true
        assertTrue(repository.shouldShowPreferencesPrompt())

        val items = ArrayList((repository.getUserPreferences() as ResultWrapper.Success).value)
        val picked = arrayListOf(items[1], items[3])
        // Saves the second and fourth choices, after which the prompt no longer shows.
        assertTrue(repository.updateUserPreferences(items, picked) is ResultWrapper.Success)
        assertFalse(repository.shouldShowPreferencesPrompt())

        // Frictionless onboarding asks again even when preferences are saved.
        flags["ft_onboarding_collect_new_onboarding_from_users"] = true
        assertTrue(repository.shouldShowPreferencesPrompt())
    }

    @Test
    fun promptIsNotShownWhenTheStatusCannotBeRead() = runBlocking {
        flags["ft_onboarding_show_user_preferences"] = true
        // With the backend off, the status can't be read and the prompt stays hidden even with its
        // flag on.
        backend.online = false
        assertFalse(repository.shouldShowPreferencesPrompt())
    }
}
