/*
 * Builds the objects of a Koin dependency module. Each instance holds one index, and invoke
 * switches on it to construct one view model, service, holder, value or coroutine context.
 * Dependencies come from the given scope by type through get. Several results feed each other by
 * type: the Retrofit services of indexes 8 to 10 are wrapped by the holders of 16 to 18, and
 * FetchResultUseCase (13) and FaqViewModel (6) sit above FaqApiHolder. The return type is Any, so
 * each definition's registered type decides how callers see the result.
 */
package app.di.definitions2

import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import accountdeletion.AccountDeletionService
import account.preferences.UserPreferencesRepository
import analytics.Analytics
import analytics.AnalyticsConfig as CommunityRepository
import androidx.camera.camera2.internal.o0_2
import api.FaqService
import api.PreferencesService
import api.UserService
import appmodule.AppModule
import auth.AccountDeletionFlowHolder
import auth.AppConfig
import auth.AuthBusiness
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
import diagnostics.AppLogger
import diagnostics.AppLogger as CalendarRepository
import app.garlevio.GuideCardHelper
import faqapi.FaqApiHolder
import features.FeatureToggle
import app.network.AuthInterceptor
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
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * p1 supplies every dependency through get<T>(), and the arguments are evaluated in written
     * order. If a get fails to resolve its type, construction stops there and no later dependency
     * of that branch is resolved.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Only 0 to 28 are matched explicitly. Any other value, negative ones included, falls to
        // else and builds a UserDataHolder rather than failing, so a mistyped index goes
        // unnoticed.
        return when (definitionIndex) {
            0 -> {
                // textProvider is resolved before Analytics and the other dependencies, even
                // though it is passed last.
                val textProvider = p1.get<LocalizedTextProvider>()
                ProfileAccountViewModel(
                    Dispatchers.IO,
                    p1.get<Analytics>(),
                    p1.get<UserDataStorage>(),
                    p1.get<AccountDeletionFlowHolder>(),
                    p1.get<AnalyticsTracker>(),
                    o0_2(7),
                    textProvider
                )
            }
            1 -> {
                val dispatcher = Dispatchers.IO
                val userData = p1.get<UserDataBusiness>()
                val storage = p1.get<UserDataStorage>()
                val analytics = p1.get<Analytics>()
                // Unlike the other view models here, this one takes its dispatcher as the last
                // argument. GuideCardHelper is created fresh on each call instead of being
                // resolved from the scope.
                PersonalDetailsViewModel(
                    userData,
                    analytics,
                    storage,
                    GuideCardHelper(),
                    dispatcher
                )
            }
            // Branches 0 to 2 pass Dispatchers.IO while 3 to 6 pass Dispatchers.Default. Changing which one a view model
            // gets changes what it runs with.
            2 -> UserPreferencesViewModel(
                Dispatchers.IO,
                p1.get<PreferencesRepository>(),
                p1.get<Analytics>()
            )
            3 -> DeleteProfileAccountViewModel(
                Dispatchers.Default,
                p1.get<UserDataBusiness>(),
                p1.get<AccountDeletionFlowHolder>(),
                p1.get<Analytics>()
            )
            // The AppConfig binding must be an AuthBusiness at runtime. Otherwise the cast throws
            // ClassCastException and the view model is not built.
            4 -> UserSettingsViewModel(
                Dispatchers.Default,
                p1.get<Analytics>(),
                p1.get<LanguageManager>(),
                p1.get<AppConfig>() as AuthBusiness,
                p1.get<AppLogger>()
            )
            5 -> AccountWebViewViewModel(
                Dispatchers.Default,
                p1.get<ConnectivityChecker>()
            )
            6 -> {
                val textProvider = p1.get<LocalizedTextProvider>()
                FaqViewModel(
                    Dispatchers.Default,
                    p1.get<FetchResultUseCase>(),
                    textProvider
                )
            }
            // The LanguageManager wrapped here is resolved the same way as in branches 4 and 19.
            // Whether they share one instance depends on how LanguageManager is registered.
            7 -> LanguageManagerHolder(p1.get<LanguageManager>())
            8 -> {
                // Branches 8 to 10 each resolve Retrofit and call create with a Java interface class,
                // returning the result as that service type.
                val retrofit = p1.get<Retrofit>()
                // Each call asks Retrofit for a new implementation of UserService built from the
                // resolved Retrofit's configuration.
                val service: UserService = retrofit.create(UserService::class.java)
                service
            }
            9 -> {
                val retrofit = p1.get<Retrofit>()
                val service: PreferencesService = retrofit.create(PreferencesService::class.java)
                service
            }
            10 -> {
                val retrofit = p1.get<Retrofit>()
                val service: FaqService = retrofit.create(FaqService::class.java)
                service
            }
            11 -> AccountDeletionService(
                p1.get<ApiHolder>()
            )
            12 -> UserPreferencesRepository(
                p1.get<PreferencesApiHolder>(),
                p1.get<CurrentDate>(),
                p1.get<FeatureToggle>()
            )
            13 -> FetchResultUseCase(p1.get<FaqApiHolder>())
            14 -> AccountFragmentRouter()
            15 -> AccountDeepLinkHandler()
            // The holders in this and the next two branches each wrap the service type built in
            // branches 8 to 10. For example, FaqViewModel (6) resolves FetchResultUseCase (13),
            // which resolves FaqApiHolder (18), which resolves FaqService (10), which resolves
            // Retrofit.
            16 -> ApiHolder(p1.get<UserService>())
            17 -> PreferencesApiHolder(p1.get<PreferencesService>())
            18 -> FaqApiHolder(p1.get<FaqService>())
            19 -> LocalizedTextProvider(
                p1.get<FeatureToggle>(),
                p1.get<LanguageManager>()
            )
            // The value returned here is an Int boxed as Any, so it can only be resolved under an
            // Int binding.
            20 -> {
                val module = AppModule.module
                2131886088
            }
            21 -> {
                val module = AppModule.module
                // CommunityRepository and CalendarRepository are import aliases for
                // AnalyticsConfig and AppLogger. SplashViewModel therefore receives the same
                // AppLogger binding used in branches 4 and 27.
                SplashViewModel(
                    Dispatchers.Default,
                    p1.get<CommunityRepository>(),
                    p1.get<CalendarRepository>(),
                    p1.get<Analytics>(),
                    p1.get<AppConfig>(),
                    p1.get<UserDataHolder>(),
                    p1.get<UserDataStorage>(),
                    p1.get<AppVersionCheckContract>(),
                    p1.get<StringListener>(),
                    p1.get<StringSink>()
                )
            }
            22 -> {
                val module = AppModule.module
                // This uses the same aliases as SplashViewModel, but here Analytics comes before
                // CalendarRepository in the argument list.
                WelcomeViewModel(
                    Dispatchers.Default,
                    p1.get<CommunityRepository>(),
                    p1.get<Analytics>(),
                    p1.get<CalendarRepository>(),
                    p1.get<ConnectivityChecker>(),
                    p1.get<UserDataCallback>(),
                    p1.get<AuthInterceptor>(),
                    p1.get<StringListener>(),
                    p1.get<StringSink>()
                )
            }
            23 -> {
                val module = AppModule.module
                // This is the only view model in the module built without a dispatcher.
                ForceUpdateViewModel(
                    p1.get<Analytics>()
                )
            }
            24 -> {
                val module = AppModule.module
                "1.3.1"
            }
            25 -> {
                val module = AppModule.module
                val defaultDispatcher = Dispatchers.Default
                val mainDispatcher = Dispatchers.Main
                // Because the job is a SupervisorJob, one child coroutine failing does not cancel
                // its siblings started in the same context.
                val job = SupervisorJob()
                // The result combines the job from SupervisorJob() with Dispatchers.Main. Each call creates a new
                // job, so callers do not share one.
                job + mainDispatcher
            }
            26 -> {
                val module = AppModule.module
                // CityService takes no dependencies, so this branch never touches the scope.
                CityService()
            }
            27 -> {
                val module = AppModule.module
                AppVersionCheck(
                    p1.get<FeatureToggle>(),
                    p1.get<AppLogger>()
                )
            }
            28 -> {
                val module = AppModule.module
                // Both dependencies are resolved from the scope on every call, in the order shown.
                PaymentMethodsCleaner(
                    p1.get<UserDataStorage>(),
                    p1.get<PaymentMethodsStore>()
                )
            }
            else -> {
                val module = AppModule.module
                // The fallback also serves the UserDataHolder that SplashViewModel (21) resolves.
                // Any index routed here, valid or not, yields this type.
                UserDataHolder(
                    p1.get<UserDataBusiness>(),
                    p1.get<PreferencesRepository>()
                )
            }
        }
    }
}
