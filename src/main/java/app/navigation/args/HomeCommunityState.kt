package app.navigation.args

import br.com.pelsavio.data.exception.Failure
import communities.model.CommunityHomeModel

/**
 * What the communities home shows: the loading marker (GoToCommunitiesAction), the loaded home or
 * the failure that stopped it.
 */
abstract class HomeCommunityState

data class SuccessState(val data: CommunityHomeModel) : HomeCommunityState()

data class FailureState(val failure: Failure) : HomeCommunityState()

/** The loading state of the communities home, as its screen names it. */
typealias CommunityLoadState = GoToCommunitiesAction
