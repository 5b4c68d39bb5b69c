/*
 * Registers Koin definitions for one group of features per instance: the caseIndex given to the
 * constructor picks a branch, and invoke adds that branch's singles and factories to the module it
 * receives. Most registrations wrap a numbered definition class and cast it to Definition of the
 * type it is registered under; the rest are lambdas that build the object from get() calls.
 * Nothing is created while registering. Koin runs a single's definition on its first get and a
 * factory's on every get, so one branch can take what another registers, as case 5's parking
 * sources take the ParkingApi of case 17, once all are loaded into the same container. Qualifiers
 * such as EVENT_DETAIL keep two registrations of one type apart.
 */
package app.di

import app.di6.ViewModelDefinitions
import app.data.source.ParkingApi
import app.di.definitions.ModuleDefinition
import app.di6.ModuleActionHandler
import app.deeplink.AccountDeepLinkHandler
import communitylink.CommunityDeepLinkHandler
import app.menu.handlers.MenuExploreBusiness
import app.menu.handlers.MenuExploreMapper
import app.navigation.HomeDeepLinkHandler
import app.navigation.OrdersFragmentRouter
import app.navigation.SchedulesFragmentRouter
import app.profile.tabs.ProfileFactory
import app.remoteconfig2.RemoteConfigHolder
import br.com.pelsavio.home.ui.contentsCM.BrateTroRepository
import br.com.pelsavio.home.ui.contentsCM.BrateTroViewModel
import br.com.pelsavio.home.ui.contentsCM.ContentAnalyticsHelper
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreViewModel
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture.MenuExploreCultureViewModel
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods.MenuExploreFoodsViewModel
import br.com.pelsavio.home.ui.fragments.profile.ProfileViewModel
import br.com.pelsavio.home.ui.tutorial.HomeTutorialRepository
import br.com.pelsavio.home.ui.tutorial.HomeTutorialViewModel
import br.com.pelsavio.maps.converter.RouteInfoConverter
import br.com.pelsavio.maps.ui.MapViewModel
import br.com.pelsavio.maps.ui.PointInfoViewModel
import home.data.HomeRemoteDataSource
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
import navigation.AppLinkNavigator
import preferences.TutorialSharedPreferences
import sytezo.SyteZoAdapter
import app.data.ApiHolder as ContentApiHolder
import app.data.PlaceRequest
import app.data.PreferencesHolder
import app.data.remote.ContentApi
import app.di4.KoinDefinitionLambda as MapsDefinition
import analytics2.DishAnalytics
import android.os.Bundle
import app.booking.update.UpdateBookingUseCase
import app.coroutines2.FetchNetworkResultUseCase
import app.data.repository.NetworkResponseFetcher
import app.di2.ViewModelDefinition
import br.com.pelsavio.home.ui.HomeViewModel
import br.com.pelsavio.home.ui.fragments.home.HomeCmsContentViewModel
import br.com.pelsavio.home.ui.templates.FullScreenTemplateViewModel
import br.com.pelsavio.home.ui.templates.TopThreeTemplateViewModel
import app.restaurants.analytics.RestaurantAnalyticsCallback
import app.restaurants.analytics.RestaurantAnalyticsTracker
import app.session.bundle.BundleHolder
import booking.usecase.BookingRequestUseCase
import booking.usecase.TableInfoUseCase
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
import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel
import coroutines.source.GetAddressUseCase
import home.usecase.FetchHomeUseCase
import restaurant.list.fetch.RestaurantFetchUseCase
import restaurant.menu.state.ProfileStore
import timers.CountdownTimerController
import tracking.MenuAnalyticsPort
import usecase.FetchRestaurantsUseCase
import waitlist.FetchWaitlistStatusRepository
import waitlist.LeaveWaitlistUseCase
import kotlin.coroutines.CoroutineContext
import api2.RestaurantApi
import app.api.holders.RestaurantApiHolder
import app.restaurant.RestaurantRepositoryImpl
import br.com.pelsavio.features.ui.crosssell.restaurant.viewmodel.CrossSellRestaurantViewModel
import crosssell.CrossSellDataSource
import app.mapping.DateFormatHolder
import app.parking.repo.AnalyticsTracker
import app.parking.repo.PaymentRepository
import app.parking.repo.TicketScannerRepository
import app.parking.source.ParkingConfig
import app.parking.source.ScannerSource
import app.parking.source.TicketRequestKey
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketViewModel
import br.com.pelsavio.parking.ui.scanner.TicketScannerViewModel
import br.com.pelsavio.parking.ui.ticket.ParkingTicketViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import analytics3.AnalyticsEventNames
import app.booking.api.BookingApi
import app.booking3.BookingAnalyticsTracker
import app.deeplink.DeepLinkHandler
import foodslink.FoodsLinkRouter
import repository.HomeRepository
import retrofit2.Retrofit
import session.FoodsSession
import api2.OrdersApi
import api2.ScheduleApi
import app.api.holders.OrdersApiHolder
import app.api.holders.ScheduleApiHolder
import app.api.holders.ScheduleRepositoryImpl
import app.schedules.SchedulesRepositoryImpl
import br.com.pelsavio.features.ui.schedules.SchedulesDependencies
import br.com.pelsavio.features.ui.schedules.SchedulesViewModel
import schedule.mapping.ScheduleItemMapper
import app.coroutine2.PagingSourceHolder
import app.orders.paging.OrdersPagingSource
import app.schedules.mapper.PagingMapper
import br.com.pelsavio.features.ui.orders.OrdersViewModel
import br.com.pelsavio.features.ui.schedules.details.bookings.SchedulesDetailBookingViewModel
import br.com.pelsavio.features.ui.schedules.details.events.SchedulesDetailEventViewModel
import business.Business
import domain.SchedulesDetailPaging
import java.util.TimeZone
import orders.OrdersDateConverter
import orders.OrdersModelMapper
import app.garlevio.GuideCardHelper
import br.com.pelsavio.features.ui.address.viewmodel.AddAddressViewModel
import br.com.pelsavio.features.ui.addressbook.viewmodel.AddressBookViewModel
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel
import br.com.pelsavio.features.ui.brisanex.viewmodel.PaymentMethodBookViewModel
import br.com.pelsavio.features.ui.checkout.CheckoutViewModel
import br.com.pelsavio.features.ui.confirmation.viewmodel.ConfirmationViewModel
import br.com.pelsavio.features.ui.events.EventDetailViewModel
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionViewModel
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideViewModel
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeViewModel
import br.com.pelsavio.features.ui.language.LanguageViewModel
import br.com.pelsavio.features.ui.orders.details.OrderDetailsViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.BillingAddressViewModel
import br.com.pelsavio.features.ui.personaldetails.viewModel.PersonalDetailsFormViewModel
import di.CoroutineHolder

