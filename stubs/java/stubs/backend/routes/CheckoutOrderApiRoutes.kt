// Stand-in endpoint of api2.CheckoutOrderApi (see stubs.backend.BackendServer): pays for the bag and
// turns it into an order; event tickets also go to the ticket orders and the user's schedule.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale

object CheckoutOrderApiRoutes : Routes {
    override fun register(server: BackendServer) {
        server.post("mtz-bff-checkout/v1/orders") { request ->
            val bag = ShoppingBagApiRoutes.bag(server, request)
            val items = ShoppingBagApiRoutes.items(bag).filter { ShoppingBagApiRoutes.status(it) != "EXPIRED" }
            if (items.isEmpty()) return@post Reply.error(422, "EMPTY_BAG", "The bag is empty")
            val payment = request.bodyObject.getAsJsonObject("payment")
                ?: return@post Reply.error(400, "INVALID_REQUEST", "payment is required")
            val total = items.sumOf { it.get("totalItemPrice").asDouble }
            val method = payment.get("paymentMethod")?.asString
            val token = payment.getAsJsonObject("card")?.get("tokenId")?.asString
            val card = server.array("cardTokens").map { it.asJsonObject }.firstOrNull { it.get("tokenId").asString == token }
            when {
                method == "FREE" && total > 0.0 -> return@post Reply.error(422, "PAYMENT_REQUIRED", "This order is not free")
                method == "CREDIT_CARD" && card == null -> return@post Reply.error(422, "422.1", "The card was declined")
                method != "FREE" && method != "CREDIT_CARD" -> return@post Reply.error(400, "INVALID_PAYMENT_METHOD", "Unknown payment method $method")
            }
            val installments = payment.get("installments")?.asInt?.coerceAtLeast(1) ?: 1
            val orderId = server.newId("o")
            val now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
            // The orders' dates, as the orders API's own data writes them (with milliseconds).
            val orderDate = ShoppingBagApiRoutes.withMillis(now)
            val price = reais(total)
            val eventItems = items.filter { it.has("eventDetails") }
            val order = server.json(mapOf(
                "orderId" to orderId, "featureDeepLink" to "", "businessAreaNames" to items.map { it.get("name").asString },
                "orderDate" to orderDate, "orderPrice" to price, "quantity" to items.sumOf { it.get("quantity").asInt }, "paymentStatus" to 1,
                "details" to mapOf(
                    "orderId" to orderId, "orderDate" to orderDate,
                    "payment" to mapOf(
                        "paymentStatus" to 1, "creditCardNumberMasked" to card?.let { "**** ${it.get("lastDigits").asString}" },
                        "creditCardCost" to if (card != null) price else null, "creditCardBrand" to card?.get("brand")?.asString,
                        "orderPrice" to price, "cardTokenId" to token
                    ),
                    "merchants" to items.map { item ->
                        // An event item has a line per ticket type it holds, named by the type (the app shows a
                        // ticket's type as its name); another item has one line.
                        val lines = item.getAsJsonObject("eventDetails")?.getAsJsonArray("tickets")?.map { it.asJsonObject }
                            ?.map { t -> Triple(t.get("quantity").asInt, t.get("totalPrice").asDouble, t.get("typeName").asString) }
                            ?: listOf(Triple(item.get("quantity").asInt, item.get("totalItemPrice").asDouble, null))
                        mapOf("businessAreaName" to item.get("name").asString, "orderItems" to lines.map { (quantity, linePrice, typeName) -> mapOf(
                            "type" to if (item.has("eventDetails")) 1 else 2, "itemName" to item.get("name").asString,
                            "itemImage" to item.get("image").asString, "itemDescription" to (item.getAsJsonObject("eventDetails")?.get("eventDate")?.asString?.let(ShoppingBagApiRoutes::withMillis) ?: ""),
                            "quantity" to quantity, "price" to reais(linePrice),
                            "ticketDetails" to typeName?.let { mapOf("type" to it, "isFreeTicket" to (linePrice == 0.0)) }
                        ) })
                    }
                )
            ))
            // Newest first.
            server.data.add("orders", JsonArray().apply { add(order); server.array("orders").forEach { add(it) } })
            eventItems.forEach { ticketsFor(server, orderId, now, it, card, installments) }
            ShoppingBagApiRoutes.removeItems(bag) { true }
            Reply.ok(server.json(mapOf(
                "orderId" to orderId, "createdAt" to now, "currency" to "BRL",
                "paymentDetails" to mapOf("installments" to installments, "installmentValue" to total / installments),
                "summary" to mapOf("subtotal" to total, "total" to total)
            )))
        }
    }

