// Stand-in endpoint of the Google Directions API (maps/api/directions/json, which map.DirectionsFetcher
// asks through google-maps-services; see stubs.backend.BackendServer): a walking route from the origin
// to the destination along the venue's paths, first north or south to the destination's latitude and
// then east or west to it, with each leg's distance, time at walking pace and path.
package stubs.backend.routes

import com.google.gson.JsonObject
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.LatLng
import stubs.backend.BackendServer
import stubs.backend.Reply
import stubs.backend.Routes
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object DirectionsApiRoutes : Routes {
    private const val WALKING_METRES_PER_SECOND = 1.4

    override fun register(server: BackendServer) {
        server.get("maps/api/directions/json") { request ->
            val origin = parse(request.query["origin"])
            val destination = parse(request.query["destination"])
            if (origin == null || destination == null) {
                return@get Reply.ok(server.json(mapOf("status" to "INVALID_REQUEST", "routes" to emptyList<Any>(),
                    "error_message" to "origin and destination must be \"lat,lng\"")))
            }
            // Google routes along its road network and honours mode, waypoints and alternatives.
            // This stub ignores every other query value and always returns one walking route of at
            // most two straight legs through this corner.
            val corner = LatLng(destination.lat, origin.lng)
            val north = destination.lat >= origin.lat
            val east = destination.lng >= origin.lng
            // Walking north and turning east is a right turn, as is walking south and turning west.
            val turn = if (north == east) "right" else "left"
            val steps = listOf(
                step(origin, corner, "Head <b>${if (north) "north" else "south"}</b>", null),
                step(corner, destination, "Turn <b>$turn</b> toward your destination", "turn-$turn"),
            ).filter { it.getAsJsonObject("distance").get("value").asLong > 0 }
            val metres = steps.sumOf { it.getAsJsonObject("distance").get("value").asLong }
            val leg = mapOf(
                "start_location" to location(origin), "end_location" to location(destination),
                "distance" to mapOf("value" to metres, "text" to "$metres m"),
                "duration" to seconds(metres.toDouble()), "steps" to steps,
            )
            Reply.ok(server.json(mapOf(
                "status" to "OK",
                "routes" to listOf(mapOf(
                    "summary" to "Walking", "legs" to listOf(leg),
                    "overview_polyline" to mapOf("points" to PolylineEncoding.encode(listOf(origin, corner, destination))),
                )),
            )))
        }
    }

    private fun parse(text: String?): LatLng? = text?.split(',')?.takeIf { it.size == 2 }
        ?.let { (lat, lng) -> lat.trim().toDoubleOrNull()?.let { a -> lng.trim().toDoubleOrNull()?.let { b -> LatLng(a, b) } } }

    private fun step(from: LatLng, to: LatLng, instructions: String, maneuver: String?): JsonObject {
        val metres = metres(from, to).roundToInt().toLong()
        return JsonObject().apply {
            addProperty("html_instructions", instructions)
            add("distance", JsonObject().apply { addProperty("value", metres); addProperty("text", "$metres m") })
            add("duration", com.google.gson.Gson().toJsonTree(seconds(metres.toDouble())))
            add("start_location", com.google.gson.Gson().toJsonTree(location(from)))
            add("end_location", com.google.gson.Gson().toJsonTree(location(to)))
            add("polyline", JsonObject().apply { addProperty("points", PolylineEncoding.encode(listOf(from, to))) })
            addProperty("travel_mode", "WALKING")
            if (maneuver != null) addProperty("maneuver", maneuver)
        }
    }

    private fun location(point: LatLng) = mapOf("lat" to point.lat, "lng" to point.lng)

    private fun seconds(metres: Double): Map<String, Any> {
        val seconds = (metres / WALKING_METRES_PER_SECOND).roundToInt()
        return mapOf("value" to seconds, "text" to "${(seconds + 59) / 60} min")
    }

    /** Great-circle distance in metres. */
    private fun metres(a: LatLng, b: LatLng): Double {
        val dLat = Math.toRadians(b.lat - a.lat)
        val dLng = Math.toRadians(b.lng - a.lng)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * atan2(sqrt(h), sqrt(1 - h)) * 6_371_000.0
    }
}
