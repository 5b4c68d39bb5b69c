/*
 * Drives the event page. loadEvent and refreshEvent first mark their LiveData as loading, then
 * launch a load coroutine on the injected dispatcher. Each coroutine receives this view model so
 * it can post results through the internal mutable fields. Paged event lists come from Pagers with
 * a page size of 3: one fixed on the list source, and one built for each filter. Both are cached
 * in viewModelScope, so collectors share the loaded pages for as long as the view model lives.
 */
package br.com.pelsavio.culture.ui.events.details.viewmodel

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.screenstate.LoadingContentState.instance as LoadingContentState
import app.screenstate.LoadingItemsState.instance as LoadingItemsState
import app.screenstate.ViewState
import br.com.pelsavio.core.ui.BaseViewModel
import analytics5.AnalyticsTracker
import culture.CultureEventsRepository as EventMapper
import app.events.paging.EventsPagingSource
import app.events.paging.ListEventPagingSource
import app.screenstate.EventPageLoadCoroutine
import app.screenstate.TopEventsLoadCoroutine
import br.com.pelsavio.features.entity.Filter
import kotlin.coroutines.CoroutineContext

class EventPageViewModel(
    coroutineContext: CoroutineContextProvider,
    internal val business: EventMapper,
    internal val analytics: AnalyticsTracker
) : BaseViewModel() {
    private val coroutineContext: CoroutineContext = coroutineContext

    internal val mutableLoadingState = MutableLiveData<ViewState>()
    val loadingState: LiveData<ViewState> = mutableLoadingState

    internal val mutableRefreshState = MutableLiveData<ViewState>()
    val refreshState: LiveData<ViewState> = mutableRefreshState

    internal val mutableEvents = MutableLiveData<ViewState>()
    val events: LiveData<ViewState> = mutableEvents

    /**
     * Built once when the view model is created, so every observer of this property gets the same
     * cached stream.
     */
    val pagingData = Pager(config = PagingConfig(pageSize = 3)) {
        ListEventPagingSource(business, analytics)
    }.liveData.cachedIn(viewModelScope)

    fun loadEvent() {
        // The loading state is set on the calling thread before the launch, so it is posted ahead
        // of any result the coroutine produces.
        mutableLoadingState.value = LoadingContentState
        launch(coroutineContext, EventPageLoadCoroutine(this))
    }

    fun refreshEvent() {
        mutableRefreshState.value = LoadingItemsState
        launch(coroutineContext, TopEventsLoadCoroutine(this))
    }

    /** Pages of the events that match [filter], three at a time, kept in viewModelScope. */
    fun getFilteredEvents(filter: Filter) = Pager(config = PagingConfig(pageSize = 3)) {
        // Each call builds a new Pager and a new cache, so pages loaded for an earlier call are
        // not reused.
        EventsPagingSource(business, filter, analytics)
    }.liveData.cachedIn(viewModelScope)
}
