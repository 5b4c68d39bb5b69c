package br.com.pelsavio.ui.guidesAndHosts

import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import app.data.guides.GuideDataSource
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import app.codec.DialogUtils
import flows.StateFlows
import guides.CommunityLoadResult
import guides.InitGuidesAndHostsCoroutine
import pagingdata.PagingDefaults

class GuidesAndHostsViewModel(dispatcher: AppDispatcher, guidesAndHostsUseCase: GuideDataSource) : BaseViewModel(){

    private val dispatcher: Dispatcher = dispatcher
    val guidesAndHostsUseCase: GuideDataSource = guidesAndHostsUseCase

    /**
     * Starts from an empty page, so collectors have a value before the first load.
     */
    val pagingState = StateFlows.create(PagingDefaults.emptyPage())

    val liveData = T_2<Unit>()
    /**
     * A second name for liveData; both refer to the same object.
     */
    val mutableLiveData: T_2<Unit> = liveData

    companion object {
        /**
         * Builds the new state from the current value, so successive filters apply to the latest
         * state.
         */
        fun applySearchFilter(vm: GuidesAndHostsViewModel, query: String, isSearchActive: Boolean, clearSearch: Boolean) {
            vm.pagingState.setState(DialogUtils.filter(vm.pagingState.value, CommunityLoadResult(query, isSearchActive, clearSearch, null)))
        }
    }

    init {
        // Runs once per view model, so view recreation does not repeat this load.
        launch(dispatcher, InitGuidesAndHostsCoroutine(this, null))
    }
}
