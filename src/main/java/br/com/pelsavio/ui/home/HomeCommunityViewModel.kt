/*
 * Loads communities and reports progress and result through a single untyped LiveData that the
 * home fragment observes.
 */
package br.com.pelsavio.ui.home

import androidx.lifecycle.MutableLiveData
import app.community3.CommunityApi
import app.navigation.args.GoToCommunitiesAction
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class HomeCommunityViewModel(
    dispatcher: MainCoroutineDispatcher,
    private val communityUseCase: CommunityApi,
) : BaseViewModel() {

    private val dispatcher: CoroutineDispatcher = dispatcher

    val state = MutableLiveData<Any>()

    fun loadCommunities() {
        // Set synchronously so that observers see the loading marker before the fetched result
        // replaces it.
        state.value = GoToCommunitiesAction.INSTANCE

        launch(dispatcher) {
            // Whatever getCommunities returns becomes the state as is, and the fragment's
            // observers read it from there.
            state.postValue(communityUseCase.getCommunities())
        }
    }
}
