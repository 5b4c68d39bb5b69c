/*
 * Builds one dependency object per call, choosing its constructor by the index fixed at
 * construction, in the (Scope, ParametersHolder) -> Any? shape Koin uses for definitions. `params`
 * is never read, so every argument comes from `scope.get`, and each requested type must be
 * resolvable in that scope when `invoke` runs. Several cases ask the scope for types that other
 * cases build, such as `AddressApiHolder` (case 0) for case 19, or `AddressApi` (case 20) for case
 * 0.
 */
package app.di5

import app.api.holders.AddressApiHolder
import app.api.holders.ScheduleRepositoryImpl as ScheduleVariantApiHolder
import app.api.holders.CheckoutOrderApiHolder
import app.api.holders.GarleVioApiHolder
import app.api.holders.ScheduleApiHolder
import app.api.holders.CardTokenApiHolder
import app.api.holders.RestaurantApiHolder
import app.api.holders.ShoppingBagApiHolder
import app.api.holders.OrdersApiHolder
import api2.AddressApi
import api2.CardTokenApi
import api2.CheckoutOrderApi
import api2.GarleVioApi
import api2.OrdersApi
import api2.RestaurantApi
import api2.ScheduleApi
import api2.ShoppingBagApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import br.com.pelsavio.core.enums.Place
import app.crypto.RsaEncryptor
import analytics.Analytics
import app.ui.common.AnalyticsHolder
import app.guide.completed.CompletedGuideTracker
import app.player.CultureAnalytics
import app.analytics3.CheckoutAnalyticsTracker
import app.data.event.EventRepository
import app.config.FeatureToggle
import app.features.event.PlaceEventsRepository
import app.features.event.CreateEventOrderUseCase
import app.features.event.EventFeatureToggles
import app.api.holders.PageRemoteSource as ProtocolUtils
import app.guide.GuideLanguageService
import app.booking.BookingViewModel2
import app.session2.ShoppingBagInteractor
import app.util.time.CurrentDate
import checkoutaddress.AddressRepositoryImpl
import app.payment.save.SavePaymentService
import app.coroutine.PlaceOrderUseCase
import app.schedules.SchedulesRepositoryImpl
import app.favorites.FavoriteRepository
import app.orders.paging.OrdersPagingSource
import app.coroutine2.PagingSourceHolder
import app.coroutine2.CachedDataLoader
import app.coroutine2.DataSourceLoader
import app.data.source.DataSource
import app.prefs.payment.PaymentMethodsStore
import userstorage.UserDataStorage
import converters.ResponseConverter

// The index picks which dependency definition this instance builds.
class DefinitionFactory(private val arityIdx: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The result is typed `Any?`, so callers cast it themselves. Any index outside 0 to 28,
     * negatives included, falls to `else` and builds a `CachedDataLoader`.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (arityIdx) {
        0 -> AddressApiHolder(scope.get<AddressApi>())
        1 -> CardTokenApiHolder(scope.get<CardTokenApi>())
        2 -> CheckoutOrderApiHolder(scope.get<CheckoutOrderApi>())
        3 -> ScheduleApiHolder(scope.get<ScheduleApi>())
        // Cases 4 and 5 build the same class from the same `ScheduleApi` and differ only in the
        // second argument, 0 here and 1 below.
        4 -> ScheduleVariantApiHolder(scope.get<ScheduleApi>(), 0)
        5 -> ScheduleVariantApiHolder(scope.get<ScheduleApi>(), 1)
        6 -> GarleVioApiHolder(scope.get<GarleVioApi>())
        7 -> OrdersApiHolder(scope.get<OrdersApi>())
        8 -> RestaurantApiHolder(scope.get<RestaurantApi>())
        // This case returns what Retrofit's create gives for the Java class, not a holder, unlike indexes 0
        // to 8.
        9 -> scope.get<Retrofit>().create(ShoppingBagApi::class.java)
        10 -> AnalyticsHolder(scope.get<Analytics>())
        11 -> CompletedGuideTracker(scope.get<Analytics>())
        12 -> CultureAnalytics(scope.get<Analytics>())
        13 -> CheckoutAnalyticsTracker(scope.get<Analytics>())
        // The place is fixed to `Place.BRAZIL_SP` on every call, since nothing is taken from
        // `params`.
        14 -> PlaceEventsRepository(Place.BRAZIL_SP, scope.get<EventRepository>(), scope.get<FeatureToggle>())
        15 -> CreateEventOrderUseCase(scope.get<EventRepository>(), scope.get<FeatureToggle>())
        16 -> ProtocolUtils(scope.get<EventRepository>())
        // `scope.get()` has no explicit type here; Kotlin infers it from `BookingViewModel2`'s
        // first constructor parameter.
        17 -> BookingViewModel2(scope.get(), scope.get<FeatureToggle>())
        18 -> ShoppingBagInteractor(scope.get<ShoppingBagApiHolder>(), scope.get<CurrentDate>())
        19 -> AddressRepositoryImpl(scope.get<AddressApiHolder>())
        // Like case 9, this returns the Retrofit-created `AddressApi` rather than a holder. It is
        // the type that case 0 requests from the scope.
        20 -> scope.get<Retrofit>().create(AddressApi::class.java)
        21 -> SavePaymentService(scope.get<CardTokenApiHolder>(), scope.get<RsaEncryptor>())
        22 -> PlaceOrderUseCase(scope.get<CheckoutOrderApiHolder>())
        23 -> SchedulesRepositoryImpl(scope.get<ScheduleApiHolder>(), scope.get<FavoriteRepository>())
        // Cases 24 and 25 wrap different `OrdersPagingSource` definitions, told apart only by the
        // qualifiers `EVENT_DETAIL` and `BOOKING_DETAIL`. A qualifier with no matching definition
        // fails at resolution.
        24 -> PagingSourceHolder(scope.get<OrdersPagingSource>(named("EVENT_DETAIL")))
        25 -> PagingSourceHolder(scope.get<OrdersPagingSource>(named("BOOKING_DETAIL")))
        26 -> GuideLanguageService(scope.get<GarleVioApiHolder>())
        27 -> EventFeatureToggles(scope.get<FeatureToggle>())
        // This needs exactly one `DataSource` binding in scope, because no qualifier is given.
        28 -> DataSourceLoader(scope.get<DataSource>())
        else -> CachedDataLoader(scope.get<OrdersApiHolder>(), scope.get<ResponseConverter>(), scope.get<UserDataStorage>(), scope.get<PaymentMethodsStore>())
    }
}
