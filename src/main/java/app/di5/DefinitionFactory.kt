package app.di5

import app.api.holders.AddressApiHolder
import app.api.holders.ScheduleVariantApiHolder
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
import Zi.Z_2
import bh.A0_2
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
import app.guide.keys.ProtocolUtils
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
import paging.holder.PagingSourceHolder
import app.coroutine2.CachedDataLoader
import app.coroutine2.DataSourceLoader
import app.data.source.DataSource
import app.prefs.payment.PaymentMethodsStore
import userstorage.UserDataStorage
import app.mapping.ResponseConverter

// The index picks which dependency definition this instance builds.
class DefinitionFactory(private val arityIdx: Int) : Function2<Si.b_2, Pi.a_2, Any?> {

    /**
     * params is never read, so every result depends only on arityIdx and scope. Indexes 0 to 28
     * pick a case; any other value, negative ones included, builds the CachedDataLoader.
     */
    override fun invoke(scope: Si.b_2, params: Pi.a_2): Any? = when (arityIdx) {
        0 -> AddressApiHolder(scope.b(null, AddressApi::class, null))
        1 -> CardTokenApiHolder(scope.b(null, CardTokenApi::class, null))
        2 -> CheckoutOrderApiHolder(scope.b(null, CheckoutOrderApi::class, null))
        3 -> ScheduleApiHolder(scope.b(null, ScheduleApi::class, null))
        // Indexes 4 and 5 build the same type from the same ScheduleApi lookup and differ only in
        // the trailing 0 or 1.
        4 -> ScheduleVariantApiHolder(scope.b(null, ScheduleApi::class, null), 0)
        5 -> ScheduleVariantApiHolder(scope.b(null, ScheduleApi::class, null), 1)
        6 -> GarleVioApiHolder(scope.b(null, GarleVioApi::class, null))
        7 -> OrdersApiHolder(scope.b(null, OrdersApi::class, null))
        8 -> RestaurantApiHolder(scope.b(null, RestaurantApi::class, null))
        // This case returns what Z_2's b gives for the Java class, not a holder, unlike indexes 0
        // to 8.
        9 -> scope.b<Z_2>(null, Z_2::class, null).b(ShoppingBagApi::class.java)
        10 -> AnalyticsHolder(scope.b(null, Analytics::class, null))
        11 -> CompletedGuideTracker(scope.b(null, Analytics::class, null))
        12 -> CultureAnalytics(scope.b(null, Analytics::class, null))
        13 -> CheckoutAnalyticsTracker(scope.b(null, Analytics::class, null))
        // The place is fixed to BRAZIL_SP whatever the caller passes.
        14 -> PlaceEventsRepository(Place.BRAZIL_SP, scope.b(null, EventRepository::class, null), scope.b(null, FeatureToggle::class, null))
        15 -> CreateEventOrderUseCase(scope.b(null, EventRepository::class, null), scope.b(null, FeatureToggle::class, null))
        16 -> ProtocolUtils(scope.b(null, EventRepository::class, null))
        17 -> BookingViewModel2(scope.b(null, EventRepository::class, null), scope.b(null, FeatureToggle::class, null))
        18 -> ShoppingBagInteractor(scope.b(null, ShoppingBagApiHolder::class, null), scope.b(null, CurrentDate::class, null))
        19 -> AddressRepositoryImpl(scope.b(null, AddressApiHolder::class, null))
        // Same pattern as index 9, here for AddressApi.
        20 -> scope.b<Z_2>(null, Z_2::class, null).b(AddressApi::class.java)
        21 -> SavePaymentService(scope.b(null, CardTokenApiHolder::class, null), scope.b(null, RsaEncryptor::class, null))
        22 -> PlaceOrderUseCase(scope.b(null, CheckoutOrderApiHolder::class, null))
        23 -> SchedulesRepositoryImpl(scope.b(null, ScheduleApiHolder::class, null), scope.b(null, FavoriteRepository::class, null))
        // Indexes 24 and 25 differ only in the qualifier given to A0_2.G, so changing either
        // string changes which OrdersPagingSource is resolved.
        24 -> PagingSourceHolder(scope.b(null, OrdersPagingSource::class, A0_2.G("EVENT_DETAIL")))
        25 -> PagingSourceHolder(scope.b(null, OrdersPagingSource::class, A0_2.G("BOOKING_DETAIL")))
        26 -> GuideLanguageService(scope.b(null, GarleVioApiHolder::class, null))
        27 -> EventFeatureToggles(scope.b(null, FeatureToggle::class, null))
        // Every other dependency is resolved with a null qualifier, so one definition per type is
        // expected.
        28 -> DataSourceLoader(scope.b(null, DataSource::class, null))
        else -> CachedDataLoader(scope.b(null, OrdersApiHolder::class, null), scope.b(null, ResponseConverter::class, null), scope.b(null, UserDataStorage::class, null), scope.b(null, PaymentMethodsStore::class, null))
    }
}
