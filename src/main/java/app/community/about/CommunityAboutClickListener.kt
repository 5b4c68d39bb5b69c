/*
 * Handles two taps on the community about screen: kind 0 opens the constitution destination with
 * the stored community's id, and any other kind opens the guides-and-hosts bottom sheet in the
 * fragment's child fragment manager.
 */
package app.community.about

import android.os.Bundle
import android.view.View
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import app.constitution.ConstitutionFragmentArgs

// kind selects which of the fragment's click handlers this instance runs
class CommunityAboutClickListener(
    val fragment: CommunityAboutFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A tap before a community has been stored does nothing. The id goes into the
                // bundle as an Int under communityId.
                val model = fragment.communityModel ?: return
                val navController = fragment.navController.value
                val map = HashMap<String, Any>()
                map["communityId"] = model.communityId
                val action = ConstitutionFragmentArgs(map)
                val bundle = Bundle()
                if (action.arguments.containsKey("communityId")) {
                    bundle.putInt("communityId", action.arguments["communityId"] as Int)
                }
                navController.navigate(2131362256, bundle, null)
            }
            else -> {
                GuidesAndHostBottomSheet().show(fragment.childFragmentManager, null)
            }
        }
    }
}
