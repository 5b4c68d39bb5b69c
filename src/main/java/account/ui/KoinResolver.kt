/*
 * Resolves one dependency type, chosen by an integer index, from the scope of an Android
 * component, and every lookup uses the same qualifier. The index table repeats types, so several
 * indices return the same kind of object: 0, 5 and 14 all ask for CityService, for example. Every
 * invoke performs a new lookup, and nothing is cached in this class.
 */
package account.ui

import android.content.ComponentCallbacks
import app.codec.dependencyScope
import app.di.NamedQualifier
import app.di.Qualifier

class KoinResolver(
    private val callbacks: ComponentCallbacks,
    qualifier: NamedQualifier,
    private val index: Int,
) : Function0<Any?> {
    /**
     * The NamedQualifier is kept as the wider Qualifier type that resolve takes, and every branch
     * passes this same value.
     */
    private val qualifier: Qualifier = qualifier

    /**
     * dependencyScope is called on each invoke rather than once at construction, so the lookup
     * uses whatever scope the callbacks give at call time. Indices above 28 or below 0 reach else
     * and resolve AppLinkRouter, the same type as index 13.
     */
    override fun invoke(): Any? = when (index) {
        0 -> callbacks.dependencyScope().resolve(null, app.misc.CityService::class, qualifier)
        1 -> callbacks.dependencyScope().resolve(null, app.language2.LanguageManagerHolder::class, qualifier)
        2 -> callbacks.dependencyScope().resolve(null, app.feature.FeatureToggle::class, qualifier)
        3 -> callbacks.dependencyScope().resolve(null, app.ui.bag.BagLauncher::class, qualifier)
        4 -> callbacks.dependencyScope().resolve(null, diagnostics.AppLogger::class, qualifier)
        5 -> callbacks.dependencyScope().resolve(null, app.misc.CityService::class, qualifier)
        6 -> callbacks.dependencyScope().resolve(null, diagnostics.AppLogger::class, qualifier)
        7 -> callbacks.dependencyScope().resolve(null, app.navigation.HomeIntentFactory::class, qualifier)
        8 -> callbacks.dependencyScope().resolve(null, app.model.SettingsRepository::class, qualifier)
        9 -> callbacks.dependencyScope().resolve(null, app.feature.FeatureToggle::class, qualifier)
        // Index 10 requests kotlin.String, so the shared qualifier is the only thing that says
        // which String is wanted.
        10 -> callbacks.dependencyScope().resolve(null, kotlin.String::class, qualifier)
        11 -> callbacks.dependencyScope().resolve(null, app.navigation.HomeIntentFactory::class, qualifier)
        12 -> callbacks.dependencyScope().resolve(null, app.navigation.HomeIntentFactory::class, qualifier)
        13 -> callbacks.dependencyScope().resolve(null, app.router.AppLinkRouter::class, qualifier)
        14 -> callbacks.dependencyScope().resolve(null, app.misc.CityService::class, qualifier)
        15 -> callbacks.dependencyScope().resolve(null, auth.AccountDeletionFlowHolder::class, qualifier)
        16 -> callbacks.dependencyScope().resolve(null, app.analytics.AnalyticsTracker::class, qualifier)
        17 -> callbacks.dependencyScope().resolve(null, diagnostics.AppLogger::class, qualifier)
        18 -> callbacks.dependencyScope().resolve(null, app.parking.repo.ProfileRepository::class, qualifier)
        19 -> callbacks.dependencyScope().resolve(null, app.feature.FeatureToggle::class, qualifier)
        20 -> callbacks.dependencyScope().resolve(null, app.prefs.PreferenceStore::class, qualifier)
        21 -> callbacks.dependencyScope().resolve(null, app.ui.bag.BagLauncher::class, qualifier)
        22 -> callbacks.dependencyScope().resolve(null, app.feature.FeatureToggle::class, qualifier)
        23 -> callbacks.dependencyScope().resolve(null, app.prefs.PreferenceStore::class, qualifier)
        24 -> callbacks.dependencyScope().resolve(null, app.ui.bag.BagLauncher::class, qualifier)
        25 -> callbacks.dependencyScope().resolve(null, app.tracking.EventTracker::class, qualifier)
        26 -> callbacks.dependencyScope().resolve(null, app.util.time.CurrentDate::class, qualifier)
        27 -> callbacks.dependencyScope().resolve(null, app.tracking.EventTracker::class, qualifier)
        // The pairs 25/27 and 26/28 repeat EventTracker and CurrentDate, so the indices within
        // each pair return the same type.
        28 -> callbacks.dependencyScope().resolve(null, app.util.time.CurrentDate::class, qualifier)
        else -> callbacks.dependencyScope().resolve(null, app.router.AppLinkRouter::class, qualifier)
    }
}
