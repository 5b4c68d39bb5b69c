/*
 * Seeds Firebase Remote Config with in-app defaults and starts a fetch as background work. doWork
 * gathers config variables from many feature modules into one list and maps each key to its stored
 * value, or persists and uses its declared default when the key is absent. That map is handed to
 * Remote Config as defaults. The fetch interval comes from the same repository that holds the
 * stored values. The fetch result is handled asynchronously by RemoteConfigFetchListener, which
 * receives the value map, the repository and the Remote Config instance.
 */
package br.com.pelsavio.app.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import events.ShowEventDetailsFlag
import events.ShowEventFilterFlag
import events.ShowEventMapFlag
import events.ShowEventScheduleFlag
import events.ShowEventShareFlag
import events.ShowEventTicketsFlag
import events.ShowEventsFlag
import featuretoggle.FeatureToggle
import featureflags.ClearFilterFlag.INSTANCE as ClearFilterFlag
import home.HomeBannerTitleConfig
import home.HomeBannerUrlConfig
import home.ShowHomeBannerFlag
import home.ShowHomeNewsFlag
import invite.ShowInviteCardVar
import map.MapDefaultLatitudeConfig
import map.MapDefaultLongitudeConfig
import map.MapDefaultZoomConfig
import map.MapStyleConfig
import map.ShowMapFlag
import map.ShowMapLegendFlag
import map.ShowMapLocationFlag
import map.ShowMapSearchFlag
import notification.NotificationTopicConfig
import notification.ShowNotificationBadgeFlag
import notification.ShowNotificationsFlag
import org.koin.java.KoinJavaComponent.inject
import app.remoteconfig.RemoteConfigFetchListener
import app.remoteconfig.RemoteConfigRepository
import app.featureflags.ShowPointAlertFlag.INSTANCE as ShowPointAlertFlag
import app.featureflags.ShowPointFlag.INSTANCE as ShowPointFlag
import app.featureflags.ShowRouteFlag.INSTANCE as ShowRouteFlag
import app.featureflags.ShowTourFlag.INSTANCE as ShowTourFlag
import app.config2.CollectNewOnboardingParam.INSTANCE as CollectNewOnboardingParam
import app.config2.ContactUsBodyEnParam.INSTANCE as ContactUsBodyEnParam
import app.config2.ContactUsBodyEsParam.INSTANCE as ContactUsBodyEsParam
import app.config2.ContactUsBodyPtParam.INSTANCE as ContactUsBodyPtParam
import app.config2.ContactUsSubjectEnParam.INSTANCE as ContactUsSubjectEnParam
import app.config2.ContactUsSubjectEsParam.INSTANCE as ContactUsSubjectEsParam
import app.config2.ContactUsSubjectPtParam.INSTANCE as ContactUsSubjectPtParam
import app.config2.EnableFaqParam.INSTANCE as EnableFaqParam
import app.config2.ShowChangePasswordParam.INSTANCE as ShowChangePasswordParam
import app.config2.ShowUserPreferencesParam.INSTANCE as ShowUserPreferencesParam
import app.remoteconfig3.MinAppVersionConfig.instance as MinAppVersionConfig
import app.language.checks.SpanishFlag
import app.language.checks.StoredLanguageFlag
import bagfeature.BagFeature
import configkeys.OrdersTabKey
import feature.ShoppingBagFeature
import featureflag.CrossSellRestaurantFeature
import featureflags.BookingManagementFlag
import featureflags.ExperimentFlagKey.BookingFlagKey
import features.ShareCommunityFeature
import flags.BookingDialogFlag
import flags.LeaveWaitlistFlag
import flags.WaitlistFlag
import business.EventDes2Flag
import config.CultureTicketsPerUserKey
import parkingconfig.EnableParkingParam
import tabconfig.CommunitiesConfigKeys
import tabconfig.CultureFeatureHolder
import tabconfig.ExploreConfigKeys
import tabconfig.FoodsFeatureHolder
import tabconfig.WishlistConfigKeys
import toggles.AddToCartFeature
import toggles.ExhibitionVideosToggle

/**
 * WorkManager constructs this worker with its context and parameters and runs doWork synchronously
 * on its background executor.
 */
