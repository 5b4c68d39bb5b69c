/*
 * Builds the objects of a Koin-style container: each instance keeps one index and, when invoked
 * with a scope, creates the object for that index and pulls its collaborators from that scope. The
 * definitions depend on one another through the scope. The preference-backed stores read
 * SharedPreferences registered under names that other indices use as encrypted file names. The
 * HTTP client resolves its interceptors' collaborators, and the default branch assembles Retrofit
 * from the scope's converter factory, connectivity checker and HTTP client. Those collaborators
 * must already be registered when an object is resolved, or scope.get fails.
 */
package app.di.modules

import auth.AccountDeletionFlowHolder
import analytics.Analytics
import analytics.FirebaseEventLogger
import analytics5.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.analytics.AnalyticsSetup
import app.calendar.CalendarEventInserter
import app.culture.deeplink.CultureDeepLinkHandler
import app.culture.deeplink.EventRepository
import androidx.security.crypto.MasterKey.Builder as EncryptedPrefsBuilder
import app.language.LanguageManager
import app.network.NetworkCallAdapterFactory
import app.network.interceptors.ApiRequestHeaderInterceptor
import app.network.interceptors.MultiplexInterceptor
import app.payment.sort.SavedPaymentMethods
import app.prefs.PreferenceStore
import app.prefs.payment.PaymentMethodsStore
import app.remoteconfig.RemoteConfigRepository
import app.util.time.CurrentDate
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.qualifier.named
import connectivity.ConnectivityChecker
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import retrofit2.converter.moshi.MoshiConverterFactory as JsonConverterFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import culture.CultureEventsRepository
import di.CoroutineHolder
import diagnostics.AppLogger
import diagnostics.CrashlyticsLogger
import app.network.interceptors.MultiplexInterceptor as ErrorReporter
import event.dispatch.EventDispatcher
import app.culture.EventRepositoryImpl
import app.repository.EventRepository as EventDataSource
import features.FeatureToggle
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient as HttpClientProvider
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import okhttp3.HttpUrl as ParsedUrl
import org.koin.core.scope.Scope
import inspection.ContextInterceptor
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import com.squareup.moshi.Moshi as JsonConverter
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import com.google.firebase.FirebaseApp as CommunityBannerState
import profile.ProfileRepository
import retrofit2.CallAdapter
import retrofit2.Converter.Factory as ConverterFactory
import retrofit2.Retrofit
import app.language.LanguageManager as SessionHolder
import userstorage.UserDataStorage
import java.util.Collections
import java.util.concurrent.TimeUnit

