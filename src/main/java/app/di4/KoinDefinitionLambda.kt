/*
 * Supplies Koin definition bodies as one Function2 over a scope and parameters, choosing what to
 * return by the index fixed at construction. Each invoke call resolves its result from the given
 * scope: some indices construct objects with no dependencies, others first pull their dependencies
 * from that same scope, and index 6 returns the shared Dispatchers.IO. Any index other than 0 to 7
 * reaches the else branch, so an unexpected index yields a DeepLinkIntentFactory rather than an
 * error.
 */
package app.di4

import analytics.AnalyticsTracker
import app.data.source.ParkingApi
import app.deeplink.AccountDeepLinkHandler
import app.navigation.HomeDeepLinkHandler
import communitylink.CommunityDeepLinkHandler as CommunityDetailRepository
import communitylink.CommunityDeepLinkHandler
import map.MapPointAlertConverter
import map.MapPointConverter
import map.PointInfoMapper
import br.com.pelsavio.maps.converter.RouteInfoConverter as RouteConverter
import deeplinks.DeepLinkHandler
import deeplinks.DeepLinkIntentFactory
import featuretoggle.FeatureToggle
import foodslink.FoodsLinkRouter
import app.culture.deeplink.CultureDeepLinkHandler as ImageLoader
import kotlinx.coroutines.Dispatchers
import language.LanguageManager
import map.DirectionsFetcher
import map.MapPointInfoProvider
import map.MapPointsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import sytezo.SyteZoAdapter

// Koin definition bodies, picked by index.
class KoinDefinitionLambda(private val index: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return when (index) {
            // RouteConverter is an alias for RouteInfoConverter, the same type that index 4 asks
            // the scope for.
            0 -> RouteConverter()
            1 -> AnalyticsTracker()
            2 -> MapPointsProvider(
                scope.get<MapPointConverter>(),
                scope.get<MapPointAlertConverter>(),
                scope.get<FeatureToggle>(),
            )
            3 -> MapPointInfoProvider(
                scope.get<PointInfoMapper>(),
                scope.get<FeatureToggle>(),
            )
            4 -> DirectionsFetcher(
                scope.get<RouteConverter>(),
                scope.get<LanguageManager>(),
            )
            5 -> SyteZoAdapter()
            6 -> Dispatchers.IO
            // Builds the ParkingApi implementation from the scope's Retrofit, so a Retrofit
            // definition must be resolvable when this runs.
            7 -> scope.get<Retrofit>().create(ParkingApi::class.java)
            else -> {
                // Looks up six DeepLinkHandler definitions, each with a class argument, and passes
                // them to the factory in this order.
                val listOf = listOf(
                    scope.get<DeepLinkHandler>(ImageLoader::class),
                    scope.get<DeepLinkHandler>(FoodsLinkRouter::class),
                    scope.get<DeepLinkHandler>(AccountDeepLinkHandler::class),
                    scope.get<DeepLinkHandler>(CommunityDetailRepository::class),
                    scope.get<DeepLinkHandler>(CommunityDeepLinkHandler::class),
                    scope.get<DeepLinkHandler>(HomeDeepLinkHandler::class),
                )
                DeepLinkIntentFactory(listOf)
            }
        }
    }
}
