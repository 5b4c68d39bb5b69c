/*
 * Acts as a host screen that, when it is opened with a community deep link, sends the user
 * straight on to that community's detail page. The deep link comes in as a string argument.
 * Navigation goes through the activity's main NavController, resolved once the view exists.
 */
package br.com.pelsavio.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import br.com.pelsavio.communities.databinding.FragmentMainCommunityBinding
import community.CommunityDetailFragmentArgs
import navigation.getMainNavController

class MainCommunityFragment : Fragment() {

    /**
     * Assigned in onViewCreated, so it must not be read before that point.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMainCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = getMainNavController(requireActivity())
        // With no argument, or a link with any other prefix, nothing navigates and this fragment's
        // own layout stays in view.
        arguments?.getString("COMMUNITY_DEEP_LINK_URL")?.let { deepLinkUrl ->
            if (deepLinkUrl.startsWith("cmatarazzo://communities/community")) {
                // A missing or non-numeric `id` gives null, so `?id=abc` skips navigation, while
                // `?id=42` gives 42.
                val communityId =
                    Uri.parse(deepLinkUrl).getQueryParameter("id")?.toIntOrNull()
                if (communityId != null) {
                    // The link carries only the id, so the name is passed as an empty string and
                    // join is false.
                    val args = CommunityDetailFragmentArgs.Builder(communityId, "", false).build()
                    // Community detail destination
                    return@let navController.navigate(
                        2131362717, args.toBundle(), null
                    )
                }
            }
        }
    }
}
