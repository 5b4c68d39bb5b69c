/*
 * Holds the settings screen's collaborators and sends its analytics: a fixed screen-view event and
 * navigation events whose only varying field is the interaction type. The activity reads
 * languageManager and authBusiness directly and observes uiState for error string ids.
 */
package br.com.pelsavio.account.ui.usersettings

import analytics.Analytics as AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import usersettings.ChangePasswordUiState
import analyticsevents.AnalyticsEvent
import auth.AuthBusiness
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import app.events.SingleLiveEvent
import locale.LanguageManager
import diagnostics.AppLogger

class UserSettingsViewModel(
    internal val dispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsTracker,
    val languageManager: LanguageManager,
    val authBusiness: AuthBusiness,
    internal val appLogger: AppLogger,
) : BaseViewModel() {
    private val _uiState = SingleLiveEvent<Int>()
    val uiState: SingleLiveEvent<Int> = _uiState

    /** The outcome of the change-password flow. */
    val stateHolder = MutableLiveData<ChangePasswordUiState>()

    /** The sign-in repository the change-password request goes through. */
    val accountRepository get() = authBusiness

    /**
     * Logs the same four-field event on every call; the activity calls it once per onCreate.
     */
    fun trackScreenView() {
        analytics.logScreenView(
            AnalyticsEvent("sa-mt-account-2.1", "brightvale", "profile", "manage_your_account"),
        )
    }

    /**
     * interactionType is the fifth of six fields, and every other field is fixed, so events differ
     * only by it.
     */
    fun trackNavigation(interactionType: String) {
        analytics.logInteraction(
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
