/*
 * Holds the info of one map point for its sheet; loadPointInfo runs a PointInfoLoader on the
 * injected dispatcher, passing this view model, the context and the point id. The loader gets this
 * view model, so it can publish into pointInfoLiveData.
 */
package br.com.pelsavio.maps.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import map.MapPointInfoItemConverter
import map.PointInfoDataSource
import map.points.PointInfoLoader
import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher

class PointInfoViewModel(
    val dispatcher: AuthDispatcher,
    val pointInfoConverter: PointInfoDataSource,
    val mapPointInfoItemConverter: MapPointInfoItemConverter,
) : BaseViewModel() {

    /**
     * Holds no value until a load publishes one.
     */
    val pointInfoLiveData = MutableLiveData<MapPointInfoItem?>()

    /** Loads the info of the point with [pointId] from the map's asset. */
    fun loadPointInfo(context: Context, pointId: String) =
        launch(dispatcher) { with(PointInfoLoader(this@PointInfoViewModel, context, pointId)) { load() } }
}
