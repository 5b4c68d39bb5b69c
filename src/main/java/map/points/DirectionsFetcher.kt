/*
 * Asks the view model's route logic for directions between the stored origin and destination on
 * the IO dispatcher, then publishes the returned value to pointsLiveData.
 */
package map.points

import android.content.Context
import br.com.pelsavio.maps.ui.MapViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 class DirectionsFetcher(private val viewModel: MapViewModel, private val origin: LatLng, private val destination: LatLng, private val context: Context) {

    suspend fun fetch() {
        viewModel.pointsLiveData.value = withContext(Dispatchers.IO) { viewModel.routeBusiness.requestDirections(origin, destination, context) }
    }
}
