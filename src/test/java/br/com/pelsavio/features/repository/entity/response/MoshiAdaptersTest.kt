/*
 * Moshi tests that check JSON names against property names, defaults for missing keys, enum
 * values, a generic ResponseData wrapper and the exact errors for missing or null required values.
 * The parcel test writes each value, rewinds the Parcel and reads it back through the class's
 * CREATOR, and the result must equal the original. Each JSON test parses a literal and, where it
 * round-trips, expects toJson followed by fromJson to give an equal object.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatusResponse
import br.com.pelsavio.home.data.response.contentsCM.DynamicBrateTroResponse
import br.com.pelsavio.home.data.response.result.ResponseData
import br.com.pelsavio.parking.data.request.TicketStatusRequest
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's generated Moshi adapters, as Moshi finds them for @JsonClass classes, and the shared
 * parcel creators the same classes use.
 */
@RunWith(RobolectricTestRunner::class)
class MoshiAdaptersTest {
    /**
     * No factories are added, so every adapter below is one Moshi finds for the class itself.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun nestedListsRoundTripUnderTheirJsonNames() {
        val adapter = moshi.adapter(OrdersResponse::class.java)
        // The key businessAreaNames fills the property orderMerchantNames; the "unknown" object,
        // nested array included, is an extra key that must be skipped without an error.
        val json = """{"hasNextPage":true,"orders":[{"orderId":"o1","featureDeepLink":"app://orders/o1",""" +
            """"businessAreaNames":["Bistro","Museum"],"orderDate":"2024-05-01","orderPrice":"R$ 10,00",""" +
            """"quantity":2,"paymentStatus":1,"unknown":{"skipped":[1,2]}}]}"""

        val response = adapter.fromJson(json)!!

        assertTrue(response.hasNextPage)
        assertEquals(listOf("Bistro", "Museum"), response.orders!!.single().orderMerchantNames)
        assertEquals(2, response.orders!!.single().quantity)
        // Writing and reading back gives an equal object, so no mapped field is lost on the way
        // out.
        assertEquals(response, adapter.fromJson(adapter.toJson(response)))
        // Output uses the JSON name, not the Kotlin property name.
        assertTrue(adapter.toJson(response).contains("\"businessAreaNames\":[\"Bistro\",\"Museum\"]"))
    }

    @Test
    fun missingKeysTakeDefaultsOrNull() {
        // An empty object gives hasNextPage false and a null orders list instead of failing.
        val orders = moshi.adapter(OrdersResponse::class.java).fromJson("{}")!!
        assertFalse(orders.hasNextPage)
        assertNull(orders.orders)

        // An explicit null and an absent key both come out as null.
        val content = moshi.adapter(DynamicBrateTroResponse::class.java)
            .fromJson("""{"title":"Now on","showPublicationDate":null}""")!!
        assertEquals("Now on", content.title)
        assertNull(content.showPublicationDate)
        assertNull(content.deepLinkURL)
    }

    @Test
    fun enumsAndGenericWrappersRoundTrip() {
        val waitlist = moshi.adapter(WaitlistStatusResponse::class.java)
        val status = waitlist.fromJson(
            """{"updatedAt":1714557600000,"waitlistId":"w1","waitlistStatus":"TABLE_READY","partySize":4}"""
        )!!
        assertEquals(WaitlistStatus.TABLE_READY, status.waitlistStatus)
        // The JSON key partySize fills seatsCount; the enum is read by its constant name.
        assertEquals(4, status.seatsCount)
        assertEquals(status, waitlist.fromJson(waitlist.toJson(status)))
        // An unknown status name in an otherwise sparse object fails with JsonDataException.
        assertThrows(JsonDataException::class.java) { waitlist.fromJson("""{"waitlistStatus":"LOST"}""") }

        // A generic wrapper needs a parameterized Type so Moshi picks the adapter for its type
        // argument; ResponseData(status) carries the value in data.
        val type = Types.newParameterizedType(ResponseData::class.java, WaitlistStatusResponse::class.java)
        val wrapped = moshi.adapter<ResponseData<WaitlistStatusResponse>>(type)
        assertEquals(status, wrapped.fromJson(wrapped.toJson(ResponseData(status)))!!.data)
    }

    @Test
    fun missingOrNullRequiredValuesFail() {
        val request = moshi.adapter(TicketStatusRequest::class.java)
        assertEquals("123", request.fromJson("""{"barcode":"123"}""")!!.barcode)
        val missing = assertThrows(JsonDataException::class.java) { request.fromJson("{}") }
        // The missing-key message names the property and the root path $; the null-value message
        // points at $.barcode. The dollar sign is escaped only because of Kotlin string templates.
        assertEquals("Required value 'barcode' missing at \$", missing.message)
        val nullValue = assertThrows(JsonDataException::class.java) { request.fromJson("""{"barcode":null}""") }
        assertEquals("Non-null value 'barcode' was null at \$.barcode", nullValue.message)

        val type = Types.newParameterizedType(ResponseData::class.java, TicketStatusRequest::class.java)
        val wrapped = moshi.adapter<ResponseData<TicketStatusRequest>>(type)
        // An empty object also fails when read through the wrapper.
        assertThrows(JsonDataException::class.java) { wrapped.fromJson("{}") }
    }

    @Test
    fun sharedCreatorsReadWhatWriteToParcelWrote() {
        val orders = OrdersResponse(
            true,
            listOf(Order("o1", "app://orders/o1", listOf("Bistro"), "2024-05-01", "R$ 10,00", 1, 2)),
        )
        // Arguments are positional, as the constructor declares them.
        assertEquals(orders, parcelled(orders) { OrdersResponse.CREATOR.createFromParcel(it) })

        val waitlist = WaitlistStatusResponse(null, "w1", WaitlistStatus.JOINED, 3, null, "+55 11 99999-0000")
        assertEquals(waitlist, parcelled(waitlist) { WaitlistStatusResponse.CREATOR.createFromParcel(it) })
    }

    private fun <T : android.os.Parcelable> parcelled(value: T, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data, so it must be rewound to 0
            // before reading; recycling in finally returns the Parcel to the pool even when read
            // throws.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
