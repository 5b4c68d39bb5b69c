/*
 * Builds the app's Koin-managed objects: use cases, a profile store and the screen view models. It
 * is a single function object whose `index` picks the branch, so one class serves many
 * registrations. Each branch resolves its constructor arguments from the given `Scope`, so every
 * type it asks for must be resolvable there when `invoke` runs. Most branches also pass a fixed
 * coroutine dispatcher. Only the two template branches read the `ParametersHolder`, so callers of
 * those must supply the template data when they request the object.
 */
package app.di2

import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

import androidx.recyclerview.widget.J_2

import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.ConfirmBookingViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.confirmation.viewmodel.BookingConfirmationViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.BookingFilterViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.ReleaseBookingFilterViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.viewmodel.BelveVioViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.review.viewmodel.BookingReviewViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.viewmodel.BookingViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.viewmodel.RestaurantBookingViewModel
import br.com.pelsavio.foods.restaurants.detail.menu.dish.viewmodel.DishDetailViewModel
import br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.viewmodel.WaitlistReviewViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel.WaitlistStatusViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel.WaitlistTableReadyViewModel
import br.com.pelsavio.foods.restaurants.detail.restaurant.viewmodel.RestaurantViewModel
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel
import br.com.pelsavio.home.entity.templates.FullScreenTemplateData
import br.com.pelsavio.home.entity.templates.TopThreeTemplateData
import br.com.pelsavio.home.ui.HomeViewModel
import br.com.pelsavio.home.ui.fragments.home.HomeCmsContentViewModel
import br.com.pelsavio.home.ui.templates.FullScreenTemplateViewModel
import br.com.pelsavio.home.ui.templates.TopThreeTemplateViewModel

import kotlin.coroutines.CoroutineContext

import org.koin.core.error.DefinitionParameterException

import coroutines.source.GetAddressUseCase
import analytics.Analytics
import booking.usecase.BookingRequestUseCase
import booking.BookingUseCase
import booking.usecase.TableInfoUseCase
import app.booking3.BookingAnalyticsTracker
import app.booking.update.UpdateBookingUseCase
import app.session.bundle.BundleHolder
import callbacks.IndexedCallback
import countdown.CountdownTimerController
import menu.dish.DishUseCase
import analytics3.AnalyticsEventNames
import features.FeatureToggle
import homelinks.HomeContentRouter
import links.FoodsLinkRouter
import home.usecase.FetchHomeUseCase
import menuanalytics.MenuAnalyticsPort
import app.coroutines2.FetchNetworkResultUseCase
import app.prefs.PreferenceStore
import restaurant.menu.state.ProfileStore
import repository.HomeRepository
import app.data.repository.NetworkResponseFetcher
import restaurantanalytics.RestaurantAnalyticsCallback
import restaurant.list.fetch.RestaurantFetchUseCase
import restaurants.FetchRestaurantsUseCase
import session.FoodsSession
import state.TextState
import userstorage.UserDataStorage
import waitlist.FetchWaitlistStatusRepository
import waitlist.FetchWaitlistStatusUseCase
import waitlist.LeaveWaitlistUseCase

