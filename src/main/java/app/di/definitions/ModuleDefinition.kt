/*
 * Builds the objects of a Koin dependency graph through one definition function whose behaviour is
 * chosen by an integer index. Each ModuleDefinition instance fixes its index when it is
 * constructed. When Koin calls invoke with a scope and parameters, the when expression creates the
 * object for that index and pulls every collaborator out of the same scope with get, so a branch
 * only succeeds once the types it asks for can be resolved there. Most coroutine dispatchers are
 * read from static holders rather than from the scope, and the injection parameters are never
 * read.
 */
package app.di.definitions

import analytics.Analytics
import di.CoroutineHolder as AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import app.data.ApiHolder
import app.data.PlaceRequest
import app.data.PreferencesHolder
import app.data.remote.ContentApi
import app.deeplink.AccountFragmentRouter
import app.di.CoroutineHolder
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as Scope2
import org.koin.core.qualifier.named as stringQualifier
import app.menu.handlers.MenuExploreBusiness
import app.menu.handlers.MenuExploreMapper
import app.menu.handlers.MenuConverter
import app.menu.handlers.RepositoryResourceUseCase
import app.menu.handlers.RepositoryUseCase
import app.misc.FeatureToggle
import app.navigation.HomeDeepLinkHandler
import app.navigation.HomeIntentFactory
import app.navigation.OrdersFragmentRouter
import app.navigation.SchedulesFragmentRouter
import retrofit2.Retrofit as ComponentRegistry
import app.prefs.PreferenceStore
import app.profile.tabs.ProfileFactory
import app.remoteconfig2.RemoteConfigHolder
import applink.AppLinkRouter
import applink.AppLinkRouterImpl
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.home.ui.contentsCM.BrateTroViewModel
import br.com.pelsavio.home.ui.contentsCM.ContentAnalyticsHelper
import br.com.pelsavio.home.ui.contentsCM.BrateTroRepository
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreViewModel
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture.MenuExploreCultureViewModel
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods.MenuExploreFoodsViewModel
import br.com.pelsavio.home.ui.fragments.profile.ProfileViewModel
import br.com.pelsavio.home.ui.tutorial.HomeTutorialViewModel
import br.com.pelsavio.home.ui.tutorial.HomeTutorialRepository
import br.com.pelsavio.maps.ui.MapViewModel
import br.com.pelsavio.maps.ui.PointInfoViewModel
import home.data.HomeRemoteDataSource
import kotlin.jvm.functions.Function2
import map.DirectionsFetcher
import map.MapPointAlertConverter
import map.MapPointAlertItemConverter
import map.MapPointConverter
import map.MapPointInfoItemConverter
import map.MapPointsDataSource
import map.PointInfoDataSource
import map.PointInfoMapper
import map.RouteBusiness
import menu.dish.DishConverter
import menu.dish.DishUseCase

/**
 * Implements Function2 so an instance can be passed wherever Koin expects a definition taking a
 * Scope and a ParametersHolder; index is the only state and picks the branch on every call.
 */
class ModuleDefinition(val index: Int) : Function2<Scope2, InjectionParameters, Any?>
{

