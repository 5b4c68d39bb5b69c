/*
 * Builds the objects of a Koin dependency graph: one class implements Koin's definition function
 * type, and its integer kind picks which object invoke constructs. Each branch resolves its
 * collaborators from the given scope with get, reads coroutine dispatchers from shared holders,
 * and passes them to a constructor. Branches 4, 13, 14 and 19 instead ask an ApiFactory from the
 * scope to create an interface implementation. Only branch 10 reads the call's parameters. Since
 * the result is typed Any, a kind paired with the wrong declared type shows up only as a cast
 * failure where the instance is used.
 */
package app.di5

import android.os.Bundle
import api.CoreApi
import api.CatalogApi
import api.RestaurantsApi
import api.SchedulesApi
import auth.AuthRepository
import br.com.pelsavio.features.ui.confirmation.viewmodel.ConfirmationViewModel
import br.com.pelsavio.features.ui.crosssell.restaurant.viewmodel.CrossSellRestaurantViewModel
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideViewModel
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeViewModel
import br.com.pelsavio.features.ui.language.LanguageViewModel
import br.com.pelsavio.features.ui.orders.OrdersViewModel
import br.com.pelsavio.features.ui.orders.details.OrderDetailsViewModel
import br.com.pelsavio.features.ui.payment.viewmodel.BillingAddressViewModel
import br.com.pelsavio.features.ui.personaldetails.viewModel.PersonalDetailsFormViewModel
import br.com.pelsavio.features.ui.schedules.SchedulesViewModel
import br.com.pelsavio.features.ui.schedules.details.bookings.SchedulesDetailBookingViewModel
import br.com.pelsavio.features.ui.schedules.details.events.SchedulesDetailEventViewModel
import app.session.bundle.BundleHolder
import cache.MemoryCache
import cart.CartRepository
import checkout.sdk.payment.core.session.flow.client.CheckoutClient
import coroutines.CoroutineDispatchers
import crosssell.CrossSellRepository
import dateformat.DateFormatter
import detail.LoadDetailUseCase
import dispatch.MainDispatcherHolder
import feed.LoadFeedUseCase
import guide.DigitalGuideRepository
import language.LanguagePreferences
import mapping.ContentMapper
import modules.CacheModule
import modules.FormatterModule
import modules.MapperModule
import modules.RepositoryModule
import modules.ServiceModule
import modules.StateModule
import modules.UseCaseModule
import org.koin.core.qualifier.named
import network.ApiFactory
import orderdetails.OrderDetailsRepository
import orders.OrdersRepository
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import payment.PaymentRepository
import priceformat.PriceFormatter
import refresh.RefreshUseCase
import remote.CoreRemoteDataSource
import repository.ContentRepository
import resources.ResourceProvider
import scheduledetail.ScheduleDetailRepository
import schedules.SchedulesRepository
import org.koin.core.scope.Scope as DefinitionScope
import search.SearchUseCase
import service.ContentService
import state.StateManager
import statusformat.StatusFormatter
import textformat.TextFormatter
import user.UserRepository
import validation.FormValidator

/**
 * Definition bodies of the dependency modules, the one to run chosen by [kind].
 * Module and dispatcher fields read without use are kept for their class initialisation.
 */
