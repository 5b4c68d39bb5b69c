/*
 * Builds dependency objects for a Koin container. Each instance holds a code in arity that picks
 * one of thirty factory branches, and invoke casts its first argument to a Koin Scope and resolves
 * constructor arguments through get. Codes 1, 12 and 23 produce Retrofit service implementations,
 * and the other branches build repositories, mappers, routers and view models, with each view
 * model given the shared CoroutineHolder.dispatcher. Dependencies are looked up only when a branch
 * runs, so every type a branch requests must already be registered in that scope, or Koin's get
 * throws at that moment.
 */
package app.di5

import retrofit2.Retrofit as ComponentRegistry
import app.analytics3.CheckoutTracker
import analytics.Analytics
import app.api.holders.ApiHolderI
import app.api.holders.OrdersApiHolder
import app.coroutine2.NetworkResultFetcher
import app.features.event.CreateEventOrderUseCase
import app.features.event.EventFeatureToggles
import domain.SchedulesDetailPaging as OrdersPagingSource
import app.payment.sort.FavoritesRepository
import app.prefs.PreferenceStore
import app.restaurant.RestaurantRepositoryImpl
import app.ui.bag.BagLauncher
import app.util.time.CurrentDate
import api2.CardTokenApi
import api2.CheckoutOrderApi
import api2.ScheduleApi
import org.koin.core.qualifier.named
import di.CoroutineHolder
import navigation.SchedulesFragmentRouter
import navigation.TicketNavigator
import navigation.HomeFragmentRouter
import navigation.OrdersFragmentRouter
import navigation.CheckoutFragmentRouter
import navigation.AccountFragmentRouter
import app.business.Business
import booking.BookingViewModel2
import toggles.FeatureToggle
import userstorage.UserDataStorage
import userdata.UserDataBusiness
import session.SessionTimeFormatter
import language.LanguageManager
import orders.OrdersMapper
import ordersmapping.DateConverter
import orders.OrdersModelMapper
import orders.OrdersMapperImpl
import orders.OrdersDateConverter
import app.schedules.mapper.PagingMapper
import app.schedule.status.ScheduleStatusResolver
import addressdomain.AddressRepository
import schedule.mapping.ScheduleItemMapper
import repositories.EventRepository
import app.orders.paging.OrdersPagingSource as OrdersRepository
import payment.PaymentDataSource
import app.schedules.repository.ScheduleRepository
import org.koin.core.scope.Scope as Scope2
import br.com.pelsavio.features.ui.address.viewmodel.AddAddressViewModel
import br.com.pelsavio.features.ui.addressbook.viewmodel.AddressBookViewModel
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel
import br.com.pelsavio.features.ui.checkout.CheckoutViewModel
import br.com.pelsavio.features.ui.events.EventDetailViewModel
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionViewModel
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel
import br.com.pelsavio.features.ui.brisanex.viewmodel.PaymentMethodBookViewModel
import java.util.TimeZone

/**
 * arity selects a branch rather than counting arguments: 0 to 28 each map to one definition, and
 * any other value, such as 29 or -1, falls into the else branch and builds
 * PaymentMethodBookViewModel. A first argument that is not a Scope fails with ClassCastException.
 */
