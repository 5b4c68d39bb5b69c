/*
 * Loads one community's events and reports progress as a state flow. eventCommunity sets Loading,
 * calls the use case on the injected dispatcher, and then sets Success with the result or Error
 * with the caught throwable.
 */
package br.com.pelsavio.ui.community.communityEvents

import android.util.Log
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import usecase.ICommunityUseCase

class CommunityEventsViewModel constructor(
    private val dispatcher: MainCoroutineDispatcher,
    private val communityUseCase: ICommunityUseCase
) : BaseViewModel() {

    /**
     * Starts as Initial and is exposed as a read-only Flow, so only this class writes it.
     */
    private val _stateStream = MutableStateFlow<CommunityEventsState>(CommunityEventsState.Initial)
    val state: Flow<CommunityEventsState>
        get() = _stateStream

    fun eventCommunity(communityId: Int) = launchWithDefaultExceptionHandler(dispatcher) {
        _stateStream.value = CommunityEventsState.Loading
        try {
            val result = communityUseCase.getEvents(communityId)
            _stateStream.value = CommunityEventsState.Success(result)
        } catch (e: Throwable) {
            Log.e("CommunityEventsViewModel", "Error getting community followers", e)
            // The message falls back to localizedMessage, then to "Unknown error" when both are
            // null.
            _stateStream.value = CommunityEventsState.Error(
                error = e.message ?: e.localizedMessage ?: "Unknown error",
                throwable = e
            )
        }
    }

}
