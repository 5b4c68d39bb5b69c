package app.di.definitions2

import Pi.a_2
import Sc.m3_2
import Si.b_2
import Yh.U_2
import Zi.Z_2
import accountdeletion.AccountDeletionService
import account.preferences.UserPreferencesRepository
import analytics.Analytics
import analytics.CommunityRepository
import androidx.camera.camera2.internal.o0_2
import api.FaqService
import api.PreferencesService
import api.UserService
import appmodule.AppModule
import auth.AccountDeletionFlowHolder
import auth.AppConfig
import br.com.pelsavio.account.ui.account.ProfileAccountViewModel
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountViewModel
import br.com.pelsavio.account.ui.faq.FaqViewModel
import br.com.pelsavio.account.ui.personaldetails.PersonalDetailsViewModel
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesViewModel
import br.com.pelsavio.account.ui.usersettings.UserSettingsViewModel
import br.com.pelsavio.account.ui.webview.AccountWebViewViewModel
import br.com.pelsavio.app.ui.forceupdate.ForceUpdateViewModel
import br.com.pelsavio.app.ui.splash.SplashViewModel
import br.com.pelsavio.app.ui.welcome.WelcomeViewModel
import app.callbacks.FetchResultUseCase
import city.CityService
import connectivity.ConnectivityChecker
import app.deeplink.AccountDeepLinkHandler
import app.deeplink.AccountFragmentRouter
import di.q_2
import diagnostics.AppLogger
import diagnostics.CalendarRepository
import app.garlevio.GuideCardHelper
import faqapi.FaqApiHolder
import features.FeatureToggle
import interceptors.AuthInterceptor
import language.LanguageManager
import app.language2.LanguageManagerHolder
import listeners.AppVersionCheckContract
import listeners.StringListener
import listeners.StringSink
import app.localization.LocalizedTextProvider
import app.prefs.payment.PaymentMethodsStore
import app.preferences.UserDataCallback
import preferencesapi.PreferencesApiHolder
import app.util.time.CurrentDate
import app.parking.repo.AnalyticsTracker
import app.user.UserDataHolder
import userapi.ApiHolder
import userdata.UserDataBusiness
import userprefs.PreferencesRepository
import app.userstate.AppVersionCheck
import app.userstate.PaymentMethodsCleaner
import userstorage.UserDataStorage

