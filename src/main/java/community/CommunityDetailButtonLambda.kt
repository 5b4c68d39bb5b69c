package community

import br.com.pelsavio.ui.community.communityDetails.CommunityDetailFragment

/**
 * The community detail's retry buttons: [which] 2 loads the community again (its failure view),
 * 3 repeats the join or leave that failed (its error alert).
 */
class CommunityDetailButtonLambda(private val fragment: CommunityDetailFragment, private val which: Int) : () -> Unit {
    override fun invoke() {
        when (which) {
            2 -> fragment.loadCommunity()
            else -> fragment.currentState?.let { fragment.viewModel.updateMembership(it) }
        }
    }
}