class RemoteConfigWorker(
    context: Context,
    workParams: WorkerParameters,
) : Worker(context, workParams) {

    /**
     * Resolved lazily from Koin on first access in doWork; the same instance is then used as the
     * RemoteConfigRepository.
     */
    private val featureToggle: FeatureToggle by inject(FeatureToggle::class.java)

    override fun doWork(): Result {
        // Each variable exposes key and defaultValue, and the groups are concatenated into one
        // list. MinAppVersionConfig is listed twice, but the associate step keeps one entry per
        // key, so the resulting map has a single entry for it.
        val defaults = listOf(
            ShowHomeBannerFlag,
            HomeBannerUrlConfig,
            HomeBannerTitleConfig,
            ShowHomeNewsFlag,
        ) + listOf(
            ShowEventsFlag,
            ShowEventDetailsFlag,
            ShowEventFilterFlag,
            ShowEventMapFlag,
            ShowEventShareFlag,
            ShowEventTicketsFlag,
            ShowEventScheduleFlag,
        ) + listOf(
            ShowMapFlag,
            ShowMapSearchFlag,
            ShowMapLegendFlag,
            ShowMapLocationFlag,
            MapDefaultZoomConfig,
            MapDefaultLatitudeConfig,
            MapDefaultLongitudeConfig,
            MapStyleConfig,
        ) + listOf(
            ClearFilterFlag,
        ) + listOf(
            ShowNotificationsFlag,
            NotificationTopicConfig,
            ShowNotificationBadgeFlag,
        ) + listOf(
            ShowUserPreferencesParam,
            CollectNewOnboardingParam,
            EnableFaqParam,
            ShowChangePasswordParam,
            ContactUsSubjectEnParam,
            ContactUsSubjectEsParam,
            ContactUsSubjectPtParam,
            ContactUsBodyEnParam,
            ContactUsBodyEsParam,
            ContactUsBodyPtParam,
        ) + listOf(
            MinAppVersionConfig,
        ) + listOf(
            ShowRouteFlag,
            ShowPointFlag,
            ShowPointAlertFlag,
            ShowTourFlag,
        ) + listOf(
            MinAppVersionConfig,
        ) + listOf(
            ShowInviteCardVar,
        ) + listOf(
            ExploreConfigKeys,
            CommunitiesConfigKeys,
            WishlistConfigKeys,
            FoodsFeatureHolder,
            CultureFeatureHolder,
        ) + listOf(
            StoredLanguageFlag,
            SpanishFlag,
            EnableParkingParam,
        ) + listOf(
            AddToCartFeature,
            BagFeature,
            ExhibitionVideosToggle,
            EventDes2Flag,
            CultureTicketsPerUserKey,
        ) + listOf(
            BookingDialogFlag,
            WaitlistFlag,
            LeaveWaitlistFlag,
            CrossSellRestaurantFeature,
            BookingManagementFlag,
            BookingFlagKey,
        ) + listOf(
            OrdersTabKey,
            ShoppingBagFeature,
            ShareCommunityFeature,
        )

        // Precondition: the FeatureToggle bound in Koin must implement RemoteConfigRepository,
        // otherwise this cast throws ClassCastException and doWork fails.
        val repository = featureToggle as RemoteConfigRepository

        // Stored values win over defaults; missing keys get their default persisted.
        val values = defaults
            .associate { variable -> variable.key to variable.defaultValue }
            .map { (key, defaultValue) ->
                val store = repository.preferenceStore
                // Example: a key already in the store keeps its saved value even if its declared
                // default has changed, while a new key with default false is written as false and
                // false is used.
                val value = if (store.contains(key)) {
                    repository.readStoredValue(store, key, defaultValue)
                } else {
                    repository.storeDefaultValue(store, key, defaultValue)
                    defaultValue
                }
                // The resulting map serves both as the Remote Config defaults and as the baseline
                // given to the fetch listener.
                key to value
            }
            .toMap()

        // Firebase.remoteConfig is the instance for the default Firebase app, so the settings and
        // defaults applied here affect every reader of that instance.
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Remote Config serves a fetch made within this many seconds of the last
                // successful one from its cache instead of the server.
                minimumFetchIntervalInSeconds = repository.fetchIntervalInSeconds
            }
        )
        // Defaults answer any key the fetched template lacks, so each in-app variable still
        // resolves when the server omits it.
        remoteConfig.setDefaultsAsync(values)

        // fetchAndActivate runs asynchronously, and the complete listener is called on both
        // success and failure.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(values, repository, remoteConfig))
        // Success is returned as soon as the fetch is started, so WorkManager records success
        // regardless of how the fetch ends, and no retry is requested here.
        return Result.success()
    }
}