    /** The amount as the orders API writes prices, in the Brazilian form the app prints: "R$ 1.234,50". */
    fun reais(amount: Double) = "R$ %,.2f".format(Locale("pt", "BR"), amount)

    /** The paid tickets of one event item: the ticket order, the schedule entry, the sold capacity. */
    private fun ticketsFor(server: BackendServer, orderId: String, now: String, item: JsonObject, card: JsonObject?, installments: Int) {
        val details = item.getAsJsonObject("eventDetails")
        val event = EventApiRoutes.event(server, details.get("eventId").asString)
        val session = event?.let { EventApiRoutes.session(it, item.get("sessionId")?.asString) }
        val quantity = item.get("quantity").asInt
        session?.addProperty("remainingCapacity", session.get("remainingCapacity").asInt - quantity)
        val total = item.get("totalItemPrice").asDouble
        // The session's guided-tour offers (the app reads their tickets' tour type as GUIDED_TOUR).
        val guided = session?.getAsJsonArray("ticketOffers")?.map { it.asJsonObject }
            ?.filter { it.get("guidedTourTicket").asBoolean }?.map { it.get("type").asString }.orEmpty()
        val tickets = details.getAsJsonArray("tickets").map { it.asJsonObject }.flatMap { t ->
            t.getAsJsonArray("ticketIds").map { id ->
                mapOf(
                    "type" to t.get("type").asString, "name" to t.get("typeName").asString, "qrcode" to id.asString,
                    "price" to t.get("unitPrice").asDouble, "barcodeScanned" to false,
                    "tourType" to if (guided.contains(t.get("type").asString)) "GUIDED_TOUR" else "REGULAR",
                    "parentId" to t.get("parentId")?.takeUnless { it.isJsonNull }?.asString,
                    "startTime" to details.get("eventDate").asString, "endTime" to null
                )
            }
        }
        server.obj("ticketOrders").add(orderId, server.json(mapOf(
            "matarazzoSrvOrderId" to orderId, "orderId" to orderId, "statusCode" to "PAID", "orderDate" to now, "mtzOrderDate" to now,
            "event" to mapOf(
                "id" to details.get("eventId").asString, "name" to item.get("name").asString, "type" to (event?.get("type")?.asString ?: ""),
                "date" to details.get("eventDate").asString, "place" to details.get("eventLocation").asString,
                "address" to (event?.getAsJsonObject("address")?.get("street")?.asString ?: ""), "email" to "", "videoGuided" to event?.get("videoGuided")?.asBoolean
            ),
            "paymentDetail" to mapOf(
                "cardFinal" to (card?.get("lastDigits")?.asString ?: ""), "installments" to installments, "totalPrice" to total,
                "status" to "PAID", "brandName" to card?.get("brand")?.asString, "installmentValue" to total / installments
            ),
            "tickets" to tickets
        )))
        server.obj("schedules").getAsJsonObject("events")?.getAsJsonArray("active")?.add(server.json(mapOf(
            "id" to orderId, "name" to item.get("name").asString, "image" to item.get("image").asString,
            "place" to details.get("eventLocation").asString, "date" to ShoppingBagApiRoutes.withMillis(details.get("eventDate").asString),
            "typeDetail" to mapOf("guests" to quantity.toString(), "status" to "TICKET_AVAILABLE", "sector" to null, "canceled" to false)
        )))
    }
}