// Dependency module definitions, selected by definitionIndex.
class ModuleDefinitionFactory(
    @JvmField val definitionIndex: Int
) : Function2<b_2, a_2, Any> {
    /**
     * Each call builds a fresh value for the definition chosen by definitionIndex. Dependencies
     * come from p1.b with an unchecked cast, so a binding whose type differs from the requested
     * class fails here with ClassCastException.
     */
    override fun invoke(p1: b_2, p2: a_2): Any {
        // Branches 0 through 28 are matched exactly. Every other index, including negatives and
        // anything from 29 up, falls to the else branch and yields a UserDataHolder.
        return when (definitionIndex) {
            0 -> {
                // textProvider is resolved before the other dependencies and passed last to the
                // constructor.
                val textProvider = p1.b(null, LocalizedTextProvider::class, null) as LocalizedTextProvider
                ProfileAccountViewModel(
                    U_2.b,
                    p1.b(null, Analytics::class, null) as Analytics,
                    p1.b(null, UserDataStorage::class, null) as UserDataStorage,
                    p1.b(null, AccountDeletionFlowHolder::class, null) as AccountDeletionFlowHolder,
                    p1.b(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                    o0_2(7),
                    textProvider
                )
            }
            1 -> {
                val dispatcher = U_2.b
                // These are resolved in a different order than the constructor takes them
                // (userData, analytics, storage). Keep the argument order when editing, since the
                // two must not be swapped to match.
                val userData = p1.b(null, UserDataBusiness::class, null) as UserDataBusiness
                val storage = p1.b(null, UserDataStorage::class, null) as UserDataStorage
                val analytics = p1.b(null, Analytics::class, null) as Analytics
                PersonalDetailsViewModel(
                    userData,
                    analytics,
                    storage,
                    GuideCardHelper(),
                    dispatcher
                )
            }
            // Branches 0 to 2 pass U_2.b while 3 to 6 pass U_2.a. Changing which one a view model
            // gets changes what it runs with.
            2 -> UserPreferencesViewModel(
                U_2.b,
                p1.b(null, PreferencesRepository::class, null) as PreferencesRepository,
                p1.b(null, Analytics::class, null) as Analytics
            )
            3 -> DeleteProfileAccountViewModel(
                U_2.a,
                p1.b(null, UserDataBusiness::class, null) as UserDataBusiness,
                p1.b(null, AccountDeletionFlowHolder::class, null) as AccountDeletionFlowHolder,
                p1.b(null, Analytics::class, null) as Analytics
            )
            4 -> UserSettingsViewModel(
                U_2.a,
                p1.b(null, Analytics::class, null) as Analytics,
                p1.b(null, LanguageManager::class, null) as LanguageManager,
                p1.b(null, AppConfig::class, null) as AppConfig,
                p1.b(null, AppLogger::class, null) as AppLogger
            )
            // The web view model gets only a dispatcher and a ConnectivityChecker, with no
            // Analytics.
            5 -> AccountWebViewViewModel(
                U_2.a,
                p1.b(null, ConnectivityChecker::class, null) as ConnectivityChecker
            )
            6 -> {
                val textProvider = p1.b(null, LocalizedTextProvider::class, null) as LocalizedTextProvider
                FaqViewModel(
                    U_2.a,
                    p1.b(null, FetchResultUseCase::class, null) as FetchResultUseCase,
                    textProvider
                )
            }
            7 -> LanguageManagerHolder(p1.b(null, LanguageManager::class, null) as LanguageManager)
            8 -> {
                // Branches 8 to 10 each resolve Z_2 and call b with a Java interface class,
                // returning the result as that service type.
                val retrofit = p1.b(null, Z_2::class, null) as Z_2
                val service: UserService = retrofit.b(UserService::class.java)
                service
            }
            9 -> {
                val retrofit = p1.b(null, Z_2::class, null) as Z_2
                val service: PreferencesService = retrofit.b(PreferencesService::class.java)
                service
            }
            10 -> {
                val retrofit = p1.b(null, Z_2::class, null) as Z_2
                val service: FaqService = retrofit.b(FaqService::class.java)
                service
            }
            11 -> AccountDeletionService(
                p1.b(null, ApiHolder::class, null) as ApiHolder
            )
            12 -> UserPreferencesRepository(
                p1.b(null, PreferencesApiHolder::class, null) as PreferencesApiHolder,
                p1.b(null, CurrentDate::class, null) as CurrentDate,
                p1.b(null, FeatureToggle::class, null) as FeatureToggle
            )
            // FetchResultUseCase is built from the FaqApiHolder of branch 18 and is then consumed
            // by FaqViewModel in branch 6.
            13 -> FetchResultUseCase(p1.b(null, FaqApiHolder::class, null) as FaqApiHolder)
            14 -> AccountFragmentRouter()
            15 -> AccountDeepLinkHandler()
            // Branches 16 to 18 wrap the services produced by branches 8 to 10. Those services
            // must be resolvable from p1 for these holders to build.
            16 -> ApiHolder(p1.b(null, UserService::class, null) as UserService)
            17 -> PreferencesApiHolder(p1.b(null, PreferencesService::class, null) as PreferencesService)
            18 -> FaqApiHolder(p1.b(null, FaqService::class, null) as FaqService)
            19 -> LocalizedTextProvider(
                p1.b(null, FeatureToggle::class, null) as FeatureToggle,
                p1.b(null, LanguageManager::class, null) as LanguageManager
            )
            20 -> {
                val module = AppModule.module
                // This branch returns a plain Int rather than an object. Consumers must request it
                // under the type this definition is registered with.
                2131886088
            }
            21 -> {
                val module = AppModule.module
                SplashViewModel(
                    U_2.a,
                    p1.b(null, CommunityRepository::class, null) as CommunityRepository,
                    p1.b(null, CalendarRepository::class, null) as CalendarRepository,
                    p1.b(null, Analytics::class, null) as Analytics,
                    p1.b(null, AppConfig::class, null) as AppConfig,
                    p1.b(null, UserDataHolder::class, null) as UserDataHolder,
                    p1.b(null, UserDataStorage::class, null) as UserDataStorage,
                    p1.b(null, AppVersionCheckContract::class, null) as AppVersionCheckContract,
                    p1.b(null, StringListener::class, null) as StringListener,
                    p1.b(null, StringSink::class, null) as StringSink
                )
            }
            22 -> {
                val module = AppModule.module
                WelcomeViewModel(
                    U_2.a,
                    p1.b(null, CommunityRepository::class, null) as CommunityRepository,
                    p1.b(null, Analytics::class, null) as Analytics,
                    p1.b(null, CalendarRepository::class, null) as CalendarRepository,
                    p1.b(null, ConnectivityChecker::class, null) as ConnectivityChecker,
                    p1.b(null, UserDataCallback::class, null) as UserDataCallback,
                    p1.b(null, AuthInterceptor::class, null) as AuthInterceptor,
                    p1.b(null, StringListener::class, null) as StringListener,
                    p1.b(null, StringSink::class, null) as StringSink
                )
            }
            23 -> {
                val module = AppModule.module
                ForceUpdateViewModel(
                    p1.b(null, Analytics::class, null) as Analytics
                )
            }
            24 -> {
                // The result is a String literal, so any consumer expecting another type will fail
                // its cast.
                val module = AppModule.module
                "1.3.1"
            }
            25 -> {
                val module = AppModule.module
                val defaultDispatcher = U_2.a
                val mainDispatcher = q_2.a
                val job = m3_2.a()
                // The result combines the job from m3_2.a() with q_2.a. Each call creates a new
                // job, so callers do not share one.
                kotlin.coroutines.f_2.c(job, mainDispatcher)
            }
            26 -> {
                val module = AppModule.module
                CityService()
            }
            27 -> {
                val module = AppModule.module
                AppVersionCheck(
                    p1.b(null, FeatureToggle::class, null) as FeatureToggle,
                    p1.b(null, AppLogger::class, null) as AppLogger
                )
            }
            28 -> {
                val module = AppModule.module
                // Needs both UserDataStorage and PaymentMethodsStore bound in p1. A missing
                // binding surfaces when p1.b is called.
                PaymentMethodsCleaner(
                    p1.b(null, UserDataStorage::class, null) as UserDataStorage,
                    p1.b(null, PaymentMethodsStore::class, null) as PaymentMethodsStore
                )
            }
            else -> {
                // Because this branch catches all unmatched indexes, an out-of-range
                // definitionIndex builds a UserDataHolder instead of failing.
                val module = AppModule.module
                UserDataHolder(
                    p1.b(null, UserDataBusiness::class, null) as UserDataBusiness,
                    p1.b(null, PreferencesRepository::class, null) as PreferencesRepository
                )
            }
        }
    }
}
