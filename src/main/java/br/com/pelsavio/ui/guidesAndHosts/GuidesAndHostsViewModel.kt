package br.com.pelsavio.ui.guidesAndHosts

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import app.data.guides.GuideDataSource
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import androidx.paging.PagingData
import androidx.paging.filter
import guides.CommunityLoadResult
import guides.InitGuidesAndHostsCoroutine
import guides.GuidesAndHostsModel
import kotlinx.coroutines.flow.MutableStateFlow

class GuidesAndHostsViewModel(dispatcher: AppDispatcher, guidesAndHostsUseCase: GuideDataSource) : BaseViewModel(){

    internal val dispatcher: Dispatcher = dispatcher
    val guidesAndHostsUseCase: GuideDataSource = guidesAndHostsUseCase

    /**
     * Starts from an empty page, so collectors have a value before the first load.
     */
    val pagingState = MutableStateFlow(PagingData.empty<GuidesAndHostsModel>())

    /** The guides as loaded, before any search narrows them. */
    var loadedGuides = PagingData.empty<GuidesAndHostsModel>()

    val liveData = MutableLiveData<GuidesAndHostsModel>()
    /**
     * A second name for liveData; both refer to the same object.
     */
    val mutableLiveData: MutableLiveData<GuidesAndHostsModel> = liveData

    companion object {
        /**
         * Builds the new state from the guides as loaded, so a widened or cleared search shows the
         * guides an earlier one left out.
         */
        fun applySearchFilter(vm: GuidesAndHostsViewModel, query: String, isSearchActive: Boolean, clearSearch: Boolean) {
            vm.pagingState.value = vm.loadedGuides.filter(CommunityLoadResult(query, isSearchActive, clearSearch, null))
        }
    }

    init {
        // Runs once per view model, so view recreation does not repeat this load.
        launch(dispatcher, InitGuidesAndHostsCoroutine(this, null))
    }
}
