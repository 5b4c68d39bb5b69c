package br.com.pelsavio.account.ui.usersettings

import communities.preferences.AnalyticsTracker
import analyticsevents.AnalyticsEvent
import auth.AuthBusiness
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import app.events.SingleLiveEvent
import locale.LanguageManager
import diagnostics.AppLogger

/**
 * languageManager and authBusiness are public because the activity reads them directly.
 */
class UserSettingsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsTracker,
    val languageManager: LanguageManager,
    val authBusiness: AuthBusiness,
    private val appLogger: AppLogger,
) : BaseViewModel() {
    /**
     * Carries string resource ids that the activity shows as error toasts.
     */
    private val _uiState = SingleLiveEvent<Int>()
    val uiState: SingleLiveEvent<Int> = _uiState

    fun trackScreenView() {
        analytics.trackScreen(
            AnalyticsEvent("sa-mt-account-2.1", "brightvale", "profile", "manage_your_account"),
        )
    }

    /**
     * Only the fifth field varies, and it takes interactionType. The other fields are fixed for
     * this screen.
     */
    fun trackNavigation(interactionType: String) {
        analytics.trackEvent(
            AnalyticsEvent(
                "sa-mt-account-2.2",
                "brightvale",
                "user_navigation",
                "profile",
                interactionType,
                "manage_your_account",
            ),
        )
    }
}
