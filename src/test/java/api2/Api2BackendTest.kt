/*
 * Drives each API interface against the backend rule and checks the replies it decodes. Two tests
 * follow a flow in which one call's effect shows up in a later call: a saved address, and a placed
 * order. The value helper turns a NetworkResponse into its payload or fails the test, so each
 * assertion reads the decoded body directly.
 */
package api2

import app.api.holders.AddressApiHolder
import app.api.holders.CheckoutOrderApiHolder
import app.api.holders.GarleVioApiHolder
import app.api.holders.OrdersApiHolder
import app.api.holders.ShoppingBagApiHolder
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.repository.entity.request.OptionItem
import br.com.pelsavio.features.repository.entity.request.PlaceOrderCardRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderDocumentRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderOwnerRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderPaymentRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderPhoneRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderRequest
import br.com.pelsavio.features.repository.entity.request.PlaceOrderUserNameRequest
import br.com.pelsavio.features.repository.entity.request.SaveAddressRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import stubs.backend.BackendRule

class Api2BackendTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * An Error reply becomes an AssertionError carrying errorMessage and code, so the test output
     * shows which call failed and why.
     */
    private fun <T> NetworkResponse<T>.value(): T = when (val r = toResult()) {
        is ResultWrapper.Success -> r.value
        is ResultWrapper.Error -> throw AssertionError(r.failure.errorMessage + " " + r.failure.code)
    }

    @Test
    fun everyApiReachesTheBackendAndReadsItsReply() = runBlocking {
        val events = backend.api(EventApi::class.java)
        assertEquals("Jazz at the Chapel", events.getEventDetails("e-1", "P01").value().name)
        assertEquals(4, events.getTopEvents("P01").value().size)
        // Flattens each result page's events into one list of ids, and this search at P01 finds
        // only e-1.
        assertEquals(listOf("e-1"), events.searchEvents(mapOf("placeId" to "P01", "page" to "1", "genre" to "Music,")).value().data.flatMap { it.events }.map { it.id })
        assertEquals(listOf("pt-BR", "en-US"), GarleVioApiHolder(backend.api(GarleVioApi::class.java)).api.getGarleVioLanguages("e-2").value().language)
        assertEquals("o-500", OrdersApiHolder(backend.api(OrdersApi::class.java)).ordersApi.getOrders(1).value().orders!!.single().orderId)
        // Checks the order the backend returns, not a sorted one.
        assertEquals(listOf("2", "1", "3"), backend.api(RestaurantApi::class.java).getOrderedRestaurants().value().map { it.id })
    }

    @Test
    fun savedAddressIsInTheNextList() = runBlocking {
        val api = AddressApiHolder(backend.api(AddressApi::class.java)).api
        // Saves a second address that is flagged as default through its options.
        val request = SaveAddressRequest("200", "Work", "Centro", "BR", "", "01000-000", "SP", "São Paulo", "Rua Nova", listOf(OptionItem("defaultAddress", true)))
        assertTrue(api.saveAddress(request).toResult() is ResultWrapper.Success)
        val addresses = api.getAddresses().value()
        // After the save, the list holds Home and then Work, and only Work is marked as default.
        assertEquals(listOf("Home" to false, "Work" to true), addresses.map { it.name to it.defaultAddress })
    }

    @Test
    fun placedOrderEmptiesTheBagAndIsListedFirst() = runBlocking {
        val bag = ShoppingBagApiHolder(backend.api(ShoppingBagApi::class.java)).api
        // The bag starts with three items.
        assertEquals(3, bag.getShoppingBag(null).value().numberOfItems)
        val checkout = CheckoutOrderApiHolder(backend.api(CheckoutOrderApi::class.java)).api
        val owner = PlaceOrderOwnerRequest("", "", PlaceOrderUserNameRequest("", ""), PlaceOrderDocumentRequest("", ""), PlaceOrderPhoneRequest("", "", ""), emptyList())
        // A payment with token t-9 is refused as a business error with code 422.1.
        val declined = checkout.placeOrder(null, PlaceOrderRequest(PlaceOrderPaymentRequest(1, PlaceOrderCardRequest("t-9", ""), "CREDIT_CARD"), owner))
        assertEquals("422.1", ((declined.toResult() as ResultWrapper.Error).failure as Failure.BusinessError).code)
        // A second attempt with t-1 and "123" succeeds, with a total of 180.
        val order = checkout.placeOrder(null, PlaceOrderRequest(PlaceOrderPaymentRequest(2, PlaceOrderCardRequest("t-1", "123"), "CREDIT_CARD"), owner)).value()
        assertEquals(180.0, order.summary.total, 0.0)
        // The placed order empties the bag and heads the first page of orders.
        assertEquals(0, bag.getShoppingBag(null).value().numberOfItems)
        assertEquals(order.orderId, backend.api(OrdersApi::class.java).getOrders(1).value().orders!!.first().orderId)
    }
}
