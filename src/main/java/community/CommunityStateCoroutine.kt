/*
 * Toggles a community's membership on the background dispatcher and publishes the loading, success
 * and failure states through mutableMembers.
 */
package community

import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import communities.model.CommunityModel
import membership.MembersFailure
import membership.MembersLoading
import membership.MembersSuccess

 fun CommunityDetailViewModel.updateMembership(
    communityModel: CommunityModel
) = launchWith(backgroundDispatcher) {

    // apply returns communityModel itself, so state and communityModel are the same object.
    val state = communityModel.apply {
        mutableMembers.value = MembersLoading(isMember)
    }

    val response = if (!communityModel.isMember){
        communityUseCase.fetchEvent(communityModel.communityId)
    }else{
        communityUseCase.fetchRelated(communityModel.communityId)
    }

    when {
        response.isSuccessful() -> {
            val followResponse = response.toSuccess().value
           val isFollowing =  followResponse.isFollowing
            // This flips isMember on the shared model and reports the new value; for example,
            // isMember false becomes true and yields MembersSuccess(true).
            val membersSuccess = state.run {
                communityModel.isMember =  !communityModel.isMember
                isMember
            }.let { MembersSuccess(it)}

            if (lastLoaded.value is CommunityEvent) {
                lastLoaded.value =
                    CommunityEvent(communityModel)
            }

            // A success whose isFollowing is false still reports a failure, carrying the already
            // flipped flag.
            mutableMembers.value =
                if (!isFollowing) MembersFailure(communityModel.isMember) else membersSuccess
        }
        response.isError() -> {
            // An error leaves isMember unchanged.
            mutableMembers.value = communityModel.let { MembersFailure(it.isMember) }
        }
    }
}
