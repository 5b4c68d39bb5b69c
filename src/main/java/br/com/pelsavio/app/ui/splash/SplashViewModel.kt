/*
 * Chooses the splash screen's next destination. start first checks the version: an app that is too
 * old goes straight to force update. Otherwise LoginStatusCheck runs on the injected dispatcher,
 * and the status it leaves in mutableVersionStatus is turned by the mediator into Home or Welcome.
 * The activity observes destination to navigate.
 */
package br.com.pelsavio.app.ui.splash

import analytics.Analytics
import analytics.AnalyticsConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.splash.SplashDestination
import app.user.UserDataHolder
import auth.AccountRepository
import auth.AppConfig
import br.com.pelsavio.core.ui.BaseViewModel
import diagnostics.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import listeners.AppVersionCheckContract
import listeners.StringListener
import listeners.StringSink
import splash.LoginStatus
import splash.LoginStatusCheck
import userstorage.UserDataStorage

class SplashViewModel(
    val dispatcher: CoroutineDispatcher,
    val analyticsConfig: AnalyticsConfig,
    val appLoggerConfig: AppLogger,
    val analyticsTracking: Analytics,
    appConfig: AppConfig,
    val splashBusiness: UserDataHolder,
    val userDataSharedPreferencesManager: UserDataStorage,
    private val appVersionCheck: AppVersionCheckContract,
    stringListener: StringListener,
    stringSink: StringSink,
) : BaseViewModel(),
    StringListener by stringListener,
    StringSink by stringSink {

    /**
     * Requires the injected AppConfig to be an AccountRepository; any other type throws
     * ClassCastException at construction.
     */
    val authBusiness = appConfig as AccountRepository

    val mutableVersionStatus = MutableLiveData<LoginStatus>()

    private val mutableDestination = MediatorLiveData<SplashDestination>().apply {
        // Only LoginStatus.Authenticated leads home; every other status maps to Welcome.
        addSource(mutableVersionStatus) { status ->
            value = if (status == LoginStatus.Authenticated) SplashDestination.Home else SplashDestination.Welcome
        }
    }
    /**
     * Read-only view, so only this class sets destinations.
     */
    val destination: LiveData<SplashDestination> = mutableDestination

    /**
     * An app older than the remote-config minimum goes to the force-update screen; otherwise the stored
     * account decides between home and welcome.
     */
    fun start(appVersion: String) {
        if (appVersionCheck.isUpdateRequired(appVersion)) {
            // Set on the mediator directly, without going through mutableVersionStatus, so this
            // destination skips the login mapping.
            mutableDestination.value = SplashDestination.ForceUpdate
            // Returning here means the login check never runs for an outdated app.
            return
        }
        launch(dispatcher) { LoginStatusCheck(this@SplashViewModel).run() }
    }
}
