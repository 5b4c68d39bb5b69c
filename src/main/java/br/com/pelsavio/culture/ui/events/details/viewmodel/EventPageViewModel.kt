package br.com.pelsavio.culture.ui.events.details.viewmodel

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.screenstate.LoadingContentState
import app.screenstate.LoadingItemsState
import app.screenstate.ViewState
import br.com.pelsavio.core.ui.BaseViewModel
import analytics5.AnalyticsTracker
import domain.EventMapper
import kotlin.coroutines.CoroutineContext

class EventPageViewModel(
    coroutineContext: CoroutineContextProvider,
    private val business: EventMapper,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {
    private val coroutineContext: CoroutineContext = coroutineContext

    private val mutableLoadingState = MutableLiveData<ViewState>()
    val loadingState: LiveData<ViewState> = mutableLoadingState

    private val mutableRefreshState = MutableLiveData<ViewState>()
    val refreshState: LiveData<ViewState> = mutableRefreshState

    private val mutableEvents = MutableLiveData<ViewState>()
    val events: LiveData<ViewState> = mutableEvents

    /**
     * Pages of three items. cachedIn keeps loaded pages in viewModelScope, so a new observer
     * reuses them instead of reloading.
     */
    val pagingData = Pager(config = PagingConfig(pageSize = 3)) {
        EventPagingSource(business)
    }.liveData.cachedIn(viewModelScope)

    fun loadEvent() {
        // Set synchronously so the loading state shows before the coroutine starts. The result is
        // posted because the coroutine may not run on the main thread.
        mutableLoadingState.value = LoadingContentState
        launch(coroutineContext) {
            mutableLoadingState.postValue(business.loadEventPage())
        }
    }

    fun refreshEvent() {
        // Same order as loadEvent: loading state first, result posted when loading ends.
        mutableRefreshState.value = LoadingItemsState
        launch(coroutineContext) {
            mutableRefreshState.postValue(business.loadTopEvents())
        }
    }
}
