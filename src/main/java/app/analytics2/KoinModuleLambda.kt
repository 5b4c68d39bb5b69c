/*
 * Implements one function type, (Any?) -> Any?, whose behavior is fixed at construction by
 * caseIndex and chosen again by a when on every invoke. Cases 0 to 11 cast the argument to a model
 * and return one of its fields. Cases 14 to 23 only check the argument's type. All other cases
 * take a Koin Module, register definitions in it and return Unit. The Module cases get their
 * builders from AppDefinitions, AppModuleDefinitions, DataModuleDefinitions and
 * CommunityModuleDefinitions instances picked by index, so each index must match the type in its
 * cast. No state is kept between calls beyond caseIndex.
 */
package app.analytics2

import android.content.SharedPreferences
import analytics.Analytics as ApiClient
import analytics.AnalyticsConfig as ApiService
import retrofit2.Retrofit as ApiProvider
import app.bottomnav.BottomNavigationItem
import app.community2.CommunityContentModel
import navigation.CityService as AppConfigRepository
import app.di.definitions2.ModuleDefinitionFactory as AppDefinitions
import app.di.definitions3.DefinitionDispatcher as AppModuleDefinitions
import app.network.AuthInterceptor as AppSessionRepository
import app.preferences.UserDataCallback as AppUpdateRepository
import listeners.StringSink as OnboardingUseCase
import listeners.AppVersionCheckContract as StartupUseCase
import listeners.StringListener as VersionUseCase
import app.user.UserDataHolder as AppVersionRepository
import biometric.BiometricAuthHelper as AuthApi
import communities.preferences.AnalyticsTracker as AuthDataSource
import auth.AppConfig as AuthRepository
import auth.AccountRepository as AuthUseCase
import auth2.MsalAuthClient as AuthSessionManager
import br.com.pelsavio.app.ui.forceupdate.ForceUpdateViewModel
import br.com.pelsavio.app.ui.splash.SplashViewModel
import br.com.pelsavio.app.ui.welcome.WelcomeViewModel
import br.com.pelsavio.app.ui.welcome.AuthenticationNavigation
import br.com.pelsavio.app.ui.welcome.LoginNavigation
import br.com.pelsavio.app.ui.welcome.RegisterNavigation
import br.com.pelsavio.app.ui.welcome.WelcomeScreenFlow
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import br.com.pelsavio.domain.model.tag.TagModel
import br.com.pelsavio.ui.community.communities.CommunitiesViewModel
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import app.util.time.CurrentDate as CacheRepository
import culture.CultureEventsRepository as CalendarUseCase
import communities.model.CommunitiesGuideItemModel
import communities.model.CommunityModel
import app.config.CommunityViewModelDefinition as CommunityModuleDefinitions
import app.language.LanguageManager as ConnectivityMonitor
import retrofit2.converter.moshi.MoshiConverterFactory as ResponseConverterFactory
import app.di.modules.DefinitionFactory as DataModuleDefinitions
import app.crypto.RsaEncryptor as DataStorage
import com.squareup.moshi.Moshi as DispatcherProvider
import app.culture.deeplink.EventRepository as EventsService
import app.culture.deeplink.CultureDeepLinkHandler as EventsRepository
import analytics5.AnalyticsTracker as EventsUseCase
import okhttp3.OkHttpClient as HttpClientProvider
import okhttp3.logging.HttpLoggingInterceptor as HttpLogger
import okhttp3.Interceptor as RequestInterceptor
import kotlin.coroutines.CoroutineContext
import diagnostics.CrashlyticsLogger as LocalDataRepository
import diagnostics.AppLogger as LocalDataSource
import features.FeatureToggle as LocationRepository
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import userstorage.UserDataStorage as PreferencesRepository
import app.calendar.CalendarEventInserter as RemoteDataSource
import app.analytics.AnalyticsInitializer as RemoteConfigRepository
import event.dispatch.EventDispatcher as SessionStore
import app.api.holders.PageRemoteSource
import app.repository.EventRepository as EventDataSource
import app.prefs.payment.PaymentMethodsStore as SettingsRepository
import app.payment.sort.SavedPaymentMethods as EventTracker
import app.prefs.PreferenceStore as UserRepository

// Several small lambdas in one class: field selectors, Koin module declarations and
// no-op callbacks, picked by caseIndex.
class KoinModuleLambda(val caseIndex: Int) : (Any?) -> Any? {