class DefinitionFunction(val arity: Int) : Function2<Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (arity) {
            // Code 0 resolves the OrdersApiHolder and wraps it in a NetworkResultFetcher.
            0 -> ((p1 as Scope2).get<OrdersApiHolder>()).let { netApi -> NetworkResultFetcher(netApi) }
            // Retrofit's create builds a proxy implementing the given interface, and each call
            // makes a new one. Codes 12 and 23 follow the same pattern for CheckoutOrderApi and
            // ScheduleApi.
            1 -> (((p1 as Scope2).get<ComponentRegistry>()).create(CardTokenApi::class.java) as CardTokenApi)
            2 -> (p1 as Scope2).let { scope -> RestaurantRepositoryImpl((scope.get<ApiHolderI>()), (scope.get<FeatureToggle>())) }
            // Codes 3 and 4 build the same class and differ only in the qualifier: "EVENT_DETAIL"
            // here and "BOOKING_DETAIL" below choose which ScheduleRepository binding backs it. A
            // qualifier with no registered binding makes get throw.
            3 -> (p1 as Scope2).let { scope -> OrdersPagingSource((scope.get<ScheduleRepository>(named("EVENT_DETAIL")) as ScheduleRepository), (scope.get<PagingMapper>())) }
            4 -> (p1 as Scope2).let { scope -> OrdersPagingSource((scope.get<ScheduleRepository>(named("BOOKING_DETAIL")) as ScheduleRepository), (scope.get<PagingMapper>())) }
            // Code 5 builds the app.orders.paging OrdersPagingSource, named OrdersRepository in
            // this file, from the orders API holder and an OrdersMapper.
            5 -> (p1 as Scope2).let { scope -> OrdersRepository((scope.get<OrdersApiHolder>()), (scope.get<OrdersMapper>())) }
            6 -> (p1 as Scope2).let { scope -> ScheduleItemMapper() }
            7 -> (p1 as Scope2).let { scope -> ScheduleStatusResolver() }
            // The time zone is fixed to GMT, so dates are converted the same way whatever the
            // device's zone is. Only the language comes from the scope.
            8 -> (p1 as Scope2).let { scope -> OrdersDateConverter((scope.get<LanguageManager>()), TimeZone.getTimeZone("GMT")) }
            // Codes 9 and 10 both take the same DateConverter binding, so a change to that binding
            // affects both mappers.
            9 -> (p1 as Scope2).let { scope -> OrdersModelMapper((scope.get<DateConverter>())) }
            10 -> (p1 as Scope2).let { scope -> OrdersMapperImpl((scope.get<DateConverter>())) }
            // BagLauncher is referenced directly and not constructed, so every call yields the
            // same reference.
            11 -> (p1 as Scope2).let { scope -> BagLauncher }
            12 -> (((p1 as Scope2).get<ComponentRegistry>()).create(CheckoutOrderApi::class.java) as CheckoutOrderApi)
            // Codes 13 to 18 construct routers with no dependencies, and each call makes a new
            // instance.
            13 -> (p1 as Scope2).let { scope -> TicketNavigator() }
            14 -> (p1 as Scope2).let { scope -> SchedulesFragmentRouter() }
            15 -> (p1 as Scope2).let { scope -> HomeFragmentRouter() }
            16 -> (p1 as Scope2).let { scope -> OrdersFragmentRouter() }
            17 -> (p1 as Scope2).let { scope -> CheckoutFragmentRouter() }
            18 -> (p1 as Scope2).let { scope -> AccountFragmentRouter() }
            19 -> (p1 as Scope2).let { scope -> SessionTimeFormatter((scope.get<LanguageManager>())) }
            // The view model branches pass CoroutineHolder.dispatcher as read at call time.
            // Argument order differs between constructors, so keep each call matched to its own
            // signature.
            20 -> (p1 as Scope2).let { scope -> EventDetailViewModel(CoroutineHolder.dispatcher, (scope.get<EventRepository>()), (scope.get<EventFeatureToggles>()), (scope.get<Analytics>())) }
            21 -> (p1 as Scope2).let { scope ->
                val analytics = scope.get<Analytics>()
                val eventFeatureToggles = scope.get<EventFeatureToggles>()
                // Analytics comes first here but last in code 20, and the dispatcher comes second.
                EventTicketSelectionViewModel(analytics, CoroutineHolder.dispatcher, (scope.get<CreateEventOrderUseCase>()), eventFeatureToggles)
            }
            22 -> (p1 as Scope2).let { scope -> TicketDetailsViewModel(CoroutineHolder.dispatcher, (scope.get<BookingViewModel2>()), (scope.get<Analytics>())) }
            23 -> (((p1 as Scope2).get<ComponentRegistry>()).create(ScheduleApi::class.java) as ScheduleApi)
            24 -> (p1 as Scope2).let { scope -> ShoppingBagViewModel(CoroutineHolder.dispatcher, (scope.get<Business>()), (scope.get<PreferenceStore>()), (scope.get<Analytics>())) }
            // CheckoutViewModel needs five bindings plus the dispatcher, and any one missing fails
            // the whole creation.
            25 -> (p1 as Scope2).let { scope -> CheckoutViewModel(CoroutineHolder.dispatcher, (scope.get<AddressRepository>()), (scope.get<UserDataBusiness>()), (scope.get<UserDataStorage>()), (scope.get<FavoritesRepository>()), (scope.get<Analytics>())) }
            26 -> (p1 as Scope2).let { scope ->
                val addressRepository = scope.get<AddressRepository>()
                AddAddressViewModel((scope.get<Analytics>()), addressRepository, CoroutineHolder.dispatcher)
            }
            27 -> (p1 as Scope2).let { scope ->
                val addressRepository = scope.get<AddressRepository>()
                AddressBookViewModel((scope.get<Analytics>()), addressRepository, CoroutineHolder.dispatcher)
            }
            // Code 28 takes CheckoutTracker instead of Analytics, and a CurrentDate source for the
            // payment method screen.
            28 -> (p1 as Scope2).let { scope -> AddPaymentMethodViewModel((scope.get<CurrentDate>()), CoroutineHolder.dispatcher, (scope.get<PaymentDataSource>()), (scope.get<FavoritesRepository>()), (scope.get<CheckoutTracker>())) }
            else -> (p1 as Scope2).let { scope -> PaymentMethodBookViewModel((scope.get<PaymentDataSource>()), CoroutineHolder.dispatcher, (scope.get<Analytics>()), (scope.get<FavoritesRepository>())) }
        }
    }
}
