/*
 * Reads the bundled matarazzo.json asset, turns each entry under points_alert into a MapPointAlert
 * through the provider's converter, maps those to PointAlertUiModel and posts the outcome to
 * routeLiveData. A ResultWrapper separates parsing from display mapping: a Success carries the
 * list, and any failure reaches observers as an error.
 */
package map.points

import android.content.Context
import app.maps.MapPointAlert
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.maps.ui.MapViewModel
import kotlinx.coroutines.CoroutineScope
import map.MapPointsProvider
import model.PointAlertUiModel
import org.json.JSONObject

class MapPointsAlertLoader(private val viewModel: MapViewModel, private val context: Context) {

    /**
     * mapBusiness must be a MapPointsProvider; the cast sits outside the try, so a wrong type
     * throws to the caller instead of becoming an error result.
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
                    .getJSONObject("points_alert")

                ResultWrapper.Success(mutableListOf<MapPointAlert>().apply {
                    // Every key's value must be a JSON object; one non-object entry throws and
                    // drops the whole list, not just that point.
                    pointsJsonResponse.keys().forEach { point ->
                        val mapPointJsonResponses = pointsJsonResponse.getJSONObject(point)
                        add(mapPointAlertConverter.convert(mapPointJsonResponses))
                    }
                })
            } catch (e: Exception) {
                // Any exception lands here, whether from a missing asset, bad JSON or an absent
                // key; it is not a Success, so observers see NoDataContent.
                ResultWrapper.Error(Failure.NotFound())
            }).let { result ->
                val mapPoints = (result as? ResultWrapper.Success)?.value

                mapPoints?.let {
                    (mapPoints).map { entry ->
                        PointAlertUiModel(entry.id, entry.position, entry.title, entry.url)
                    }.apply {
                        viewModel.routeLiveData.value =
                            ResultWrapper.Success(this)
                    }
                } ?: run {
                    viewModel.routeLiveData.value =
                        ResultWrapper.Error(Failure.NoDataContent)
                }
            }
        }
    }
}
