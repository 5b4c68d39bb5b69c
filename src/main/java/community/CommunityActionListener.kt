/*
 * Builds the click listener for the community detail screen's join, leave and back buttons,
 * picking the behaviour by an integer action code.
 */
package community

import android.view.View
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailFragment

fun CommunityDetailFragment.communityActionListener(action: Int) = View.OnClickListener {

    // Codes 0 and 1 both reload from currentState when it is non-null and send an event that
    // differs only in its name; any other code only navigates up.
    if (action != 0) {
        if (action == 1) {
            currentState?.let { viewModel.loadCommunity(it) }
            communityArgsLazy.value.sendAnalytics(
                id = args.communityId,
                communityName = args.communityName,
                name = "leave_community",
                origin = "community_details"
            )
            return@OnClickListener
        } else {
            guidesLazy.value.navigateUp()
            return@OnClickListener
        }
    }

    currentState?.let { viewModel.loadCommunity(it) }

    communityArgsLazy.value.sendAnalytics(
        id = args.communityId,
        communityName = args.communityName,
        name = "join_community",
        origin = "community_details"
    )

}
