/*
 * Fetches a walking route between two coordinates from the Directions API and converts it into
 * turn instructions. Each call overwrites the public fields with its context and endpoints, builds
 * a fresh API context, and sends one request without alternatives in the stored language.
 */
package map

import app.language.LanguageManager
import android.content.Context
import br.com.pelsavio.R
import com.google.android.gms.maps.model.LatLng
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.model.TravelMode
import br.com.pelsavio.maps.converter.RouteInfoConverter
import br.com.pelsavio.maps.ui.TurnInstruction

class DirectionsFetcher(private val routeInfoConverter: RouteInfoConverter, private val languageManager: LanguageManager) {
    var origin: String? = null
    var destination: String? = null
    var context: Context? = null

    fun requestDirections(originLatLng: LatLng, destinationLatLng: LatLng, context: Context): List<TurnInstruction> {
        this.context = context
        originLatLng.let {
            destinationLatLng.let {
                // Coordinates become "lat,lng" text; for example, LatLng(-23.5, -46.6) gives
                // "-23.5,-46.6".
                this.origin = "${originLatLng.latitude},${originLatLng.longitude}"
                this.destination = "${destinationLatLng.latitude},${destinationLatLng.longitude}"
            }
        }

       val geoApiContext = GeoApiContext.Builder()
               .apiKey(this.context?.getString(R.string.map_api_key))
               // Where the Directions API is; unset, the library's own host.
               .baseUrlOverride(System.getProperty("maps.directions.url"))
               .build()
       val call = DirectionsApi.newRequest(
           geoApiContext
        )
           .mode(TravelMode.WALKING)
           .language(languageManager.getStoredLanguage())
           .origin(origin)
           .alternatives(false)
           .destination(destination)
        try {
            // await() blocks the calling thread until the response arrives, and failures reach the
            // caller after the finally block runs.
            return routeInfoConverter.convert(call.await())
        } finally {
            // Shutdown runs on success and failure alike, releasing the context built for this
            // call.
            geoApiContext.shutdown()
        }
    }
}
