package br.com.pelsavio.maps.ui

import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import converters.MapPointInfoItemConverter
import datasources.PointInfoDataSource
import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher

/**
 * The dependencies are public vals, reachable from outside the view model.
 */
class PointInfoViewModel(
    val dispatcher: AuthDispatcher,
    val pointInfConverter: PointInfoDataSource,
    val mapPointInfoItemConverter: MapPointInfoItemConverter,
) : BaseViewModel() {

    /**
     * Holds a nullable item, so observers must handle null.
     */
    val pointInfoLiveData = T_2<MapPointInfoItem?>()
}
