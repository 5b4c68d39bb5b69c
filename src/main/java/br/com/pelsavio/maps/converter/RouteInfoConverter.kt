package br.com.pelsavio.maps.converter

import androidx.core.text.HtmlCompat
import br.com.pelsavio.maps.ui.TurnInstruction
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult

class RouteInfoConverter {

    /**
     * The steps of the first route of a Directions API answer, in order; no route gives no steps.
     * An instruction's HTML is read as plain text.
     */
    fun convert(result: DirectionsResult): List<TurnInstruction> =
        result.routes.firstOrNull()?.legs.orEmpty().flatMap { it.steps.orEmpty().toList() }.map { step ->
            TurnInstruction(
                instruction = HtmlCompat.fromHtml(step.htmlInstructions.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                distance = step.distance?.humanReadable.orEmpty(),
                maneuver = when (step.maneuver) {
                    "turn-left", "turn-slight-left", "turn-sharp-left" -> Maneuver.IC_TURN_LEFT
                    "turn-right", "turn-slight-right", "turn-sharp-right" -> Maneuver.IC_TURN_RIGHT
                    null, "straight" -> Maneuver.IC_STRAIGHT
                    else -> Maneuver.IC_FIND
                },
                points = step.polyline?.decodePath().orEmpty().map { LatLng(it.lat, it.lng) },
            )
        }

    /**
     * Referenced as RouteInfoConverter.Maneuver; the outer class holds nothing else.
     */
    enum class Maneuver {
        IC_TURN_LEFT,
        IC_TURN_RIGHT,
        IC_STRAIGHT,
        IC_FIND
    }
}
