/*
 * Looks up one point's details by pointId in the points_info section of the bundled matarazzo.json
 * asset. It converts the match to MapPointInfo, then to PointInfoUiModel, and passes that list to
 * the view model's item converter to set pointInfoLiveData. A read or parse failure sets the
 * LiveData to null instead.
 */
package map.points

import android.content.Context
import app.maps.MapPointInfo
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.maps.ui.PointInfoViewModel
import kotlinx.coroutines.CoroutineScope
import map.MapPointInfoProvider
import model.PointInfoUiModel
import org.json.JSONObject

class PointInfoLoader(
    private val viewModel: PointInfoViewModel,
    private val context: Context,
    private val pointId: String
) {

    suspend fun CoroutineScope.load() {
        (viewModel.pointInfoConverter as MapPointInfoProvider).apply {
            (try {
                val pointsJsonResponse = JSONObject(
                    context.assets.open("matarazzo.json")
                        .bufferedReader()
                        .use { it.readText() })
                    .getJSONObject("points_info") // A chave para os pontos no JSON

                val pointInfoList = mutableListOf<MapPointInfo>()

                // Itera sobre as chaves do JSON e filtra apenas os dados do ponto com o ID fornecido
                pointsJsonResponse.keys().forEach { key ->
                    if (key == pointId) {
                        // O ID deste objeto corresponde ao ID fornecido
                        val mapPointJsonResponse = pointsJsonResponse.getJSONObject(key)
                        // JSON object keys are unique, so the list holds at most one entry; with
                        // no matching key it stays empty and still yields Success.
                        pointInfoList.add(mapPointInfoConverter.convert(mapPointJsonResponse))
                    }
                }

                ResultWrapper.Success(pointInfoList)
            } catch (e: Exception) {
                ResultWrapper.Error(Failure.NotFound())
            }).let { result ->
                val mapPoints = (result as? ResultWrapper.Success)?.value

                mapPoints?.let {
                    (mapPoints).map { entry ->
                        PointInfoUiModel(
                            entry.title,
                            entry.image,
                            entry.description
                        )
                    }.apply {
                        // An empty list, from an unknown pointId, still reaches the item
                        // converter; only an exception takes the null branch below.
                        viewModel.pointInfoLiveData.value =
                            viewModel.mapPointInfoItemConverter.convert(this)
                    }
                } ?: run {
                    viewModel.pointInfoLiveData.value = null
                }
            }
        }
    }
}