/**
 * Declarations of the modules that app.di2.Service* (kinds 1 to 8), app.di4's five modules (17 to 21)
 * and app.di6.AppModules (22 to 24) hold; case 8 of app.callbacks.CallbackDispatcher loads them through
 * guide.di.guideModules, bag.di.bagModules, network.di and integrations.di.integrationModules. Each kind
 * registers the definitions of one definition class, as each class compiles:
 *  1 app.di.definitions2.ModuleDefinitionFactory 0-19 (account), 2 app.di5.DefinitionFactory,
 *  3 the orders and schedules (what app.di5.DefinitionFunction and KoinDefinitionLambda build for them), 4 app.di5.KoinDefinitionLambda, 5 app.di6.ViewModelDefinitions (parking),
 *  6 app.config.CommunityViewModelDefinition 3-29 (communities), 17 app.di4.KoinDefinitionLambda and the
 *  link router (app.di6.ModuleActionHandler 5), 18 app.di.definitions.ModuleDefinition (home, explore,
 *  maps), 19 app.di2.ViewModelDefinition (foods, booking). The other kinds have no definitions of their own.
 */
class KoinModuleLambda(val caseIndex: Int) : (Module) -> Unit {
    /**
     * Koin's module { } expects a Module.() -> Unit, which is the same function type as (Module)
     * -> Unit, so an instance can be passed there and the module being built arrives as the
     * parameter.
     */
    override fun invoke(module: Module) {
        // Only indices 2, 3, 5, 17, 18 and 19 register anything; any other index, such as 1 or 20,
        // reaches else and leaves the module as it was.
        when (caseIndex) {
            2 -> {
                // The bag, checkout, address, payment, schedules, audio guide and event tickets' APIs,
                // repositories and trackers (app.di5.DefinitionFactory). OrdersApiHolder and
                // RestaurantApiHolder come from kinds 3 and 19, the events' EventRepository from
                // app.analytics2's events module; the schedules' repositories are told apart by name.
                val d = { i: Int -> app.di5.DefinitionFactory(i) }
                // Each call to d makes a new DefinitionFactory. The index chooses what it builds,
                // and the cast's type argument is the key Koin files it under, so an index and its
                // type must stay paired, as d(0) goes with AddressApiHolder.
                module.single(definition = d(0) as Definition<app.api.holders.AddressApiHolder>)
                module.single(definition = d(1) as Definition<app.api.holders.CardTokenApiHolder>)
                module.single(definition = d(2) as Definition<app.api.holders.CheckoutOrderApiHolder>)
                // This is the container's ScheduleApiHolder; the schedules list view model of case
                // 3 builds its own holder inline instead of getting this one.
                module.single(definition = d(3) as Definition<app.api.holders.ScheduleApiHolder>)
                // A get of ScheduleRepository must pass named("EVENT_DETAIL") or
                // named("BOOKING_DETAIL"). Case 3 uses the same two names for business.Business, a
                // different type and so a different key, so the pairs do not collide.
                module.factory(named("EVENT_DETAIL"), definition = d(4) as Definition<app.schedules.repository.ScheduleRepository>)
                module.factory(named("BOOKING_DETAIL"), definition = d(5) as Definition<app.schedules.repository.ScheduleRepository>)
                module.single(definition = d(6) as Definition<app.api.holders.GarleVioApiHolder>)
                // No definition class creates the audio guide's API; it comes from the backend's Retrofit like the others.
                module.single { get<Retrofit>().create(api2.GarleVioApi::class.java) }
                module.single(definition = d(9) as Definition<api2.ShoppingBagApi>)
                // From here most entries are factories, so each get runs the definition again and
                // the trackers, use cases and repositories are not shared between screens through
                // the container, while the APIs above stay singles.
                module.factory(definition = d(10) as Definition<app.ui.common.AnalyticsHolder>)
                module.factory(definition = d(11) as Definition<app.guide.completed.CompletedGuideTracker>)
                module.factory(definition = d(12) as Definition<app.player.CultureAnalytics>)
                module.factory(definition = d(13) as Definition<app.analytics3.CheckoutAnalyticsTracker>)
                module.factory(definition = d(14) as Definition<app.features.event.EventsRepository>)
                module.factory(definition = d(15) as Definition<app.features.event.CreateEventOrderUseCase>)
                module.factory(definition = d(17) as Definition<business.TicketDetailsBusiness>)
                module.factory(definition = d(18) as Definition<app.session2.ShoppingBagInteractor>)
                module.factory(definition = d(19) as Definition<addressdomain.AddressRepository>)
                module.single(definition = d(20) as Definition<api2.AddressApi>)
                module.factory(definition = d(21) as Definition<app.payment.save.SavePaymentService>)
                module.factory(definition = d(22) as Definition<app.coroutine.PlaceOrderUseCase>)
                // This registers app.schedules.SchedulesRepositoryImpl; the schedules list view
                // model in case 3 constructs the same class directly, so a change to this
                // registration does not reach it.
                module.factory(definition = d(23) as Definition<app.schedules.SchedulesRepositoryImpl>)
                module.factory(definition = d(26) as Definition<app.guide.GuideLanguageService>)
                module.factory(definition = d(27) as Definition<app.features.event.EventFeatureToggles>)
                module.factory(definition = d(28) as Definition<app.coroutine2.DataSourceLoader>)
                module.factory(definition = d(29) as Definition<app.coroutine2.CachedDataLoader>)
                // What the screens below take, under the types they take it: the bag launcher, the bag's
                // business and API holder, the card tokens, the saved payment methods, the checkout's
                // tracker, the orders' details mapping, the backend's checkout and card-token APIs, its
                // events API (app.config.CommunityViewModelDefinition 28), the events' session times
                // (app.di5.DefinitionFunction 19) and the account settings' navigator.
                module.single { app.ui.bag.BagLauncher }
                // Binds the interface app.business.Business to the interactor from d(18), and each
                // get builds a new interactor. The schedules' business.Business in case 3 is a
                // different type and is registered only under names.
                module.factory<app.business.Business> { get<app.session2.ShoppingBagInteractor>() }
                module.factory { app.api.holders.ShoppingBagApiHolder(get()) }
                // Each interface is bound by resolving its implementation's own registration, so a
                // request for PaymentDataSource runs d(21) and returns a fresh SavePaymentService
                // typed as the interface.
                module.factory<payment.PaymentDataSource> { get<app.payment.save.SavePaymentService>() }
                module.factory<app.payment.sort.FavoritesRepository> { get<app.payment.sort.SavedPaymentMethods>() }
                module.factory<app.analytics3.CheckoutTracker> { get<app.analytics3.CheckoutAnalyticsTracker>() }
                // Built by hand on each get: a new OrderDateFormatter around the one dependency
                // the container supplies, and the mapper around it, returned as ResponseConverter.
                module.factory<converters.ResponseConverter> { orders.mapper.OrderDetailsMapper(orders.mapper.OrderDateFormatter(get())) }
                // Both APIs are singles created from the same Retrofit instance, so they share its
                // base URL and HTTP client.
                module.single { get<Retrofit>().create(api2.CheckoutOrderApi::class.java) }
                module.single { get<Retrofit>().create(api2.CardTokenApi::class.java) }
                // EventApi comes from a definition class on the communities' side; index 28 is the
                // one tied to that type.
                module.single(definition = app.config.CommunityViewModelDefinition(28) as Definition<api2.EventApi>)
                module.factory<session.EventFormatter> { session.SessionTimeFormatter(get()) }
                module.factory { navigation.Navigator() }
                // The bag, checkout, address, payment-method, event and ticket screens' view models and the
                // ticket navigator, as app.di5.DefinitionFunction builds them.
                fun f(arity: Int) = app.di5.DefinitionFunction(arity)
                // f works like d: each call makes a DefinitionFunction whose number must match the
                // cast type, as f(24) goes with ShoppingBagViewModel.
                module.factory(definition = f(13) as Definition<navigation.TicketNavigator>)
                module.factory(definition = f(20) as Definition<EventDetailViewModel>)
                module.factory(definition = f(21) as Definition<EventTicketSelectionViewModel>)
                module.factory(definition = f(22) as Definition<br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel>)
                module.factory(definition = f(24) as Definition<ShoppingBagViewModel>)
                module.factory(definition = f(25) as Definition<CheckoutViewModel>)
                module.factory(definition = f(26) as Definition<AddAddressViewModel>)
                module.factory(definition = f(27) as Definition<AddressBookViewModel>)
                module.factory(definition = f(28) as Definition<AddPaymentMethodViewModel>)
                module.factory(definition = f(-1) as Definition<PaymentMethodBookViewModel>)
                // The billing address form, order confirmation, personal details form, order details,
                // app language and audio guide's language and QR screens: no definition class builds
                // them with these constructors.
                module.factory { BillingAddressViewModel(get()) }
                // The explicit type on the second argument pins it to the PlaceOrderUseCase
                // registered from d(22); the other five get() calls are inferred from the
                // constructor's parameter types. The dispatcher is passed as Dispatchers.Main and
                // is not resolved from the container.
                module.factory { ConfirmationViewModel(Dispatchers.Main, get<app.coroutine.PlaceOrderUseCase>(), get(), get(), get(), get(), get()) }
                // A new GuideCardHelper is created for each view model, not taken from the
                // container, and Dispatchers.IO is passed as a constant.
                module.factory { PersonalDetailsFormViewModel(get(), get(), get(), GuideCardHelper(), Dispatchers.IO) }
                // The first argument comes from the parameters the caller sends with the request,
                // for example through parametersOf. A request without them fails when Koin runs
                // this definition. The other two arguments come from the container, and the
                // dispatcher is IO.
                module.factory { params -> OrderDetailsViewModel(Dispatchers.IO, params.get(), get(), get()) }
                module.factory { LanguageViewModel(get(), get()) }
                // Both of these take Dispatchers.Main directly, so the CoroutineDispatcher binding
                // in case 5 does not affect them.
                module.factory { SelectLanguageGuideViewModel(Dispatchers.Main, get()) }
                module.factory { PlayerQRCodeViewModel(Dispatchers.Main, get(), get()) }
                // The account tab's language holder (app.di.definitions2.ModuleDefinitionFactory 7).
                module.factory(definition = app.di.definitions2.ModuleDefinitionFactory(7) as Definition<app.language2.LanguageManagerHolder>)
            }
            // ViewModelDefinitions indices 0 to 9 are used in order, each paired with the type in
            // its cast. The ParkingApi these sources use is the single registered in case 17.
            5 -> {
                // Parking: the data sources on ParkingApi under the types the loaders take, the
                // loaders under the types the view models take, and the view models.
                module.factory(definition = ViewModelDefinitions(0) as Definition<TicketRequestKey>)
                module.factory(definition = ViewModelDefinitions(1) as Definition<ScannerSource>)
                module.factory(definition = ViewModelDefinitions(2) as Definition<ParkingConfig>)
                module.factory(definition = ViewModelDefinitions(3) as Definition<TicketScannerRepository>)
                module.factory(definition = ViewModelDefinitions(4) as Definition<AnalyticsTracker>)
                module.factory(definition = ViewModelDefinitions(5) as Definition<PaymentRepository>)
                module.factory(definition = ViewModelDefinitions(6) as Definition<DateFormatHolder>)
                // The three view models are factories, so every ticket, payment or scanner screen
                // that asks for one gets its own instance.
                module.factory(definition = ViewModelDefinitions(7) as Definition<ParkingTicketViewModel>)
                module.factory(definition = ViewModelDefinitions(8) as Definition<ParkingPayTicketViewModel>)
                module.factory(definition = ViewModelDefinitions(9) as Definition<TicketScannerViewModel>)
                // The view models set their live data after each call, so their work runs on the main
                // thread.
                module.factory<CoroutineDispatcher> { Dispatchers.Main }
            }
            3 -> {
                // Orders and schedules: the orders' and schedules' APIs, the orders' pages and the
                // schedules' lists (events, bookings) with their view models. The lists' view models
                // set their state from their coroutines, so they run on the main thread.
                module.single { OrdersApiHolder(get<Retrofit>().create(OrdersApi::class.java)) }
                // One ScheduleApi proxy, shared by every get in the container.
                module.single { get<Retrofit>().create(ScheduleApi::class.java) }
                // Each converter is handed the GMT zone rather than TimeZone.getDefault(), so the
                // zone it receives is fixed and does not follow the device's time-zone setting.
                module.factory { OrdersDateConverter(get(), TimeZone.getTimeZone("GMT")) }
                // Each get builds a new holder, paging source and mapper. The mapper's converter
                // comes from the factory above, so it is new each time too.
                module.factory { PagingSourceHolder(OrdersPagingSource(get(), OrdersModelMapper(get<OrdersDateConverter>()))) }
                // The holder is a factory, so every OrdersViewModel gets its own paging source and
                // none is shared between view models.
                module.factory { OrdersViewModel(Dispatchers.Main, get<PagingSourceHolder>(), get()) }
                // Events and bookings use the same classes and differ only in the constant passed
                // to ScheduleRepositoryImpl, EVENTS or BOOKINGS; the qualifier carries that choice
                // through to the view model.
                module.factory<Business>(named("EVENT_DETAIL")) {
                    SchedulesDetailPaging(ScheduleRepositoryImpl(get(), ScheduleRepositoryImpl.EVENTS), PagingMapper(get()))
                }
                module.factory<Business>(named("BOOKING_DETAIL")) {
                    SchedulesDetailPaging(ScheduleRepositoryImpl(get(), ScheduleRepositoryImpl.BOOKINGS), PagingMapper(get()))
                }
                // The name in get(named(...)) must match the definition's qualifier exactly.
                // Without a name, Koin would look for an unqualified business.Business, and this
                // branch registers none.
                module.factory { SchedulesDetailEventViewModel(get(named("EVENT_DETAIL")), Dispatchers.Main, get()) }
                module.factory { SchedulesDetailBookingViewModel(get(named("BOOKING_DETAIL")), Dispatchers.Main, get()) }
                // Unlike the two detail lists, this view model runs on Dispatchers.IO. It builds
                // its repository, holder and mapper inline rather than resolving the
                // SchedulesRepositoryImpl and ScheduleApiHolder registered in case 2; get() only
                // supplies the holder's argument.
                module.factory { SchedulesViewModel(Dispatchers.IO, SchedulesRepositoryImpl(ScheduleApiHolder(get()), ScheduleItemMapper()), get()) }
                module.factory { SchedulesDependencies(get()) }
            }
            19 -> {
                // Foods and booking: the session the foods screens share, the backend API and its
                // repository, the booking analytics and the foods links (also as the link router's
                // handler for "foods"). Their use cases and view models are app.di2.ViewModelDefinition's.
                module.single { FoodsSession() }
                module.single { get<Retrofit>().create(BookingApi::class.java) }
                // This is one HomeRepository, built on the first get from its single dependency.
                module.single { HomeRepository(get()) }
                module.factory { BookingAnalyticsTracker(get()) }
                module.factory { AnalyticsEventNames(get()) }
                // The router is created once. The DeepLinkHandler registration that follows
                // returns this same instance, so no second router is built.
                module.single { FoodsLinkRouter(get(), get()) }
                // named<FoodsLinkRouter>() makes a qualifier from the class. It keeps this
                // DeepLinkHandler registration apart from other handlers of the same interface,
                // and a lookup must pass it to reach the foods handler.
                module.single<DeepLinkHandler>(named<FoodsLinkRouter>()) { get<FoodsLinkRouter>() }
                // The link's query parameters the foods screens read (an empty bundle until a link comes).
                module.single { BundleHolder().apply { bundle = Bundle() } }
                // Restaurants, menus and waitlists: use cases, analytics, the table-ready countdowns,
                // and the dispatcher the waitlist's review joins on; then app.di2's definitions.
                module.factory { FetchRestaurantsUseCase(get()) }
                module.factory { NetworkResponseFetcher(get()) }
                module.factory { FetchHomeUseCase(get()) }
                module.factory { LeaveWaitlistUseCase(get()) }
                // Screens ask for the interfaces RestaurantAnalyticsCallback and MenuAnalyticsPort
                // and receive a new tracker each time.
                module.factory<RestaurantAnalyticsCallback> { RestaurantAnalyticsTracker(get()) }
                module.factory<MenuAnalyticsPort> { DishAnalytics(get()) }
                // A new controller is built on every get, so countdowns are not shared between
                // screens through the container.
                module.factory { CountdownTimerController() }
                // This is bound as CoroutineContext, not as CoroutineDispatcher. Koin looks
                // definitions up by their declared type, so get<CoroutineContext>() yields IO here
                // while get<CoroutineDispatcher>() yields case 5's Main, even though a dispatcher
                // is itself a CoroutineContext.
                module.factory<CoroutineContext> { Dispatchers.IO }
                // The restaurants a purchase's end offers (cross-sell), in the venue's order.
                module.single { get<Retrofit>().create(RestaurantApi::class.java) }
                module.factory { RestaurantApiHolder(get()) }
                // The cross-sell data source is the restaurant repository, built with two
                // container dependencies on each get.
                module.factory<CrossSellDataSource> { RestaurantRepositoryImpl(get(), get()) }
                // The main dispatcher is passed directly and not resolved from the container.
                module.factory { CrossSellRestaurantViewModel(get(), Dispatchers.Main) }
                // ViewModelDefinition indices 0 to 29 run in order from here. Each index is paired
                // with the type in its cast, so moving lines changes nothing, but changing an
                // index changes what that type resolves to.
                module.factory(definition = ViewModelDefinition(0) as Definition<TableInfoUseCase>)
                module.factory(definition = ViewModelDefinition(1) as Definition<BookingRequestUseCase>)
                module.factory(definition = ViewModelDefinition(2) as Definition<FetchNetworkResultUseCase>)
                module.factory(definition = ViewModelDefinition(3) as Definition<RestaurantFetchUseCase>)
                module.factory(definition = ViewModelDefinition(4) as Definition<UpdateBookingUseCase>)
                module.factory(definition = ViewModelDefinition(5) as Definition<FetchWaitlistStatusRepository>)
                module.factory(definition = ViewModelDefinition(6) as Definition<GetAddressUseCase>)
                // Every view model from here on is a factory, so each get returns a new instance.
                module.factory(definition = ViewModelDefinition(7) as Definition<RestaurantListViewModel>)
                module.factory(definition = ViewModelDefinition(8) as Definition<RestaurantProfileViewModel>)
                module.factory(definition = ViewModelDefinition(9) as Definition<BelveVioViewModel>)
                module.factory(definition = ViewModelDefinition(10) as Definition<WaitlistReviewViewModel>)
                module.factory(definition = ViewModelDefinition(11) as Definition<WaitlistTableReadyViewModel>)
                module.factory(definition = ViewModelDefinition(12) as Definition<DishDetailViewModel>)
                module.factory(definition = ViewModelDefinition(13) as Definition<ProfileStore>)
                module.factory(definition = ViewModelDefinition(14) as Definition<WaitlistStatusViewModel>)
                module.factory(definition = ViewModelDefinition(15) as Definition<BookingViewModel>)
                module.factory(definition = ViewModelDefinition(16) as Definition<RestaurantViewModel>)
                module.factory(definition = ViewModelDefinition(17) as Definition<RestaurantMenuViewModel>)
                module.factory(definition = ViewModelDefinition(18) as Definition<RestaurantBookingViewModel>)
                module.factory(definition = ViewModelDefinition(19) as Definition<BookingFilterViewModel>)
                module.factory(definition = ViewModelDefinition(20) as Definition<ReleaseBookingFilterViewModel>)
                module.factory(definition = ViewModelDefinition(21) as Definition<BookingReviewViewModel>)
                module.factory(definition = ViewModelDefinition(22) as Definition<ConfirmBookingViewModel>)
                module.factory(definition = ViewModelDefinition(23) as Definition<BookingConfirmationViewModel>)
                module.factory(definition = ViewModelDefinition(24) as Definition<BookingDetailsViewModel>)
                module.factory(definition = ViewModelDefinition(25) as Definition<ReservationDetailsViewModel>)
                // The home screen's view models, its feed's and the feed's templates' (these two take their data).
                module.factory(definition = ViewModelDefinition(26) as Definition<HomeCmsContentViewModel>)
                module.factory(definition = ViewModelDefinition(27) as Definition<HomeViewModel>)
                module.factory(definition = ViewModelDefinition(28) as Definition<FullScreenTemplateViewModel>)
                module.factory(definition = ViewModelDefinition(29) as Definition<TopThreeTemplateViewModel>)
            }
            // MapsDefinition is app.di4.KoinDefinitionLambda under an import alias; its indices 0,
            // 2, 3, 4, 5 and 7 are the ones registered here.
            17 -> {
                // Maps, parking and links: the route's converter, the venue map's points, point info
                // and directions, the explore's SyteZo adapter, ParkingApi on the backend and the link
                // router over every feature's link handler.
                module.factory(definition = MapsDefinition(0) as Definition<RouteInfoConverter>)
                module.factory(definition = MapsDefinition(2) as Definition<MapPointsDataSource>)
                module.factory(definition = MapsDefinition(3) as Definition<PointInfoDataSource>)
                module.factory(definition = MapsDefinition(4) as Definition<DirectionsFetcher>)
                module.factory(definition = MapsDefinition(5) as Definition<SyteZoAdapter>)
                // ParkingApi is a single, and the parking data sources of case 5 take it, so that
                // branch depends on this one being loaded into the same container.
                module.single(definition = MapsDefinition(7) as Definition<ParkingApi>)
                // The account and community handlers are singles under their own types. Their
                // definitions run only on first get, so their order relative to the router's
                // registration below does not matter.
                module.single { AccountDeepLinkHandler() }
                module.single { CommunityDeepLinkHandler() }
                // ModuleActionHandler(5) is called with this same module, so its definitions join
                // this branch's instead of forming a separate module.
                ModuleActionHandler(5).invoke(module)
            }
            18 -> {
                // Home, explore, profile tab and maps: app.di.definitions.ModuleDefinition's view models
                // and what they take; the explore's foods and culture pages are told apart by name.
                module.factory(definition = ModuleDefinition(0) as Definition<ProfileViewModel>)
                module.factory(definition = ModuleDefinition(1) as Definition<MenuExploreFoodsViewModel>)
                module.factory(definition = ModuleDefinition(2) as Definition<MenuExploreCultureViewModel>)
                module.factory(definition = ModuleDefinition(3) as Definition<MenuExploreViewModel>)
                module.factory(definition = ModuleDefinition(4) as Definition<HomeTutorialViewModel>)
                module.factory(definition = ModuleDefinition(5) as Definition<BrateTroViewModel>)
                // ContentApi is a single, so every get returns one shared instance; most other
                // entries in this branch are factories.
                module.single(definition = ModuleDefinition(6) as Definition<ContentApi>)
                module.factory(definition = ModuleDefinition(7) as Definition<DishUseCase>)
                // The two MenuExploreBusiness factories differ only by name. A request for the
                // foods or culture page's business must pass the matching qualifier, because none
                // is registered without a name.
                module.factory(named("MENU_EXPLORE_FOODS_BUSINESS"), definition = ModuleDefinition(8) as Definition<MenuExploreBusiness>)
                module.factory(named("MENU_EXPLORE_CULTURE_BUSINESS"), definition = ModuleDefinition(9) as Definition<MenuExploreBusiness>)
                module.factory(definition = ModuleDefinition(10) as Definition<BrateTroRepository>)
                module.factory(definition = ModuleDefinition(11) as Definition<ContentAnalyticsHelper>)
                module.factory(definition = ModuleDefinition(12) as Definition<ProfileFactory>)
                module.factory(definition = ModuleDefinition(13) as Definition<ContentApiHolder>)
                module.factory(definition = ModuleDefinition(14) as Definition<PlaceRequest>)
                module.factory(definition = ModuleDefinition(15) as Definition<PreferencesHolder>)
                module.factory(definition = ModuleDefinition(16) as Definition<HomeRemoteDataSource>)
                module.factory(definition = ModuleDefinition(17) as Definition<AppLinkNavigator>)
                module.factory(definition = ModuleDefinition(18) as Definition<MenuExploreMapper>)
                // HomeDeepLinkHandler is a single, so the same handler object answers every get.
                module.single(definition = ModuleDefinition(20) as Definition<HomeDeepLinkHandler>)
                module.factory(definition = ModuleDefinition(21) as Definition<RemoteConfigHolder>)
                module.factory(definition = ModuleDefinition(22) as Definition<MapViewModel>)
                module.factory(definition = ModuleDefinition(23) as Definition<PointInfoViewModel>)
                module.factory(definition = ModuleDefinition(24) as Definition<MapPointAlertItemConverter>)
                module.factory(definition = ModuleDefinition(25) as Definition<MapPointConverter>)
                module.factory(definition = ModuleDefinition(26) as Definition<MapPointInfoItemConverter>)
                module.factory(definition = ModuleDefinition(27) as Definition<PointInfoMapper>)
                module.factory(definition = ModuleDefinition(28) as Definition<RouteBusiness>)
                module.factory(definition = ModuleDefinition(29) as Definition<MapPointAlertConverter>)
                // HomeTutorialRepository is backed by TutorialSharedPreferences, built on each get
                // from one container dependency.
                module.factory<HomeTutorialRepository> { TutorialSharedPreferences(get()) }
                module.factory { DishConverter() }
                // These routers take no dependencies and are built new on every get.
                module.factory { SchedulesFragmentRouter() }
                module.factory { OrdersFragmentRouter() }
            }
            else -> Unit
        }
    }
}
