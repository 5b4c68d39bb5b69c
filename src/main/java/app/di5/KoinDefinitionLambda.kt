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
import naming.Qualifiers
import network.ApiFactory
import orderdetails.OrderDetailsRepository
import orders.OrdersRepository
import parameters.InjectionParameters
import payment.PaymentRepository
import priceformat.PriceFormatter
import refresh.RefreshUseCase
import remote.CoreRemoteDataSource
import repository.ContentRepository
import resources.ResourceProvider
import scheduledetail.ScheduleDetailRepository
import schedules.SchedulesRepository
import scope.DefinitionScope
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
     * Each kind number maps to one fixed definition, so renumbering or reordering branches changes
     * what an existing kind produces. The result is typed Any, so the caller has to cast it to the
     * type that kind builds.
     */
    override fun invoke(scope: DefinitionScope, params: InjectionParameters): Any = when (kind) {
        0 -> {
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            BillingAddressViewModel(resourceProvider)
        }
        1 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val cartRepository = scope.resolve(null, CartRepository::class, null) as CartRepository
            val userRepository = scope.resolve(null, UserRepository::class, null) as UserRepository
            val paymentRepository = scope.resolve(null, PaymentRepository::class, null) as PaymentRepository
            val authRepository = scope.resolve(null, AuthRepository::class, null) as AuthRepository
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            val checkoutClient = scope.resolve(null, CheckoutClient::class, null) as CheckoutClient
            // Only the main dispatcher is passed, even though the background one is read above.
            ConfirmationViewModel(main, cartRepository, userRepository, paymentRepository, authRepository, resourceProvider, checkoutClient)
        }
        2 -> {
            val background = CoroutineDispatchers.background
            val schedulesRepository = scope.resolve(null, SchedulesRepository::class, null) as SchedulesRepository
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            // This view model is the only one in this group given the background dispatcher. The
            // confirmation, detail, guide, QR and cross-sell view models get the main one.
            SchedulesViewModel(background, schedulesRepository, resourceProvider)
        }
        3 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            // The named qualifier picks the event-detail binding of ScheduleDetailRepository.
            // Swapping it with the booking name would feed booking data to the event screen
            // without any type error.
            val qualifier = Qualifiers.named("EVENT_DETAIL")
            val detailRepository = scope.resolve(null, ScheduleDetailRepository::class, qualifier) as ScheduleDetailRepository
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            SchedulesDetailEventViewModel(detailRepository, main, resourceProvider)
        }
        // The factory builds an implementation from the interface class, and the result is cast
        // back to that interface.
        4 -> (scope.resolve(null, ApiFactory::class, null) as ApiFactory).create(SchedulesApi::class.java) as SchedulesApi
        5 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            // Uses the booking-detail binding. It must differ from the event qualifier, because
            // both resolve the same repository type.
            val qualifier = Qualifiers.named("BOOKING_DETAIL")
            val detailRepository = scope.resolve(null, ScheduleDetailRepository::class, qualifier) as ScheduleDetailRepository
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            SchedulesDetailBookingViewModel(detailRepository, main, resourceProvider)
        }
        6 -> {
            val languagePreferences = scope.resolve(null, LanguagePreferences::class, null) as LanguagePreferences
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            LanguageViewModel(languagePreferences, resourceProvider)
        }
        7 -> {
            val background = CoroutineDispatchers.background
            val userRepository = scope.resolve(null, UserRepository::class, null) as UserRepository
            val authRepository = scope.resolve(null, AuthRepository::class, null) as AuthRepository
            // The validator is created directly for each view model rather than resolved, so it is
            // never shared between instances.
            val formValidator = FormValidator()
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            // The resource provider comes before the auth repository here, unlike the resolve
            // order above. Keep this argument order in line with the constructor.
            PersonalDetailsFormViewModel(userRepository, resourceProvider, authRepository, formValidator, background)
        }
        8 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val guideRepository = scope.resolve(null, DigitalGuideRepository::class, null) as DigitalGuideRepository
            SelectLanguageGuideViewModel(main, guideRepository)
        }
        9 -> {
            val ordersRepository = scope.resolve(null, OrdersRepository::class, null) as OrdersRepository
            val background = CoroutineDispatchers.background
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            OrdersViewModel(background, ordersRepository, resourceProvider)
        }
        10 -> {
            // The order id comes only from the first injection parameter, not from the scope. A
            // missing, null or non-String value fails the cast here, before any dependency is
            // resolved.
            val orderId = params.valueAt(0, String::class) as String
            val background = CoroutineDispatchers.background
            val orderDetailsRepository = scope.resolve(null, OrderDetailsRepository::class, null) as OrderDetailsRepository
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            // Arguments are positional, and this constructor takes the dispatcher first and the
            // order id second.
            OrderDetailsViewModel(background, orderId, orderDetailsRepository, resourceProvider)
        }
        11 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val guideRepository = scope.resolve(null, DigitalGuideRepository::class, null) as DigitalGuideRepository
            val languagePreferences = scope.resolve(null, LanguagePreferences::class, null) as LanguagePreferences
            PlayerQRCodeViewModel(main, guideRepository, languagePreferences)
        }
        12 -> {
            val background = CoroutineDispatchers.background
            val main = MainDispatcherHolder.dispatcher
            val crossSellRepository = scope.resolve(null, CrossSellRepository::class, null) as CrossSellRepository
            CrossSellRestaurantViewModel(crossSellRepository, main)
        }
        13 -> (scope.resolve(null, ApiFactory::class, null) as ApiFactory).create(RestaurantsApi::class.java) as RestaurantsApi
        14 -> (scope.resolve(null, ApiFactory::class, null) as ApiFactory).create(CatalogApi::class.java) as CatalogApi
        15 -> {
            val coreApi = scope.resolve(null, CoreApi::class, null) as CoreApi
            // Wraps the CoreApi instance taken from the scope. Nothing in this branch creates a
            // CoreApi.
            CoreRemoteDataSource(coreApi)
        }
        16 -> {
            val module = RepositoryModule.module
            val contentService = scope.resolve(null, ContentService::class, null) as ContentService
            // Depends on ContentService from kind 19, and kinds 26 to 28 and the fallback in turn
            // resolve this repository.
            ContentRepository(contentService)
        }
        17 -> {
            val module = StateModule.module
            val bundleHolder = scope.resolve(null, BundleHolder::class, null) as BundleHolder
            val memoryCache = scope.resolve(null, MemoryCache::class, null) as MemoryCache
            // Both collaborators are resolved from the scope, so StateManager shares whatever
            // lifetime the scope gives BundleHolder and MemoryCache.
            StateManager(bundleHolder, memoryCache)
        }
        18 -> {
            val module = StateModule.module
            // The holder starts with a new empty Bundle rather than none, so state read through it
            // begins empty.
            BundleHolder().apply { bundle = Bundle() }
        }
        19 -> {
            val module = ServiceModule.module
            (scope.resolve(null, ApiFactory::class, null) as ApiFactory).create(ContentService::class.java) as ContentService
        }
        20 -> {
            val module = CacheModule.module
            MemoryCache()
        }
        21 -> {
            val module = MapperModule.module
            ContentMapper()
        }
        22 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            // PriceFormatter, DateFormatter, TextFormatter and StatusFormatter each get the
            // resource provider resolved from the scope.
            PriceFormatter(resourceProvider)
        }
        23 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            DateFormatter(resourceProvider)
        }
        24 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            TextFormatter(resourceProvider)
        }
        25 -> {
            val module = FormatterModule.module
            val resourceProvider = scope.resolve(null, ResourceProvider::class, null) as ResourceProvider
            StatusFormatter(resourceProvider)
        }
        26 -> {
            val module = UseCaseModule.module
            val contentRepository = scope.resolve(null, ContentRepository::class, null) as ContentRepository
            // LoadFeedUseCase, LoadDetailUseCase, SearchUseCase and RefreshUseCase each take the
            // same ContentRepository from the scope.
            LoadFeedUseCase(contentRepository)
        }
        27 -> {
            val module = UseCaseModule.module
            val contentRepository = scope.resolve(null, ContentRepository::class, null) as ContentRepository
            LoadDetailUseCase(contentRepository)
        }
        28 -> {
            val module = UseCaseModule.module
            val contentRepository = scope.resolve(null, ContentRepository::class, null) as ContentRepository
            SearchUseCase(contentRepository)
        }
        else -> {
            // Any kind outside 0 to 28, including negative values, lands here and yields a
            // RefreshUseCase instead of failing.
            val module = UseCaseModule.module
            val contentRepository = scope.resolve(null, ContentRepository::class, null) as ContentRepository
            RefreshUseCase(contentRepository)
        }
    }
}
