package br.com.pelsavio.ui.community.communityDetails

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import communities.model.CommunityModel
import app.data.guides.GuideDataSource
import kotlinx.coroutines.CoroutineDispatcher
import app.community3.CommunityApi

class CommunityDetailViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val communityUseCase: CommunityApi,
    private val guidesAndHostsUseCase: GuideDataSource,
) : BaseViewModel() {
    /**
     * Written from apiCall through postValue, so observers receive it on the main thread.
     */
    val lastLoaded = MutableLiveData<CommunityModel>()
    private val mutableGuides = MutableLiveData<MutableList<GuidePreview>?>()
    val guides = mutableGuides
    private val mutableMembers = MutableLiveData<List<String>>()
    val members = mutableMembers
    val mutableActions = MutableLiveData<Action>()
    /**
     * The same object as mutableActions, so the fragment writes to it directly.
     */
    val actions = mutableActions
    fun loadCommunity(
        isMember: Boolean, communityId: Int
    ) = apiCall(dispatcher) {

        // isMember is passed to the API together with the id. Only the final result is posted.
        val regionDetails = communityUseCase.showCommunity(communityId, isMember)
        lastLoaded.postValue(regionDetails)
    }

    fun updateCommunity(model: CommunityModel) {
        // No result is published, so observers of lastLoaded are not updated by this call.
        apiCall(dispatcher) {
            communityUseCase.updateCommunity(model)
        }
    }
}
