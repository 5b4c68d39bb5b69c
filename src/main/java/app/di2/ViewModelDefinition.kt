package app.di2

import Yh.U_2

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
class ViewModelDefinition(val index: Int) : Function2<Si.b_2, Pi.a_2, Any> {
  /**
   * Indices 0 to 28 each build one type. Every other value, including 29, negatives and anything
   * larger, falls to the else branch and builds a TopThreeTemplateViewModel. Each call constructs
   * new objects, and nothing is cached in this class. Each `as` cast throws if a lookup yields
   * null or another type, so a missing registration fails here, when the object is created.
   */
  override fun invoke(scope: Si.b_2, parameters: Pi.a_2): Any = when (index) {
    // Indices 0 to 6 build use cases and a repository from HomeRepository. Later entries request
    // these classes by type, for example TableInfoUseCase for 18 to 20 and UpdateBookingUseCase
    // for 9.
    0 -> TableInfoUseCase(scope.b(null, HomeRepository::class, null) as HomeRepository)
    1 -> BookingRequestUseCase(scope.b(null, HomeRepository::class, null) as HomeRepository)
    2 -> FetchNetworkResultUseCase(scope.b(null, HomeRepository::class, null) as HomeRepository)
    3 -> RestaurantFetchUseCase(scope.b(null, HomeRepository::class, null) as HomeRepository)
    4 -> UpdateBookingUseCase(scope.b(null, HomeRepository::class, null) as HomeRepository)
    // This is the only entry in this group that also needs a PreferenceStore.
    5 -> FetchWaitlistStatusRepository(scope.b(null, HomeRepository::class, null) as HomeRepository, scope.b(null, PreferenceStore::class, null) as PreferenceStore)
    6 -> GetAddressUseCase(scope.b(null, HomeRepository::class, null) as HomeRepository)
    7 -> RestaurantListViewModel(U_2.a,scope.b(null, FetchRestaurantsUseCase::class, null) as FetchRestaurantsUseCase,scope.b(null, BundleHolder::class, null) as BundleHolder,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, RestaurantAnalyticsCallback::class, null) as RestaurantAnalyticsCallback,scope.b(null, FeatureToggle::class, null) as FeatureToggle)
    8 -> RestaurantProfileViewModel(U_2.b,scope.b(null, FetchWaitlistStatusUseCase::class, null) as FetchWaitlistStatusUseCase,scope.b(null, LeaveWaitlistUseCase::class, null) as LeaveWaitlistUseCase,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, FeatureToggle::class, null) as FeatureToggle,scope.b(null, Analytics::class, null) as Analytics)
    9 -> BelveVioViewModel(U_2.b,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, UpdateBookingUseCase::class, null) as UpdateBookingUseCase,scope.b(null, BundleHolder::class, null) as BundleHolder,scope.b(null, FoodsLinkRouter::class, null) as FoodsLinkRouter,scope.b(null, Analytics::class, null) as Analytics,scope.b(null, UserDataStorage::class, null) as UserDataStorage)
    // This entry takes a CoroutineContext from the scope and has no U_2 argument, unlike its
    // neighbours.
    10 -> WaitlistReviewViewModel(scope.b(null, GetAddressUseCase::class, null) as GetAddressUseCase,scope.b(null, CoroutineContext::class, null) as CoroutineContext,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, UserDataStorage::class, null) as UserDataStorage,scope.b(null, Analytics::class, null) as Analytics)
    11 -> WaitlistTableReadyViewModel(U_2.b,scope.b(null, FetchWaitlistStatusUseCase::class, null) as FetchWaitlistStatusUseCase,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, LeaveWaitlistUseCase::class, null) as LeaveWaitlistUseCase,scope.b(null, CountdownTimerController::class, null) as CountdownTimerController,scope.b(null, CountdownTimerController::class, null) as CountdownTimerController)
    12 -> DishDetailViewModel(U_2.b,scope.b(null, FetchHomeUseCase::class, null) as FetchHomeUseCase,scope.b(null, BundleHolder::class, null) as BundleHolder,scope.b(null, FoodsSession::class, null) as FoodsSession)
    13 -> {
      // Unlike the entries around it, this builds a ProfileStore rather than a view model, and
      // fills it from the session once, at creation.
      val foodsSession = scope.b(null, FoodsSession::class, null) as FoodsSession
      val store = ProfileStore()
      val nameState = TextState()
      store.nameState = nameState
      val restaurant: Restaurant? = foodsSession.restaurant
      // The name is written only when the session holds a restaurant with a non-null
      // restaurantName. Otherwise nameState keeps whatever TextState() starts with. Later changes
      // to the session are not read here.
      if (restaurant != null) {
        val restaurantName = restaurant.restaurantName
        if (restaurantName != null) {
          nameState.update(restaurantName)
        }
      }
      store
    }
    // IndexedCallback is constructed on every call with fixed arguments instead of being looked up
    // in the scope.
    14 -> WaitlistStatusViewModel(U_2.b,scope.b(null, FetchWaitlistStatusUseCase::class, null) as FetchWaitlistStatusUseCase,scope.b(null, LeaveWaitlistUseCase::class, null) as LeaveWaitlistUseCase,IndexedCallback(10, null),scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, Analytics::class, null) as Analytics)
    15 -> BookingViewModel(scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, Analytics::class, null) as Analytics)
    16 -> RestaurantViewModel(U_2.b,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, FetchRestaurantsUseCase::class, null) as FetchRestaurantsUseCase,scope.b(null, NetworkResponseFetcher::class, null) as NetworkResponseFetcher,scope.b(null, Analytics::class, null) as Analytics)
    17 -> RestaurantMenuViewModel(U_2.a,scope.b(null, FetchHomeUseCase::class, null) as FetchHomeUseCase,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, MenuAnalyticsPort::class, null) as MenuAnalyticsPort)
    18 -> RestaurantBookingViewModel(U_2.b,scope.b(null, TableInfoUseCase::class, null) as TableInfoUseCase,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, Analytics::class, null) as Analytics)
    19 -> BookingFilterViewModel(U_2.b,scope.b(null, TableInfoUseCase::class, null) as TableInfoUseCase,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, Analytics::class, null) as Analytics)
    20 -> ReleaseBookingFilterViewModel(U_2.b,scope.b(null, TableInfoUseCase::class, null) as TableInfoUseCase,scope.b(null, FoodsSession::class, null) as FoodsSession)
    21 -> BookingReviewViewModel(U_2.b,scope.b(null, BookingUseCase::class, null) as BookingUseCase,scope.b(null, Analytics::class, null) as Analytics,scope.b(null, UserDataStorage::class, null) as UserDataStorage,scope.b(null, FoodsSession::class, null) as FoodsSession)
    22 -> {
      // Lookups run in this local order, but the constructor takes (dispatcher, foodsSession,
      // eventNames, bookingUseCase, userDataStorage). Reordering these lines changes only the
      // lookup order, not the argument positions.
      val dispatcher = U_2.b
      val bookingUseCase = scope.b(null, BookingUseCase::class, null) as BookingUseCase
      val eventNames = scope.b(null, AnalyticsEventNames::class, null) as AnalyticsEventNames
      val userDataStorage = scope.b(null, UserDataStorage::class, null) as UserDataStorage
      val foodsSession = scope.b(null, FoodsSession::class, null) as FoodsSession
      ConfirmBookingViewModel(dispatcher,foodsSession,eventNames,bookingUseCase,userDataStorage)
    }
    23 -> BookingConfirmationViewModel(scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, Analytics::class, null) as Analytics)
    24 -> BookingDetailsViewModel(U_2.b,scope.b(null, FetchNetworkResultUseCase::class, null) as FetchNetworkResultUseCase,scope.b(null, RestaurantFetchUseCase::class, null) as RestaurantFetchUseCase,scope.b(null, BundleHolder::class, null) as BundleHolder,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, Analytics::class, null) as Analytics)
    25 -> ReservationDetailsViewModel(U_2.b,scope.b(null, FetchNetworkResultUseCase::class, null) as FetchNetworkResultUseCase,scope.b(null, RestaurantFetchUseCase::class, null) as RestaurantFetchUseCase,scope.b(null, BundleHolder::class, null) as BundleHolder,scope.b(null, FoodsSession::class, null) as FoodsSession,scope.b(null, BookingAnalyticsTracker::class, null) as BookingAnalyticsTracker)
    26 -> {
      val dispatcher = U_2.a
      val dishUseCase = scope.b(null, DishUseCase::class, null) as DishUseCase
      // A new J_2 is built for each view model and is not shared through the scope. The router is
      // looked up last but passed before the callback.
      val callback = J_2(1)
      val analytics = scope.b(null, Analytics::class, null) as Analytics
      val router = scope.b(null, HomeContentRouter::class, null) as HomeContentRouter
      HomeCmsContentViewModel(dispatcher,dishUseCase,router,callback,analytics)
    }
    27 -> HomeViewModel(scope.b(null, Analytics::class, null) as Analytics)
    28 -> {
      // Analytics is resolved before the parameter check, so a missing parameter fails only after
      // this lookup has already run.
      val analytics = scope.b(null, Analytics::class, null) as Analytics
      // The requester must supply a FullScreenTemplateData in the parameters. If it is absent or
      // null, a DefinitionParameterException naming the type is thrown instead of building the
      // view model.
      val data = parameters.b(FullScreenTemplateData::class) as FullScreenTemplateData?
        ?: throw DefinitionParameterException("No value found for type '" + Ti.a_2.a(FullScreenTemplateData::class) + "'")
      FullScreenTemplateViewModel(analytics,data)
    }
    else -> {
      // This follows the same contract as index 28, with TopThreeTemplateData as the required
      // parameter. Because this is the else branch, an out-of-range index also reaches this check.
      val analytics = scope.b(null, Analytics::class, null) as Analytics
      val data = parameters.b(TopThreeTemplateData::class) as TopThreeTemplateData?
        ?: throw DefinitionParameterException("No value found for type '" + Ti.a_2.a(TopThreeTemplateData::class) + "'")
      TopThreeTemplateViewModel(analytics,data)
    }
  }
}
