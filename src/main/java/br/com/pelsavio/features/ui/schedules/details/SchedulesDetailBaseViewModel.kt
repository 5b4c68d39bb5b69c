package br.com.pelsavio.features.ui.schedules.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.pelsavio.core.ui.BaseViewModel
import domain.SchedulesDetailBusiness
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.data.exception.Failure
import ui.schedules.details.Error
import ui.schedules.details.collectPagingData

/**
 * ViewModel of the base Schedules Detail presentation
 */
abstract class SchedulesDetailBaseViewModel(
    internal val business: SchedulesDetailBusiness,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    internal val mutableState: MutableLiveData<SchedulesDetailState> = MutableLiveData()
    val state: MutableLiveData<SchedulesDetailState> = mutableState

    fun loadSchedules() {
        viewModelScope.launch(dispatcher) {
            // The pages are set on the state from this coroutine, so the dispatcher is the main
            // one. Each new pager's pages replace the list's.
            collectPagingData()
        }
    }

    /** The list's load states: a failed first page becomes the screen's error. */
    fun onLoadStateChanged(loadStates: CombinedLoadStates) {
        val refresh = loadStates.refresh
        if (refresh is LoadState.Error) mutableState.value = Error(refresh.error as? Failure)
    }

    fun refresh() = loadSchedules()
}
