/*
 * Returns a lambda that runs one fragment action, picked by abstractionId, each time it is
 * invoked; any id other than 0, 1 or 2 reloads from currentState when it is non-null.
 */
package community

import br.com.pelsavio.ui.community.communityDetails.CommunityDetailFragment

 fun CommunityDetailFragment.communityDetailSupplier(abstractionId: Int) = {
    when (abstractionId) {
        0 -> {
            com.bumptech.glide.c_2.f(this@communityDetailSupplier)
        }
        1 -> {
            guidesLazy.value.navigateUp()
            Unit
        }
        2 -> {
            loadCommunity()
            Unit
        }
        else -> {
            currentState?.let { viewModel.loadCommunity(it) }
            Unit
        }
    }
}
