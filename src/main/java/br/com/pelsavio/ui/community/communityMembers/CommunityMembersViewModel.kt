/*
 * Loads a community's members through useCase.community and reports progress as a StateFlow.
 * members sets Loading, then sets Success with the result or Error with the throwable.
 */
package br.com.pelsavio.ui.community.communityMembers

import android.util.Log
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import repository.IRepositoryHolder

class CommunityMembersViewModel constructor(
    private val dispatcher: MainCoroutineDispatcher,
    private val useCase: IRepositoryHolder
) : BaseViewModel() {

    /**
     * Begins at Initial and is exposed as a read-only StateFlow, so the fragment's collector first
     * receives the current value.
     */
    private val _stateStream = MutableStateFlow<CommunityMembersState>(CommunityMembersState.Initial)
    val state: StateFlow<CommunityMembersState>
        get() = _stateStream

    fun members(communityId: Int) =
        launchWithDefaultExceptionHandler(dispatcher) {
            _stateStream.value = CommunityMembersState.Loading
            try {
                val result = useCase.community.getMembers(
                    id = communityId
                )
                _stateStream.value = CommunityMembersState.Success(
                    data = result
                )
            } catch (e: Throwable) {
                Log.e("CommunityMembersViewModel", "Error getting community followers", e)
                // Error keeps the throwable; its text falls back to localizedMessage, then to
                // "Unknown error".
                _stateStream.value = CommunityMembersState.Error(
                    error = e.message ?: e.localizedMessage ?: "Unknown error",
                    throwable = e
                )
            }
        }
}