/** Dependency definitions of the app modules; [index] selects the one this instance builds. */
class DefinitionFactory(private val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    private companion object {
        /** Connect, read and write timeout of the backend client, in seconds. */
        const val TIMEOUT = 60L
    }

    /**
     * Matches the two-argument shape of a definition lambda, scope plus parameters; no branch
     * reads the parameters, and every branch returns a newly built object or a shared instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Indices 0 to 28 have their own branches; any other value, including a negative one,
        // falls to the Retrofit branch.
        when (index) {
            0 -> {
                // Expects a SharedPreferences registered under the same name that index 1 uses as
                // its file name, plus the Moshi instance.
                return PaymentMethodsStore(
                    scope.get<SharedPreferences>(named("matarazzo.c.data")),
                    scope.get<JsonConverter>()
                )
            }
            1 -> {
                // Creates the encrypted preferences file; keys use the deterministic AES256_SIV
                // scheme so the same key always maps to the same stored entry, while values use
                // AES256_GCM.
                return EncryptedSharedPreferences.create(
                    scope.androidContext(),
                    "matarazzo.c.data",
                    with(
                        EncryptedPrefsBuilder(scope.androidContext())
                    ) {
                        // MasterKey.Builder refuses to build without a key scheme or spec; with no
                        // alias given it uses its default alias, so indices 1 and 15 share one
                        // keystore key.
                        setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        build()
                    },
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
            2 -> {
                // CurrentDate is returned as it is, so every resolution yields the same object.
                return CurrentDate
            }
            3 -> {
                return CalendarEventInserter(
                    scope.get<Context>()
                )
            }
            4 -> {
                return LanguageManager(
                    scope.get<PreferenceStore>(),
                    scope.get<FeatureToggle>()
                )
            }
            5 -> {
                return RemoteConfigRepository(
                    scope.get<PreferenceStore>(), scope.get<AppLogger>()
                )
            }
            6 -> {
                // Combines the stored payment methods from index 0 with the current-date source of
                // index 2.
                return SavedPaymentMethods(
                    scope.get<PaymentMethodsStore>(), scope.get<CurrentDate>()
                )
            }
            7 -> {
                return AnalyticsSetup(
                    scope.androidContext(),
                    scope.androidApplication()
                )
            }
            8 -> {
                return EventDispatcher(
                    scope.androidApplication()
                )
            }
            9 -> {
                // FirebaseAnalytics.getInstance returns the process-wide instance, and
                // SessionHolder is an import alias of LanguageManager, so this resolves the object
                // of index 4.
                return FirebaseEventLogger(
                    FirebaseAnalytics.getInstance(scope.androidContext()),
                    scope.get<SessionHolder>()
                )
            }
            10 -> {
                return FirebaseEventLogger(
                    FirebaseAnalytics.getInstance(scope.androidContext()),
                    scope.get<SessionHolder>()
                )
            }
            11 -> {
                // CommunityBannerState is an import alias of FirebaseApp; getInstance needs
                // Firebase to be initialised, and a missing Crashlytics component turns into a
                // NullPointerException with this message.
                return CrashlyticsLogger(
                    CommunityBannerState.getInstance().get(FirebaseCrashlytics::class.java) ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                )
            }
            12 -> {
                return CrashlyticsLogger(
                    CommunityBannerState.getInstance().get(FirebaseCrashlytics::class.java) ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                )
            }
            13 -> {
                // Moshi with the reflection-based Kotlin adapter factory, which declines
                // non-Kotlin and platform types and leaves them to Moshi's built-in adapters.
                return with(
                    JsonConverter.Builder()
                ) {
                    add(
                        JsonAdapterFactory()
                    )
                    build()
                }
            }
            14 -> {
                // Reads the preferences named like the encrypted file that index 15 creates.
                return PreferenceStore(
                    scope.get<SharedPreferences>(named("matarazzo.a.data"))
                )
            }
            15 -> {
                return EncryptedSharedPreferences.create(
                    scope.androidContext(),
                    "matarazzo.a.data",
                    with(
                        EncryptedPrefsBuilder(scope.androidContext())
                    ) {
                        setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        build()
                    },
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
            16 -> {
                // Needs a SharedPreferences registered under this name together with the shared
                // Moshi instance.
                return UserDataStorage(
                    scope.get<SharedPreferences>(named("matarazzo.b.data")),
                    scope.get<JsonConverter>()
                )
            }
            17 -> {
                return EventRepository()
            }
            18 -> {
                return CultureDeepLinkHandler()
            }
            19 -> {
                return AnalyticsTracker(
                    scope.get<Analytics>()
                )
            }
            20 -> {
                // The location is fixed to Place.BRAZIL_SP; EventDataSource is the import alias of
                // app.repository.EventRepository, a different type from the no-argument
                // EventRepository of index 17.
                return EventRepositoryImpl(
                    Place.BRAZIL_SP,
                    scope.get<EventDataSource>(),
                    scope.get<FeatureToggle>()
                )
            }
            21 -> {
                // The dispatcher is read from the global CoroutineHolder rather than from the
                // scope; index 23 does the same, while index 22 takes only the repository.
                return EventPageViewModel(
                    CoroutineHolder.dispatcher,
                    scope.get<CultureEventsRepository>(),
                    scope.get<AnalyticsTracker>()
                )
            }
            22 -> {
                return CalendarFilterViewModel(
                    scope.get<CultureEventsRepository>()
                )
            }
            23 -> {
                return FilterViewModel(
                    CoroutineHolder.dispatcher,
                    scope.get<CultureEventsRepository>(),
                    scope.get<AnalyticsTracker>()
                )
            }
            24 -> {
                // A default Gson instance, independent of the Moshi objects built by indices 13
                // and 27.
                return com.google.gson.Gson()
            }
            25 -> {
                return LoggingInterceptor().apply {
                    // BODY logs request and response lines, headers and full bodies.
                    level = HttpLoggingInterceptor.Level.BODY
                }
            }
            26 -> {
                // ErrorReporter is an import alias of MultiplexInterceptor, so this builds a
                // MultiplexInterceptor around the AppLogger.
                return ErrorReporter(
                    scope.get<AppLogger>()
                )
            }
            27 -> {
                // Builds its own Moshi with the Kotlin factory instead of resolving the instance
                // from index 13.
                return JsonConverterFactory.create(
                    with(
                        JsonConverter.Builder()
                    ) {
                        add(
                            JsonAdapterFactory()
                        )
                        build()
                    }
                )
            }
            28 -> {
                return with(
                    HttpClientBuilder()
                ) {
                    // The EventDispatcher from index 8 is passed as a ProfileRepository, which
                    // compiles only because EventDispatcher is a subtype of it.
                    val profileRepository: ProfileRepository = scope.get<EventDispatcher>()
                    // OkHttp runs application interceptors on requests in the order they are added
                    // and sees responses in reverse order.
                    addInterceptor(MultiplexInterceptor(profileRepository))
                    addInterceptor(
                        ApiRequestHeaderInterceptor(
                            scope.androidContext(),
                            scope.get<AccountDeletionFlowHolder>()
                        )
                    )
                    // Resolves LanguageManager through its SessionHolder alias, the object built
                    // by index 4.
                    val sessionHolder: SessionHolder = scope.get<SessionHolder>()
                    addInterceptor(MultiplexInterceptor(sessionHolder))
                    addInterceptor(
                        ContextInterceptor(
                            scope.androidContext()
                        )
                    )
                    val logger: AppLogger = scope.get<AppLogger>()
                    addInterceptor(MultiplexInterceptor(logger))
                    val unit = TimeUnit.SECONDS
                    // Each phase gets 60 seconds; no overall call timeout is set, so OkHttp's
                    // default of none applies.
                    connectTimeout(TIMEOUT, unit)
                    readTimeout(TIMEOUT, unit)
                    writeTimeout(TIMEOUT, unit)
                    build()
                }
            }
            else -> {
                // Assembles the REST client: checked base URL, converter factories and call adapter factories.
                val converterFactories = ArrayList<ConverterFactory>()
                val callAdapterFactories = ArrayList<Any>()
                // The backend.url system property overrides the built-in address.
                val baseUrl = System.getProperty("backend.url") ?: "https://api.service.example/"
                val normalizedUrl = baseUrl.takeIf { it.endsWith('/') } ?: "$baseUrl/"
                // toHttpUrl throws IllegalArgumentException for text that is not an http or https
                // URL.
                val httpUrl: ParsedUrl = normalizedUrl.toHttpUrl()
                val pathSegments = httpUrl.pathSegments
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
                }
                // Resolves the MoshiConverterFactory that index 27 builds.
                converterFactories.add(scope.get<JsonConverterFactory>())
                val connectivityChecker: ConnectivityChecker = scope.get<ConnectivityChecker>()
                // The connectivity checker lets the call adapter factory consult network state for
                // calls it adapts.
                callAdapterFactories.add(NetworkCallAdapterFactory(connectivityChecker))
                // HttpClientProvider is the OkHttpClient alias, so this is the client with the
                // interceptors and timeouts built by index 28.
                val httpClient: HttpClientProvider = scope.get<HttpClientProvider>()
                // Retrofit puts its built-in converters first and its platform call adapters
                // (with the main-thread callback executor) after the app's factories.
                return Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(httpUrl)
                    .apply { converterFactories.forEach { addConverterFactory(it) } }
                    .apply { callAdapterFactories.forEach { addCallAdapterFactory(it as CallAdapter.Factory) } }
                    .build()
            }
        }
    }
}
