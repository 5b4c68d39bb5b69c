/*
 * Loads the points section of the bundled matarazzo.json asset, converts each entry to a MapPoint
 * with the provider's mapPointConverter, maps it to PointUiModel (icon, position, id) and
 * publishes the list to turnInstructionsLiveData. Reading and converting are wrapped in one try,
 * so a single ResultWrapper decides between the success and error posts.
 */
package map.points

import android.content.Context
import app.maps.MapPoint
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.maps.ui.MapViewModel
import kotlinx.coroutines.CoroutineScope
import map.MapPointsProvider
import model.PointUiModel
import org.json.JSONObject

class MapPointsLoader(private val viewModel: MapViewModel, private val context: Context) {

    /**
     * The cast of mapBusiness to MapPointsProvider runs before the try, so a mismatched type is
     * thrown rather than reported through the LiveData.
     */
    suspend fun CoroutineScope.load() {
        (viewModel.mapBusiness as MapPointsProvider).apply {
            (try {
                val pointsJsonResponse = JSONObject(
                    context
                        .assets
                        .open("matarazzo.json")
                        .bufferedReader()
                        .use { it.readText() })
                    .getJSONObject("points")

                ResultWrapper.Success(mutableListOf<MapPoint>().apply {
                    // A value under points that is not an object makes getJSONObject throw, so the
                    // whole load fails rather than skipping that point.
                    pointsJsonResponse.keys().forEach { point ->
                        val mapPointJsonResponses = pointsJsonResponse.getJSONObject(point)
                        add(mapPointConverter.convert(mapPointJsonResponses))
                    }
                })
            } catch (e: Exception) {
                ResultWrapper.Error(Failure.NotFound())
            }).let { result ->
                val mapPoints = (result as? ResultWrapper.Success)?.value

                // Only a Success reaches this branch; the NotFound error above falls through to
                // run and is reported as NoDataContent.
                mapPoints?.let {
                    (mapPoints).map { entry ->
                        PointUiModel(entry.icon, entry.position, entry.id)
                    }.apply {
                        viewModel.turnInstructionsLiveData.value =
                            ResultWrapper.Success(this)
                    }
                } ?: run {
                    viewModel.turnInstructionsLiveData.value =
                        ResultWrapper.Error(Failure.NoDataContent)
                }
            }
        }
    }
}
