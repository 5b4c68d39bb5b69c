package br.com.pelsavio.features.ui.schedules.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.core.ui.BaseViewModel
import domain.SchedulesDetailBusiness
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * ViewModel of the base Schedules Detail presentation
 */
abstract class SchedulesDetailBaseViewModel(
    private val business: SchedulesDetailBusiness,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val mutableState: MutableLiveData<SchedulesDetailState> = MutableLiveData()
    val state: LiveData<SchedulesDetailState> = mutableState

    fun loadSchedules() {
        viewModelScope.launch(dispatcher) {
            // postValue is used because the dispatcher may be a background thread. If several
            // results are posted before the main thread runs, only the last one is delivered.
            mutableState.postValue(business.getSchedules())
        }
    }

}
