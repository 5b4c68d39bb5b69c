/*
 * Exercises the orders' paging source against the backend rule, and the schedules' row mapper,
 * without any screen. converter builds an OrdersDateConverter whose language comes from a
 * LanguageManager over its own preference file, with every flag on and the GMT time zone, so
 * formatted times don't depend on the machine's zone. page loads one refresh page of size 5 from a
 * given key and blocks until it returns.
 */
package br.com.pelsavio.features.ui.orders

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import api2.OrdersApi
import app.api.holders.OrdersApiHolder
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.orders.paging.OrdersPagingSource
import app.prefs.PreferenceStore
import app.schedule.status.ScheduleStatusResolver
import app.schedules.items.HeaderItem
import app.schedules.items.HistoryEmptyItem
import app.schedules.items.HistoryItem
import app.schedules.items.OngoingEmptyItem
import app.schedules.items.OngoingItem
import app.schedules.mapper.PagingMapper
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.enums.ScheduleStatus
import br.com.pelsavio.features.repository.entity.response.ScheduleItem
import br.com.pelsavio.features.repository.entity.response.ScheduleTypeDetails
import features.FeatureToggle
import kotlinx.coroutines.runBlocking
import orders.OrdersDateConverter
import orders.OrdersDateConverter.Companion.sanitizeWords
import orders.OrdersModelMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import java.util.TimeZone

/** The orders' pages and dates, and the schedules lists' rows. */
@RunWith(RobolectricTestRunner::class)
class OrdersRulesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Each language gets its own preference file, so the app_language stored for one converter
     * never reaches another.
     */
    private fun converter(language: String) = OrdersDateConverter(
        LanguageManager(
            PreferenceStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("rules_$language", 0))
                .apply { putString("app_language", language) },
            object : FeatureToggle {
                override fun getBoolean(key: RemoteConfigKey<Boolean>) = true
                override fun getString(key: RemoteConfigKey<String>) = ""
            }),
        TimeZone.getTimeZone("GMT")
    )

    /**
     * runBlocking returns the suspend load's result to the assertions. A null key asks for the
     * first page.
     */
    private fun page(key: Int?) = runBlocking {
        OrdersPagingSource(OrdersApiHolder(backend.api(OrdersApi::class.java)), OrdersModelMapper(converter("en-US")))
            .load(PagingSource.LoadParams.Refresh(key, 5, false))
    }

    @Test
    fun ordersArePagedFromPageOneWithTheirDatesInTheAppsLanguage() {
        val first = page(null) as PagingSource.LoadResult.Page<Int, OrdersModel>
        // With both keys null, no page comes before or after this one.
        assertNull(first.prevKey)
        assertNull(first.nextKey)
        assertEquals(listOf("Jazz at the Chapel" to "dec 01, 2026"), first.data.map { it.orderMerchantNames to it.orderDate })
        // A negative page key yields an Error result, not a page.
        assertTrue(page(-1) is PagingSource.LoadResult.Error)

        // For pt-BR the same pattern puts the day first and uses the Portuguese month
        // abbreviation.
        assertEquals("01 dez, 2026", converter("pt-BR").formatDate("2026-12-01T12:00:00.000Z", "dd MMM, yyyy").sanitizeWords())
        // A value with no time and zone part is not parsed, and formatDate gives an empty string
        // instead of throwing.
        assertEquals("", converter("en-US").formatDate("2026-12-01", "dd MMM, yyyy"))
    }

    @Test
    fun schedulesListsStartWithTheUpcomingRowsAndShowEmptyRows() {
        val mapper = PagingMapper(converter("en-US"))
        // Both items carry the PAYMENT_FAILED status text. The booking also has a place name and
        // its last flag set.
        val ticket = ScheduleItem("o-1", "Concert", "", "Chapel", "2026-12-22T19:30:00.000Z", ScheduleTypeDetails("2", "PAYMENT_FAILED", null, false))
        val booking = ScheduleItem("r-1", "Terraço", "", "1", "2026-12-20T20:00:00.000Z", ScheduleTypeDetails("4", "PAYMENT_FAILED", "Terrace", true))

        // An ongoing list comes framed by header rows: a header, the item's row, then a second
        // header.
        val events = mapper.mapOngoingSchedules(listOf(ticket), 1)
        assertEquals(listOf(HeaderItem::class, OngoingItem::class, HeaderItem::class), events.map { it::class })
        val card = (events[1] as OngoingItem).item
        // The place shows as given, and the date shows in GMT with the month, day and year, then a
        // 12-hour clock after a pipe.
        assertEquals(listOf("Chapel", "dec 22, 2026 | 7:30pm", "o-1"), listOf(card.placeDescription, card.dateDescription, card.itemId))
        assertEquals(ScheduleStatus.PAYMENT_FAILED, card.status)

        val bookings = mapper.mapOngoingSchedules(emptyList(), 2)
        // With no items, the row between the headers is an empty-list row.
        assertTrue(bookings[1] is OngoingEmptyItem)
        // For the booking, the place description comes from the details' place name, and the
        // item's own place field ends up as placeId.
        val past = (mapper.mapHistorySchedules(listOf(booking), 2).single() as HistoryItem).item
        assertEquals(listOf("Terrace", "1"), listOf(past.placeDescription, past.placeId))
        // The booking's status resolves to null even though it has the same status text as the
        // ticket, and its flag marks it canceled.
        assertNull(past.status)
        assertTrue(past.isCanceled)
        // An empty history is a single empty-history row with no headers.
        assertTrue(mapper.mapHistorySchedules(emptyList(), 2).single() is HistoryEmptyItem)
        assertNull(ScheduleStatusResolver.parseStatus(1, "UNKNOWN"))
    }
}
