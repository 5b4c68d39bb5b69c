package br.com.pelsavio.ui.community.communityDetails

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import communities.model.CommunityModel
import androidx.lifecycle.LiveData
import app.community.about.CommunityLoadResult
import community.CommunityAboutState
import membership.MembershipState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.data.guides.GuideDataSource
import kotlinx.coroutines.CoroutineDispatcher
import app.community3.CommunityApi
import app.community2.CommunityContentModel
import community.requestGuide
import community.toggleFavorite
import guides.GuidesAndHostsModel

class CommunityDetailViewModel(
    internal val dispatcher: CoroutineDispatcher,
    internal val communityUseCase: CommunityApi,
    internal val guidesAndHostsUseCase: GuideDataSource,
) : BaseViewModel() {
    /**
     * Written from apiCall through postValue, so observers receive it on the main thread.
     */
    val lastLoaded = MutableLiveData<CommunityAboutState>()
    internal val mutableGuides = MutableLiveData<CommunityLoadResult>()
    val guides = mutableGuides
    internal val mutableMembers = MutableLiveData<MembershipState>()
    val members = mutableMembers
    val mutableActions = MutableLiveData<Any>()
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

    /** Saves a content of the about tab for later or takes it out; the row follows on guidesState. */
    fun toggleFollowStatus(content: CommunityContentModel, position: Int) =
        launch(dispatcher) { toggleFavorite(content, position) }

    /** Follows a guide or host, or stops following them; the row follows on guidesAndHostsState. */
    fun toggleGuideFollowStatus(guide: GuidesAndHostsModel, position: Int) =
        launch(dispatcher) { requestGuide(guide, position) }

    /* The states the detail's tabs and sheets observe. */

    /** The community's detail: the loaded community or the failure to load it. */
    val communityState: LiveData<CommunityAboutState> get() = lastLoaded

    /** A content's favourite being changed, and its outcome. */
    val guidesState: LiveData<CommunityLoadResult> get() = mutableGuides

    /** Joining or leaving the community, and its outcome. */
    val membershipState: LiveData<MembershipState> get() = mutableMembers

    /** A guide or host being followed, and its outcome (as well as the join/leave requests). */
    val guidesAndHostsState: LiveData<Any> get() = mutableActions

    /** The community contents' favourite flags having changed. */
    val membersState = MutableLiveData<Any>()

    /** The dispatcher the membership and guide requests run on (the view model's own). */
    internal val backgroundDispatcher: CoroutineDispatcher get() = dispatcher

    fun launchWith(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = launch(context, block)

    /** Runs a guide's follow request (the bottom sheet's follow buttons). */
    fun launchRequest(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = launch(context, block)
}
