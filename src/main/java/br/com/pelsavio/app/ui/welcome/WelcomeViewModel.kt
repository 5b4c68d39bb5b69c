/*
 * Holds the welcome screen's dependencies and its button event. It also exposes the
 * shared-preferences, business-facade and two listener interfaces by delegating them to the
 * injected implementations. `pendingEvents` and `events` refer to the same `SingleLiveEvent`: the
 * activity posts to one and observes the other. `refreshUserData` loads user data and, on success,
 * passes the id to the delegated handlers and saves the data under that id.
 */
package br.com.pelsavio.app.ui.welcome

import analytics.AnalyticsConfig
import analytics.Analytics as AnalyticsTracking
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.data.response.ResultWrapper
import app.network.AuthInterceptor as WelcomeBusinessFacade
import listeners.StringListener as PaymentCardHandler
import listeners.StringSink as ProfilePictureSessionHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.events.SingleLiveEvent
import diagnostics.AppLogger as AppLoggerConfig
import connectivity.ConnectivityChecker as NetworkChecker
import app.preferences.UserDataCallback as WelcomeSharedPreferences
import kotlin.coroutines.CoroutineContext

class WelcomeViewModel(
    dispatcher: CoroutineDispatcher,
    val analyticsConfig: AnalyticsConfig,
    val analyticsTracking: AnalyticsTracking,
    val appLoggerConfig: AppLoggerConfig,
    val networkChecker: NetworkChecker,
    welcomeSharedPreferences: WelcomeSharedPreferences,
    welcomeBusinessFacade: WelcomeBusinessFacade,
    paymentCardHandler: PaymentCardHandler,
    profilePictureSessionHandler: ProfilePictureSessionHandler,
) : BaseViewModel(),
    PaymentCardHandler by paymentCardHandler,
    ProfilePictureSessionHandler by profilePictureSessionHandler,
    WelcomeBusinessFacade by welcomeBusinessFacade,
    WelcomeSharedPreferences by welcomeSharedPreferences {
    /**
     * The dispatcher is exposed as a `CoroutineContext` so the activity can launch its post-login
     * work on it.
     */
    val dispatcherContext: CoroutineContext = dispatcher
    val pendingEvents = SingleLiveEvent<WelcomeScreenFlow>()
    val events: SingleLiveEvent<WelcomeScreenFlow> = pendingEvents

    suspend fun refreshUserData(userId: String) {
        val result = loadUserData()
        // Any result that is not a success leaves the stored data and the handlers unchanged. A
        // success whose value is not `UserData` throws a `ClassCastException` at the cast.
        if (result is ResultWrapper.Success<*>) {
            val userData = result.value as UserData

            accept(userId)
            onString(userId)
            // `copy` replaces the loaded `uniqueId` with `userId`; for example, data loaded with
            // id "A" and refreshed with "B" is saved with "B".
            setUserData(userData.copy(uniqueId = userId))
        }
    }
}