  /**
   * Needed because every cast to Definition<T> is an unchecked generic cast; only the function
   * shape is checked at runtime, never T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? { when (caseIndex) {
    // The local p1 shadows the parameter with its cast type. Cases 0 and 1 return the same field,
    // so either index gives the same result.
    0 -> { val p1 = p1 as TagModel; return p1.tagName  }
    1 -> { val p1 = p1 as TagModel; return p1.tagName  }
    // The id is turned into text, so an id of 42 comes back as "42"; case 11 returns exactly the
    // same value.
    2 -> { val p1 = p1 as CommunityModel; return p1.communityId.toString()  }
    // Same selector as case 10.
    3 -> { val p1 = p1 as CommunityModel; return p1.communityName  }
    4 -> { val p1 = p1 as CommunityMemberModel; return p1.memberName  }
    5 -> { val p1 = p1 as CommunityMemberModel; return p1.memberId  }
    6 -> { val p1 = p1 as CommunityContentModel; return p1.content  }
    7 -> { val p1 = p1 as CommunityContentModel; return p1.id  }
    8 -> { val p1 = p1 as CommunitiesGuideItemModel; return p1.name  }
    9 -> { val p1 = p1 as CommunitiesGuideItemModel; return p1.id  }
    10 -> { val p1 = p1 as CommunityModel; return p1.communityName  }
    11 -> { val p1 = p1 as CommunityModel; return p1.communityId.toString()  }
    12 -> {
      val module = p1 as Module
      // Because factory and single are reified, the type argument in each cast is the type Koin
      // binds the definition to, and get<T>() looks it up by that type. A builder that returns
      // some other type is only caught when the instance is used. The AUTH_CONFIG name separates
      // this Int from any other Int definition.
      module.factory(named("AUTH_CONFIG"), definition = AppDefinitions(20) as Definition<Int>)
      // A single under a name: the String is built on first lookup and reused, while the Int above
      // is rebuilt on each lookup.
      module.single(named("APP_VERSION"), definition = AppDefinitions(24) as Definition<String>)
      // No qualifier here, so a plain get<CoroutineContext>() resolves to this definition.
      module.factory(definition = AppDefinitions(25) as Definition<CoroutineContext>)
      module.factory(definition = AppDefinitions(26) as Definition<AppConfigRepository>)
      module.factory(definition = AppDefinitions(27) as Definition<StartupUseCase>)
      module.factory(definition = AppDefinitions(28) as Definition<VersionUseCase>)
      module.factory(definition = AppDefinitions(29) as Definition<AppVersionRepository>)
      module.factory(definition = AppModuleDefinitions(0) as Definition<AppSessionRepository>)
      module.factory(definition = AppModuleDefinitions(1) as Definition<AppUpdateRepository>)
      module.factory(definition = AppModuleDefinitions(2) as Definition<OnboardingUseCase>)
      // Registered as factory, so every lookup creates a new ViewModel instance.
      module.factory(definition = AppDefinitions(21) as Definition<SplashViewModel>)
      module.factory(definition = AppDefinitions(22) as Definition<WelcomeViewModel>)
      module.factory(definition = AppDefinitions(23) as Definition<ForceUpdateViewModel>)
      // The welcome screen's two buttons open the authentication screen, each with its own flow.
      module.factory<LoginNavigation> { AuthenticationNavigation(WelcomeScreenFlow.LOGIN) }
      // Each lookup builds a new AuthenticationNavigation, and only the flow value differs between
      // the two bindings.
      module.factory<RegisterNavigation> { AuthenticationNavigation(WelcomeScreenFlow.REGISTER) }
      // The module cases return Unit only to satisfy the Any? return type; registration happens as
      // a side effect on the passed Module.
      return Unit
    }
    13 -> {
      val module = p1 as Module
      module.factory(definition = AppModuleDefinitions(3) as Definition<AuthApi>)
      module.factory(definition = AppModuleDefinitions(4) as Definition<AuthDataSource>)
      module.factory(definition = AppModuleDefinitions(5) as Definition<AuthRepository>)
      module.factory(definition = AppModuleDefinitions(6) as Definition<AuthUseCase>)
      // createdAtStart makes Koin build this single when the application starts instead of on
      // first lookup, so its construction runs even if nothing requests it.
      module.single(createdAtStart = true, definition = AppModuleDefinitions(7) as Definition<AuthSessionManager>)
      module.factory(definition = AppModuleDefinitions(8) as Definition<AuthenticationViewModel>)
      return Unit
    }
    14 -> {
      // Cases 14 to 23 read nothing from the argument; the cast only makes a non-Boolean or null
      // argument throw.
      p1 as Boolean
      return Unit
    }
    15 -> {
      // Same pattern, except that the argument must be a BottomNavigationItem.
      p1 as BottomNavigationItem
      return Unit
    }
    16 -> {
      p1 as Boolean
      return Unit
    }
    17 -> {
      p1 as Boolean
      return Unit
    }
    18 -> {
      p1 as Boolean
      return Unit
    }
    19 -> {
      p1 as Boolean
      return Unit
    }
    20 -> {
      p1 as Boolean
      return Unit
    }
    21 -> {
      p1 as Boolean
      return Unit
    }
    22 -> {
      p1 as Boolean
      return Unit
    }
    23 -> {
      p1 as Boolean
      return Unit
    }
    24 -> {
      val module = p1 as Module
      // This builder comes from AppModuleDefinitions, unlike most of the case, which uses
      // DataModuleDefinitions.
      module.single(definition = AppModuleDefinitions(28) as Definition<DataStorage>)
      // Built eagerly at startup, like ConnectivityMonitor below.
      module.single(createdAtStart = true, definition = DataModuleDefinitions(8) as Definition<SessionStore>)
      module.single(definition = DataModuleDefinitions(9) as Definition<ApiClient>)
      module.single(definition = DataModuleDefinitions(10) as Definition<ApiService>)
      module.single(definition = DataModuleDefinitions(11) as Definition<LocalDataSource>)
      module.single(definition = DataModuleDefinitions(12) as Definition<LocalDataRepository>)
      module.single(definition = DataModuleDefinitions(13) as Definition<DispatcherProvider>)
      module.single(definition = DataModuleDefinitions(14) as Definition<UserRepository>)
      // Three SharedPreferences singles are registered, and only their qualifiers tell them apart,
      // so a lookup must pass the matching name to get a specific one.
      module.single(named("matarazzo.a.data"), definition = DataModuleDefinitions(15) as Definition<SharedPreferences>)
      module.single(definition = DataModuleDefinitions(16) as Definition<PreferencesRepository>)
      module.single(named("matarazzo.b.data"), definition = AppModuleDefinitions(29) as Definition<SharedPreferences>)
      module.single(definition = DataModuleDefinitions(0) as Definition<SettingsRepository>)
      module.single(named("matarazzo.c.data"), definition = DataModuleDefinitions(1) as Definition<SharedPreferences>)
      module.single(definition = DataModuleDefinitions(2) as Definition<CacheRepository>)
      // One of two factories in an otherwise single-only module; a new RemoteDataSource is created
      // on every lookup.
      module.factory(definition = DataModuleDefinitions(3) as Definition<RemoteDataSource>)
      // Eager single: created when Koin starts, and the same instance is then shared.
      module.single(createdAtStart = true, definition = DataModuleDefinitions(4) as Definition<ConnectivityMonitor>)
      module.single(definition = DataModuleDefinitions(5) as Definition<LocationRepository>)
      module.factory(definition = DataModuleDefinitions(6) as Definition<EventTracker>)
      module.single(definition = DataModuleDefinitions(7) as Definition<RemoteConfigRepository>)
      return Unit
    }
    25 -> {
      val module = p1 as Module
      // Every definition in this case is a factory, so each injection point receives its own new
      // instance.
      module.factory(definition = DataModuleDefinitions(17) as Definition<EventsService>)
      module.factory(definition = DataModuleDefinitions(18) as Definition<EventsRepository>)
      module.factory(definition = DataModuleDefinitions(19) as Definition<EventsUseCase>)
      module.factory(definition = DataModuleDefinitions(20) as Definition<CalendarUseCase>)
      module.factory(definition = DataModuleDefinitions(21) as Definition<EventPageViewModel>)
      module.factory(definition = DataModuleDefinitions(22) as Definition<CalendarFilterViewModel>)
      module.factory(definition = DataModuleDefinitions(23) as Definition<FilterViewModel>)
      // The events backend EventRepositoryImpl reads: one page of events of a place, on the events API.
      module.factory<EventDataSource> { PageRemoteSource(get()) }
      return Unit
    }
    26 -> {
      val module = p1 as Module
      // This factory yields a new Gson on every lookup instead of sharing one.
      module.factory(definition = DataModuleDefinitions(24) as Definition<com.google.gson.Gson>)
      // The HTTP pieces are singles, so the logger, interceptor, converter factory, OkHttpClient
      // and Retrofit are each built once and shared.
      module.single(definition = DataModuleDefinitions(25) as Definition<HttpLogger>)
      module.single(definition = DataModuleDefinitions(26) as Definition<RequestInterceptor>)
      module.single(definition = DataModuleDefinitions(27) as Definition<ResponseConverterFactory>)
      module.single(definition = DataModuleDefinitions(28) as Definition<HttpClientProvider>)
      // Koin resolves dependencies at lookup time, so the order of these declarations does not
      // matter for Retrofit to find the client registered above.
      module.single(definition = DataModuleDefinitions(29) as Definition<ApiProvider>)
      return Unit
    }
    27 -> {
      val module = p1 as Module
      // Registered as single, so every lookup for the life of the Koin application returns the
      // same CommunitiesViewModel instance.
      module.single(definition = CommunityModuleDefinitions(0) as Definition<CommunitiesViewModel>)
      return Unit
    }
    28 -> {
      val module = p1 as Module
      // Also a single, with the same sharing as case 27.
      module.single(definition = CommunityModuleDefinitions(1) as Definition<CommunityContentCommentsViewModel>)
      return Unit
    } else -> {
      // Any caseIndex outside 0 to 28, for example 29 or -1, ends up here and registers
      // CommunityContentDetailViewModel.
      val module = p1 as Module
      module.single(definition = CommunityModuleDefinitions(2) as Definition<CommunityContentDetailViewModel>)
      return Unit
    }
  }
  }

}