// Creates the dependency registered under [index], resolving its constructor arguments from the scope.
class ViewModelDefinition(val index: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Indexes 0 to 28 each build a specific type. Any other value, including negative ones, falls to
   * the `else` branch and yields a `TopThreeTemplateViewModel`. The result is typed `Any`, so the
   * caller casts it to the registered type. Every call runs a constructor, so whether an instance
   * is shared depends on how this definition is registered.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
    // Branches 0 to 6 each wrap the scope's `HomeRepository`. Branch 5 additionally needs a
    // `PreferenceStore`.
    0 -> TableInfoUseCase(scope.get<HomeRepository>())
    1 -> BookingRequestUseCase(scope.get<HomeRepository>())
    2 -> FetchNetworkResultUseCase(scope.get<HomeRepository>())
    3 -> RestaurantFetchUseCase(scope.get<HomeRepository>())
    4 -> UpdateBookingUseCase(scope.get<HomeRepository>())
    5 -> FetchWaitlistStatusRepository(scope.get<HomeRepository>(), scope.get<PreferenceStore>())
    6 -> GetAddressUseCase(scope.get<HomeRepository>())
    // The dispatcher is passed as the first argument. Most view models here get
    // `Dispatchers.Main`, and a few get `IO` or `Default`.
    7 -> RestaurantListViewModel(Dispatchers.Main,scope.get<FetchRestaurantsUseCase>(),scope.get<BundleHolder>(),scope.get<FoodsSession>(),scope.get<RestaurantAnalyticsCallback>(),scope.get<FeatureToggle>())
    8 -> RestaurantProfileViewModel(Dispatchers.IO,scope.get<FetchWaitlistStatusUseCase>(),scope.get<LeaveWaitlistUseCase>(),scope.get<FoodsSession>(),scope.get<FeatureToggle>(),scope.get<Analytics>())
    9 -> BelveVioViewModel(Dispatchers.Main,scope.get<FoodsSession>(),scope.get<UpdateBookingUseCase>(),scope.get<BundleHolder>(),scope.get<FoodsLinkRouter>(),scope.get<Analytics>(),scope.get<UserDataStorage>())
    // This branch takes its `CoroutineContext` from the scope instead of a fixed dispatcher.
    // Whatever context is registered there is what this view model runs on.
    10 -> WaitlistReviewViewModel(scope.get<GetAddressUseCase>(),scope.get<CoroutineContext>(),scope.get<FoodsSession>(),scope.get<UserDataStorage>(),scope.get<Analytics>())
    // `CountdownTimerController` is requested twice. Whether both arguments receive the same
    // instance depends on how that type is registered.
    11 -> WaitlistTableReadyViewModel(Dispatchers.Main,scope.get<FetchWaitlistStatusUseCase>(),scope.get<FoodsSession>(),scope.get<LeaveWaitlistUseCase>(),scope.get<CountdownTimerController>(),scope.get<CountdownTimerController>())
    12 -> DishDetailViewModel(Dispatchers.Main,scope.get<FetchHomeUseCase>(),scope.get<BundleHolder>(),scope.get<FoodsSession>())
    // Branch 13 builds a `ProfileStore`, not a view model. It seeds the store's name state from
    // the current session.
    13 -> {
      val foodsSession = scope.get<FoodsSession>()
      val store = ProfileStore()
      val nameState = TextState()
      // The state is attached to the store before it is updated, so the store exposes the seeded
      // name.
      store.nameState = nameState
      // The name is written only when both the session's restaurant and its `restaurantName` are
      // non-null. For example, a restaurant with a null name leaves `nameState` exactly as its
      // constructor made it.
      val restaurant: Restaurant? = foodsSession.restaurant
      if (restaurant != null) {
        val restaurantName = restaurant.restaurantName
        if (restaurantName != null) {
          nameState.update(restaurantName)
        }
      }
      store
    }
    // The `IndexedCallback` is created inline rather than resolved, so each view model built here
    // gets its own callback object.
    14 -> WaitlistStatusViewModel(Dispatchers.IO,scope.get<FetchWaitlistStatusUseCase>(),scope.get<LeaveWaitlistUseCase>(),IndexedCallback(10, null),scope.get<FoodsSession>(),scope.get<Analytics>())
    15 -> BookingViewModel(scope.get<FoodsSession>(),scope.get<Analytics>())
    16 -> RestaurantViewModel(Dispatchers.Main,scope.get<FoodsSession>(),scope.get<FetchRestaurantsUseCase>(),scope.get<NetworkResponseFetcher>(),scope.get<Analytics>())
    17 -> RestaurantMenuViewModel(Dispatchers.Main,scope.get<FetchHomeUseCase>(),scope.get<FoodsSession>(),scope.get<MenuAnalyticsPort>())
    18 -> RestaurantBookingViewModel(Dispatchers.Main,scope.get<TableInfoUseCase>(),scope.get<FoodsSession>(),scope.get<Analytics>())
    19 -> BookingFilterViewModel(Dispatchers.Main,scope.get<TableInfoUseCase>(),scope.get<FoodsSession>(),scope.get<Analytics>())
    20 -> ReleaseBookingFilterViewModel(Dispatchers.Main,scope.get<TableInfoUseCase>(),scope.get<FoodsSession>())
    21 -> BookingReviewViewModel(Dispatchers.Main,scope.get<BookingUseCase>(),scope.get<Analytics>(),scope.get<UserDataStorage>(),scope.get<FoodsSession>())
    // Lookups happen in the order written: `BookingUseCase`, `AnalyticsEventNames`,
    // `UserDataStorage`, then `FoodsSession`. If several are unregistered, the first one in this
    // order is the failure reported. The constructor receives them in a different order.
    22 -> {
      val dispatcher = Dispatchers.Main
      val bookingUseCase = scope.get<BookingUseCase>()
      val eventNames = scope.get<AnalyticsEventNames>()
      val userDataStorage = scope.get<UserDataStorage>()
      val foodsSession = scope.get<FoodsSession>()
      ConfirmBookingViewModel(dispatcher,foodsSession,eventNames,bookingUseCase,userDataStorage)
    }
    23 -> BookingConfirmationViewModel(scope.get<FoodsSession>(),scope.get<Analytics>())
    24 -> BookingDetailsViewModel(Dispatchers.Main,scope.get<FetchNetworkResultUseCase>(),scope.get<RestaurantFetchUseCase>(),scope.get<BundleHolder>(),scope.get<FoodsSession>(),scope.get<Analytics>())
    // This branch matches branch 24 except for the last argument, which is a
    // `BookingAnalyticsTracker` instead of `Analytics`.
    25 -> ReservationDetailsViewModel(Dispatchers.Main,scope.get<FetchNetworkResultUseCase>(),scope.get<RestaurantFetchUseCase>(),scope.get<BundleHolder>(),scope.get<FoodsSession>(),scope.get<BookingAnalyticsTracker>())
    26 -> {
      val dispatcher = Dispatchers.Default
      val dishUseCase = scope.get<DishUseCase>()
      // `J_2(1)` is constructed here rather than taken from the scope. It is passed to the
      // constructor after the router, not in the order the locals are declared.
      val callback = J_2(1)
      val analytics = scope.get<Analytics>()
      val router = scope.get<HomeContentRouter>()
      HomeCmsContentViewModel(dispatcher,dishUseCase,router,callback,analytics)
    }
    27 -> HomeViewModel(scope.get<Analytics>())
    // `Analytics` is resolved before the parameter check, so a missing `Analytics` registration
    // fails first. The template data is looked up by class among the caller's parameters.
    28 -> {
      val analytics = scope.get<Analytics>()
      // A missing parameter raises `DefinitionParameterException`, whose message names the full
      // class name of `FullScreenTemplateData`. The caller must therefore pass that data when
      // requesting index 28.
      val data = parameters.getOrNull<FullScreenTemplateData>(FullScreenTemplateData::class) as FullScreenTemplateData?
        ?: throw DefinitionParameterException("No value found for type '" + FullScreenTemplateData::class.getFullName() + "'")
      FullScreenTemplateViewModel(analytics,data)
    }
    else -> {
      // This branch mirrors index 28 for `TopThreeTemplateData`. It is reached by index 29 or any
      // index not listed above, so an unknown index also fails here when no `TopThreeTemplateData`
      // parameter is supplied.
      val analytics = scope.get<Analytics>()
      val data = parameters.getOrNull<TopThreeTemplateData>(TopThreeTemplateData::class) as TopThreeTemplateData?
        ?: throw DefinitionParameterException("No value found for type '" + TopThreeTemplateData::class.getFullName() + "'")
      TopThreeTemplateViewModel(analytics,data)
    }
  }
}
