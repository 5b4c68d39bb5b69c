// Stand-in endpoints of app.data.source.ParkingApi (see stubs.backend.BackendServer): registering
// the parking ticket the user scanned, its status, and the order that pays it.
package stubs.backend.routes

import com.google.gson.JsonArray
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes
import java.time.Instant
import java.time.temporal.ChronoUnit

object ParkingApiRoutes : Routes {
    // ParkingPaymentStatus ids.
    private const val UNPAID = 0
    private const val PROCESSING = 1

    override fun register(server: BackendServer) {
        // With no ticket registered there is no status to send: an empty reply.
        server.get("mtz-bff-parking/v1/parking/status") {
            server.obj("parking").getAsJsonObject("current")?.let { Reply.ok(it) } ?: Reply.noContent()
        }

        // Registers a ticket of the car park by its number (the scanned barcode).
        server.post("mtz-bff-parking/v1/parking/park") { request ->
            val number = request.bodyObject.get("ticketNumber")?.asString
                ?: return@post Reply.error(400, "INVALID_TICKET", "ticketNumber is required")
            val ticket = server.array("parkingTickets").map { it.asJsonObject }.firstOrNull { it.get("barcode").asString == number }
                ?: return@post Reply.error(404, "TICKET_NOT_FOUND", "No parking ticket $number")
            if (ticket.get("paymentStatus").asInt != UNPAID) return@post Reply.error(422, "TICKET_ALREADY_PAID", "This ticket is already paid")
            server.obj("parking").add("current", ticket)
            Reply.ok(ticket)
        }

        // Creates the order that pays the registered ticket; the ticket is then being processed.
        server.post("mtz-bff-parking/v1/parking/create-payment-order") {
            val ticket = server.obj("parking").getAsJsonObject("current")
                ?: return@post Reply.error(404, "NO_PARKING_TICKET", "No parking ticket registered")
            if (ticket.get("paymentStatus").asInt != UNPAID) return@post Reply.error(422, "TICKET_ALREADY_PAID", "This ticket is already paid")
            ticket.addProperty("paymentStatus", PROCESSING)
            val orderId = server.newId("o")
            val now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
            val price = CheckoutOrderApiRoutes.reais(ticket.get("ticketValue").asDouble)
            val order = server.json(mapOf(
                "orderId" to orderId, "featureDeepLink" to "", "businessAreaNames" to listOf("Parking"), "orderDate" to now,
                "orderPrice" to price, "quantity" to 1, "paymentStatus" to 0,
                "details" to mapOf(
                    "orderId" to orderId, "orderDate" to now,
                    "payment" to mapOf("paymentStatus" to 0, "orderPrice" to price),
                    "merchants" to listOf(mapOf("businessAreaName" to "Parking", "orderItems" to listOf(mapOf(
                        "type" to 3, "itemName" to "Parking ticket ${ticket.get("ticketId").asString}", "itemImage" to "",
                        "itemDescription" to (ticket.get("carPlate")?.asString ?: ""), "quantity" to 1, "price" to price
                    ))))
                )
            ))
            server.data.add("orders", JsonArray().apply { add(order); server.array("orders").forEach { add(it) } })
            Reply.ok(server.json(mapOf(
                "orderId" to orderId, "featureDeepLink" to "", "orderNumber" to orderId.removePrefix("o-"), "date" to now,
                "orderPrice" to price, "quantity" to 1, "paymentStatus" to 0
            )))
        }
    }
}