    /**
     * Returns Any? because the branches produce unrelated types, so the caller has to treat the
     * result as the type registered for this index. Every invocation constructs a new object, and
     * any reuse depends on how the definition is registered.
     */
    override fun invoke(scope: Scope2, params: InjectionParameters) = when (index)
    {

        0 -> ProfileViewModel(
            analytics = scope.get<Analytics>(),
            remoteConfig = scope.get<FeatureToggle>(),
        )

        // The named qualifier must match the string used when the foods MenuExploreBusiness was
        // registered, or resolution fails; index 2 asks for a different qualifier to get the
        // culture variant.
        1 -> MenuExploreFoodsViewModel(
            business = scope.get<MenuExploreBusiness>(stringQualifier("MENU_EXPLORE_FOODS_BUSINESS")),
            dispatcher = AppDispatchers.instance,
            analytics = scope.get<Analytics>(),
        )

        2 -> MenuExploreCultureViewModel(
            business = scope.get<MenuExploreBusiness>(stringQualifier("MENU_EXPLORE_CULTURE_BUSINESS")),
            dispatcher = AppDispatchers.instance,
            analytics = scope.get<Analytics>(),
        )

        3 -> MenuExploreViewModel(
            analytics = scope.get<Analytics>(),
        )

        4 -> HomeTutorialViewModel(
            analytics = scope.get<Analytics>(),
            tutorialSharedPreferences = scope.get<HomeTutorialRepository>(),
        )

        // Uses app.di.CoroutineHolder, not the di.CoroutineHolder imported as AppDispatchers that
        // the other view models use.
        5 -> BrateTroViewModel(
            analytics = scope.get<ContentAnalyticsHelper>(),
            dispatcher = CoroutineHolder.instance,
            useCase = scope.get<BrateTroRepository>(),
        )

        // Asks the Retrofit instance, imported as ComponentRegistry, to generate an implementation
        // of the ContentApi interface; indexes 13, 14 and 16 resolve ContentApi from the scope.
        6 -> (scope.get<ComponentRegistry>().create(ContentApi::class.java))

        7 -> DishUseCase(
            api = scope.get<ApiHolder>(),
            converter = scope.get<DishConverter>(),
        )

        8 -> RepositoryUseCase(
            repository = scope.get<PlaceRequest>(),
            converter = scope.get<MenuConverter>(),
        )

        9 -> RepositoryResourceUseCase(
            repository = scope.get<PlaceRequest>(),
            converter = scope.get<MenuConverter>(),
        )

        10 -> BrateTroRepository(
            remoteDataSource = scope.get<HomeRemoteDataSource>(),
        )

        11 -> ContentAnalyticsHelper(
            analytics = scope.get<Analytics>(),
        )

        12 -> ProfileFactory(
            schedulesFragmentRouter = scope.get<SchedulesFragmentRouter>(),
            accountFragmentRouter = scope.get<AccountFragmentRouter>(),
            ordersFragmentRouter = scope.get<OrdersFragmentRouter>(),
        )

        13 -> ApiHolder(
            api = scope.get<ContentApi>(),
        )

        // The place is fixed to BRAZIL_SP instead of coming from params, so every PlaceRequest
        // built by this index targets that same place.
        14 -> PlaceRequest(
            api = scope.get<ContentApi>(),
            place = Place.BRAZIL_SP,
        )

        15 -> PreferencesHolder(
            sharedPreferencesManager = scope.get<PreferenceStore>(),
        )

        // CoroutineScopeProvider is an alias for CoroutineDispatcher, so this branch resolves a
        // dispatcher from the scope, unlike the static holders used elsewhere. Both arguments are
        // positional.
        16 -> HomeRemoteDataSource(
            scope.get<CoroutineScopeProvider>(),
            scope.get<ContentApi>(),
        )

        17 -> AppLinkRouterImpl(
            appLinkRouter = scope.get<AppLinkRouter>(),
        )

        18 -> MenuExploreMapper()

        19 -> HomeIntentFactory()

        20 -> HomeDeepLinkHandler()

        21 -> RemoteConfigHolder(
            remoteConfig = scope.get<FeatureToggle>(),
        )

        // Arguments are positional, so their order has to follow the MapViewModel constructor.
        22 -> MapViewModel(
            AppDispatchers.instance,
            scope.get<RouteBusiness>(),
            scope.get<MapPointAlertItemConverter>(),
            scope.get<MapPointsDataSource>(),
            scope.get<DirectionsFetcher>(),
        )

        23 -> PointInfoViewModel(
            AppDispatchers.instance,
            scope.get<PointInfoDataSource>(),
            scope.get<MapPointInfoItemConverter>(),
        )

        24 -> MapPointAlertItemConverter()

        25 -> MapPointConverter()

        26 -> MapPointInfoItemConverter()

        27 -> PointInfoMapper()

        // Any index outside 0 to 28, negative values included, falls through to the else branch
        // after this one and yields a MapPointAlertConverter, so an unexpected index never throws
        // here.
        28 -> RouteBusiness()

        else -> MapPointAlertConverter()
    }

}
