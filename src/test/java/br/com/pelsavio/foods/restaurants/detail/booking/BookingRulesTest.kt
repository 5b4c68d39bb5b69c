/*
 * Checks booking rules directly on use cases and view models, each built over a fresh
 * HomeRepository on the BackendRule's server. A booked hour drops out of the free table search, a
 * second booking of the same slot fails with BusinessError, and an incomplete one fails with
 * BadRequest. ConfirmBookingViewModel turns phone and e-mail checks into phoneValid, emailValid
 * and canSubmit. fetchRestaurant with reservation ids yields BusinessError or NotFound.
 * FoodsLinkRouter resolves links into activity intents and writes their parameters into a
 * BundleHolder or a FoodsSession.
 */
package br.com.pelsavio.foods.restaurants.detail.booking

import analytics3.AnalyticsEventNames
import android.net.Uri
import android.os.Bundle
import app.session.bundle.BundleHolder
import booking.usecase.BookingRequestUseCase
import booking.usecase.TableInfoUseCase
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.analytics
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.context
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.repository
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.user
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.ConfirmBookingViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import contact.BookingInteraction
import foodslink.FoodsLinkRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import restaurant.list.fetch.RestaurantFetchUseCase
import session.FoodsSession
import stubs.backend.BackendRule

/** The rules the booking jobs rest on: free tables and times, refused reservations, the contact a confirmation sends, cancellation, the foods links. */
@RunWith(RobolectricTestRunner::class)
class BookingRulesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The cast throws ClassCastException when the result is a Success, which fails the test
     * instead of passing silently.
     */
    private fun failure(result: ResultWrapper<*>) = (result as ResultWrapper.Error).failure

    @Test
    fun aBookedTimeIsNoLongerFreeAndCantBeBookedTwice() = runBlocking {
        val repository = repository(backend)
        val tables = TableInfoUseCase(repository)
        // The pair is the restaurant id and the search; it is reused after booking, so both reads
        // ask the same question.
        val search = "1" to TableInfoDTO(6, "2027-03-05T00:00:00Z")
        // Only the family table seats six.
        val free = (tables(search) as ResultWrapper.Success).value
        assertEquals(listOf("t-13"), free.map { it.tableId })
        // The first opening hour of the only free table is taken; the !! fails the test if the
        // server sends it without an hour.
        val hour = free.single().openingHours.first()!!.hour!!

        val booking = BookingRequestUseCase(repository)
        // The booking targets table t-13 at the hour the search just offered, so the slot is known
        // to be free.
        val dto = BookingInfoDTO(6, hour, "Ana Souza", "ana@example.com", "+5511987654321", "", "t-13")
        assertTrue(booking.execute("1" to dto) is ResultWrapper.Success)
        // A second search after the booking must no longer list the booked hour.
        val after = (tables(search) as ResultWrapper.Success).value.single().openingHours.map { it!!.hour }
        assertTrue(hour !in after)
        // The same table and time again: the restaurant refuses it.
        assertTrue(failure(booking.execute("1" to dto)) is Failure.BusinessError)
        // An incomplete reservation is invalid input.
        assertTrue(failure(booking.execute("1" to BookingInfoDTO(0, hour, tableId = "t-13"))) is Failure.BadRequest)
    }

    @Test
    fun theConfirmationIsSentOnlyWithAValidContact() {
        val session = FoodsSession().apply { restaurant = Restaurant("1", "", "Casa Verde", null, null, null, null, false) }
        val confirm = ConfirmBookingViewModel(Dispatchers.Main, session, AnalyticsEventNames(analytics()), BookingRequestUseCase(repository(backend)), user(backend))
        // Start comes first; the phone and e-mail interactions below are checked against what it
        // loaded.
        confirm.handleInteraction(BookingInteraction.Start)
        // A Brazilian mobile has nine digits after a two-digit area code; elsewhere nine to twenty.
        confirm.handleInteraction(BookingInteraction.Phone("+55", "11", "98765432"))
        // "98765432" has only eight digits after area code 11 under +55, so both the phone and
        // submitting are refused.
        assertEquals(listOf(false, false), listOf(confirm.phoneValid.value, confirm.canSubmit.value))
        confirm.handleInteraction(BookingInteraction.Phone("+351", "21", "912345678"))
        // canSubmit turns true with no e-mail typed, so the remaining fields must come from what
        // Start loaded.
        assertEquals(true, confirm.canSubmit.value)
        // An address without "@" fails, and canSubmit falls back to false.
        confirm.handleInteraction(BookingInteraction.Email("ana.example.com"))
        assertEquals(listOf(false, false), listOf(confirm.emailValid.value, confirm.canSubmit.value))
    }

    @Test
    fun aFinishedOrUnknownReservationCantBeCanceled() = runBlocking {
        // fetchRestaurant is called here with reservation ids: "r-090" gives BusinessError and
        // "r-999" gives NotFound.
        val cancel = RestaurantFetchUseCase(repository(backend))
        assertTrue(failure(cancel.fetchRestaurant("r-090")) is Failure.BusinessError)
        assertTrue(failure(cancel.fetchRestaurant("r-999")) is Failure.NotFound)
    }

    @Test
    fun foodsLinksOpenTheBookingScreensWithTheirParameters() {
        // The holder gets a Bundle before routing, because the router writes link parameters into
        // it.
        val holder = BundleHolder().apply { bundle = Bundle() }
        val session = FoodsSession()
        val router = FoodsLinkRouter(holder, session)
        // bookingDetailsLink builds the link from the restaurant id, name and booking id.
        // Resolving it names the management activity and stores "r-100" under "bookingId".
        val details = router.resolveIntent(context, Uri.parse(router.bookingDetailsLink("2", "Terraço", "r-100")))!!
        assertEquals("br.com.pelsavio.foods.restaurants.detail.booking.management.ui.BookingManagementActivity", details.component!!.className)
        assertEquals("r-100", holder.getStringValue("bookingId"))

        // The link's id query parameter ends up as session.restaurant.id, asserted as "2" below.
        val booking = router.resolveIntent(context, Uri.parse("cmatarazzo://foods/restaurant/booking?id=2&isRosewood=true"))!!
        assertEquals("br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity", booking.component!!.className)
        assertEquals("2", session.restaurant!!.id)
        assertEquals("br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmActivity",
            router.resolveIntent(context, Uri.parse("cmatarazzo://foods/confirm"))!!.component!!.className)
        // A path the router does not know resolves to null rather than to an intent.
        assertNull(router.resolveIntent(context, Uri.parse("cmatarazzo://foods/unknown")))
    }
}
