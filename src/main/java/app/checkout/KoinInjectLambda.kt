/*
 * Resolves a dependency from the Koin container reachable through owner, choosing the type to
 * fetch by the integer given at construction. Each invocation makes a fresh get call, so whether
 * the same object comes back depends on how that type is declared in the container. Several
 * indexes map to the same type; for example, 1, 4, 8 and 10 all resolve HomeIntentFactory. Any
 * index outside 0 to 28 falls back to TicketNavigator.
 */
package app.checkout

import android.content.ComponentCallbacks
import analytics.FirebaseEventLogger as AnalyticsTracker
import app.calendar.CalendarEventInserter
import app.coroutine2.NetworkResultFetcher
import app.culture.deeplink.EventRepository
import app.feature.FeatureToggle
import app.foods.FoodsLinkRouter
import app.guide.completed.CompletedGuideTracker
import app.codec.ImageLoader
import app.link.AppLinkRouter
import app.navigation.HomeIntentFactory
import connectivity.ConnectivityChecker
import app.payment.sort.FavoritesRepository
import app.player.CultureAnalytics
import app.ticket.TicketNavigator
import app.ticket.TicketRepository
import app.ui.common.AnalyticsHolder
import diagnostics.AppLogger
import org.koin.android.ext.android.getKoin

class KoinInjectLambda(
    private val owner: ComponentCallbacks,
    private val type: Int,
) : () -> Any? {
    /**
     * The result is typed Any?, so a user of this lambda has to cast it to the type its index maps
     * to. A mismatched cast fails there, not here.
     */
    override fun invoke(): Any? =
        when (type) {
            // Koin's get throws if the container holds no definition for the requested type.
            0 -> owner.getKoin().get<FavoritesRepository>()
            1 -> owner.getKoin().get<HomeIntentFactory>()
            2 -> owner.getKoin().get<TicketRepository>()
            3 -> owner.getKoin().get<AppLogger>()
            4 -> owner.getKoin().get<HomeIntentFactory>()
            5 -> owner.getKoin().get<CompletedGuideTracker>()
            6 -> owner.getKoin().get<AnalyticsHolder>()
            7 -> owner.getKoin().get<CultureAnalytics>()
            8 -> owner.getKoin().get<HomeIntentFactory>()
            9 -> owner.getKoin().get<EventRepository>()
            10 -> owner.getKoin().get<HomeIntentFactory>()
            // AnalyticsTracker is the import alias of FirebaseEventLogger.
            11 -> owner.getKoin().get<AnalyticsTracker>()
            12 -> owner.getKoin().get<NetworkResultFetcher>()
            13 -> owner.getKoin().get<ConnectivityChecker>()
            14 -> owner.getKoin().get<AppLinkRouter>()
            15 -> owner.getKoin().get<AppLogger>()
            16 -> owner.getKoin().get<AnalyticsTracker>()
            17 -> owner.getKoin().get<ImageLoader>()
            18 -> owner.getKoin().get<AppLinkRouter>()
            19 -> owner.getKoin().get<CalendarEventInserter>()
            20 -> owner.getKoin().get<FeatureToggle>()
            21 -> owner.getKoin().get<AppLinkRouter>()
            22 -> owner.getKoin().get<TicketNavigator>()
            23 -> owner.getKoin().get<AppLinkRouter>()
            24 -> owner.getKoin().get<FoodsLinkRouter>()
            25 -> owner.getKoin().get<FeatureToggle>()
            26 -> owner.getKoin().get<AppLinkRouter>()
            27 -> owner.getKoin().get<AppLinkRouter>()
            28 -> owner.getKoin().get<FoodsLinkRouter>()
            else -> owner.getKoin().get<TicketNavigator>()
        }
}
