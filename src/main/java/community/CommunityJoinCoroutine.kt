/*
 * Marks the last-loaded state as updated and then reloads the community. A non-member is reloaded
 * straight away, and a member only after fetchEvent succeeds.
 */
package community

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel

 suspend fun CommunityDetailViewModel.joinCommunity(
    isMember: Boolean,
    communityId: Int
) {
    lastLoaded.value = ItemUpdatedEvent
    when {
        isMember.not() -> {
            launchWith(
                backgroundDispatcher,
                reloadCommunity(communityId)
            )
        }
        else -> {
                 // On the member path the function suspends on fetchEvent first; an error response
                 // starts no reload.
                 when(val response = communityUseCase.fetchEvent( communityId)){
                     is ResultWrapper.Success -> {
                         launchWith(
                             backgroundDispatcher,
                             reloadCommunity(communityId)
                         )
                     }
                    is ResultWrapper.Error -> {
                        val failure =  response.failure
                        val message =  failure.errorMessage
                    }
                }

        }
    }
}