class KoinDefinitionLambda(@JvmField val kind: Int) : Function2<DefinitionScope, InjectionParameters, Any> {
    /**
     * Values 0 to 28 each have their own branch, and any other value, negative or above 28, falls
     * to the else branch. An unknown kind therefore yields a RefreshUseCase rather than an error.
     */
    override fun invoke(scope: DefinitionScope, params: InjectionParameters): Any = when (kind) {
        0 -> {
            // This view model needs only the ResourceProvider from the scope.
            val resourceProvider = scope.get<ResourceProvider>()
            BillingAddressViewModel(resourceProvider)
        }
        1 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val cartRepository = scope.get<CartRepository>()
            val userRepository = scope.get<UserRepository>()
            val paymentRepository = scope.get<PaymentRepository>()
            val authRepository = scope.get<AuthRepository>()
            val resourceProvider = scope.get<ResourceProvider>()
            val checkoutClient = scope.get<CheckoutClient>()
            // This view model gets the main dispatcher, not the background one. The other six
            // arguments all come from the scope, so each needs a definition or get throws when the
            // view model is requested.
            ConfirmationViewModel(main, cartRepository, userRepository, paymentRepository, authRepository, resourceProvider, checkoutClient)
        }
        2 -> {
            val background = CoroutineDispatchers.background
            val schedulesRepository = scope.get<SchedulesRepository>()
            val resourceProvider = scope.get<ResourceProvider>()
            // SchedulesViewModel receives the background dispatcher, as the view models of
            // branches 7, 9 and 10 do. Branches 1, 3, 5, 8, 11 and 12 pass main instead.
            SchedulesViewModel(background, schedulesRepository, resourceProvider)
        }
        3 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            // The qualifier picks one of the named ScheduleDetailRepository bindings. Branch 5
            // repeats this shape with "BOOKING_DETAIL", so the event and booking detail view
            // models differ only in which qualified repository they receive.
            val qualifier = named("EVENT_DETAIL")
            val detailRepository = scope.get<ScheduleDetailRepository>(qualifier) as ScheduleDetailRepository
            val resourceProvider = scope.get<ResourceProvider>()
            SchedulesDetailEventViewModel(detailRepository, main, resourceProvider)
        }
        // The factory turns the SchedulesApi interface class into an implementation. Branches 13,
        // 14 and 19 follow the same pattern for RestaurantsApi, CatalogApi and ContentService.
        4 -> (scope.get<ApiFactory>()).create(SchedulesApi::class.java) as SchedulesApi
        5 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val qualifier = named("BOOKING_DETAIL")
            val detailRepository = scope.get<ScheduleDetailRepository>(qualifier) as ScheduleDetailRepository
            val resourceProvider = scope.get<ResourceProvider>()
            SchedulesDetailBookingViewModel(detailRepository, main, resourceProvider)
        }
        6 -> {
            val languagePreferences = scope.get<LanguagePreferences>()
            val resourceProvider = scope.get<ResourceProvider>()
            LanguageViewModel(languagePreferences, resourceProvider)
        }
        7 -> {
            val background = CoroutineDispatchers.background
            val userRepository = scope.get<UserRepository>()
            val authRepository = scope.get<AuthRepository>()
            // FormValidator is built directly rather than resolved, so every kind-7 invocation
            // hands its view model a new validator.
            val formValidator = FormValidator()
            val resourceProvider = scope.get<ResourceProvider>()
            // The argument order differs from the order of the locals: the resource provider comes
            // second and the auth repository third.
            PersonalDetailsFormViewModel(userRepository, resourceProvider, authRepository, formValidator, background)
        }
        8 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val guideRepository = scope.get<DigitalGuideRepository>()
            SelectLanguageGuideViewModel(main, guideRepository)
        }
        9 -> {
            val ordersRepository = scope.get<OrdersRepository>()
            val background = CoroutineDispatchers.background
            val resourceProvider = scope.get<ResourceProvider>()
            OrdersViewModel(background, ordersRepository, resourceProvider)
        }
        10 -> {
            // The order id is the first injection parameter and must be a String. For example,
            // requesting with parametersOf("42") gives orderId "42". A missing parameter or a
            // non-String value makes elementAt throw.
            val orderId = params.elementAt<String>(0, String::class) as String
            val background = CoroutineDispatchers.background
            val orderDetailsRepository = scope.get<OrderDetailsRepository>()
            val resourceProvider = scope.get<ResourceProvider>()
            OrderDetailsViewModel(background, orderId, orderDetailsRepository, resourceProvider)
        }
        11 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val guideRepository = scope.get<DigitalGuideRepository>()
            val languagePreferences = scope.get<LanguagePreferences>()
            // This view model shares the DigitalGuideRepository type with branch 8 and adds the
            // LanguagePreferences also used by branch 6.
            PlayerQRCodeViewModel(main, guideRepository, languagePreferences)
        }
        12 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val crossSellRepository = scope.get<CrossSellRepository>()
            // Unlike most view models here, the repository comes first and the dispatcher second.
            CrossSellRestaurantViewModel(crossSellRepository, main)
        }
        13 -> (scope.get<ApiFactory>()).create(RestaurantsApi::class.java) as RestaurantsApi
        14 -> (scope.get<ApiFactory>()).create(CatalogApi::class.java) as CatalogApi
        15 -> {
            // CoreApi is resolved from the scope, not created through the factory as the other API
            // types are.
            val coreApi = scope.get<CoreApi>()
            CoreRemoteDataSource(coreApi)
        }
        16 -> {
            val module = RepositoryModule.module
            val contentService = scope.get<ContentService>()
            // The repository depends on the service type that branch 19 builds. Branches 26 to 28
            // and else then resolve this repository, forming the chain ApiFactory, ContentService,
            // ContentRepository, use case.
            ContentRepository(contentService)
        }
        17 -> {
            val module = StateModule.module
            val bundleHolder = scope.get<BundleHolder>()
            val memoryCache = scope.get<MemoryCache>()
            // StateManager combines the holder type built in branch 18 with the cache type built
            // in branch 20.
            StateManager(bundleHolder, memoryCache)
        }
        18 -> {
            val module = StateModule.module
            // The holder is returned with a new empty Bundle already assigned through apply.
            BundleHolder().apply { bundle = Bundle() }
        }
        19 -> {
            val module = ServiceModule.module
            (scope.get<ApiFactory>()).create(ContentService::class.java) as ContentService
        }
        20 -> {
            val module = CacheModule.module
            // This branch and the next take no dependencies. Each invocation returns a new
            // instance, and whether one is shared depends on how the definition is registered.
            MemoryCache()
        }
        21 -> {
            val module = MapperModule.module
            ContentMapper()
        }
        22 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.get<ResourceProvider>()
            // Branches 22 to 25 resolve the same ResourceProvider and differ only in the formatter
            // class they build.
            PriceFormatter(resourceProvider)
        }
        23 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.get<ResourceProvider>()
            DateFormatter(resourceProvider)
        }
        24 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.get<ResourceProvider>()
            TextFormatter(resourceProvider)
        }
        25 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.get<ResourceProvider>()
            StatusFormatter(resourceProvider)
        }
        26 -> {
            val module = UseCaseModule.module
            val contentRepository = scope.get<ContentRepository>()
            // The use-case branches 26 to 28 and else all wrap the ContentRepository type resolved
            // from the scope.
            LoadFeedUseCase(contentRepository)
        }
        27 -> {
            val module = UseCaseModule.module
            val contentRepository = scope.get<ContentRepository>()
            LoadDetailUseCase(contentRepository)
        }
        28 -> {
            val module = UseCaseModule.module
            val contentRepository = scope.get<ContentRepository>()
            SearchUseCase(contentRepository)
        }
        else -> {
            val module = UseCaseModule.module
            val contentRepository = scope.get<ContentRepository>()
            // RefreshUseCase is built for kind 29 and for any kind no earlier branch matches.
            RefreshUseCase(contentRepository)
        }
    }
}
