/*
 * Shows the home list of communities and leads from it to a community's detail screen. The view
 * model does the loading, and two observers of its state drive the screen: one renders the content
 * and the other runs the swipe-refresh spinner. A pull-to-refresh and every view creation both
 * start a new load. Navigation goes through the activity's main NavController.
 */
package br.com.pelsavio.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.communities.analytics.CommunityAnalytics
import app.navigation.args.GoToCommunitiesAction
import app.navigation.args.GoToCommunityDetailArgs
import app.navigation.args.HomeCommunityFeedHandler
import restaurant.list.wiring.ObserverWrapper
import br.com.pelsavio.communities.databinding.FragmentHomeCommunityBinding
import communities.model.CommunityModel
import navigation.getMainNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeCommunityFragment : Fragment() {

    /**
     * Non-null only from onCreateView to onDestroyView, so the `!!` uses in this class rely on
     * being called inside that window.
     */
    internal var binding: FragmentHomeCommunityBinding? = null

    internal val analytics: CommunityAnalytics by inject()

    /**
     * Lazy, so the activity is looked up only on first navigation, when the fragment is already
     * attached.
     */
    internal val navController: NavController by lazy {
        getMainNavController(requireActivity())
    }

    internal val viewModel: HomeCommunityViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeCommunityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
                // Pad the root by the system bars
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Each system-bar inset becomes the matching padding, which keeps content clear of
                // the status and navigation bars; the insets are returned as they came, so child
                // views still receive them.
                root.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
        val refreshListener = SwipeRefreshLayout.OnRefreshListener { viewModel.loadCommunities() }
        binding!!.swipeRefreshLayout.setOnRefreshListener(refreshListener)

        // Renders the home's loading, failure and sections.
        viewModel.state.observe(viewLifecycleOwner, ObserverWrapper(0, HomeCommunityFeedHandler(this, 0)))
        // The spinner shows only while the state is the loading marker that loadCommunities sets
        // first; the value that follows turns it off.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.swipeRefreshLayout?.isRefreshing = state == GoToCommunitiesAction.INSTANCE
        }
        // Runs on every view creation, so a recreated view reloads instead of relying on an
        // earlier result.
        viewModel.loadCommunities()
    }

    /**
     * The analytics object is resolved by Koin on first access, through `inject()`.
     */
    fun getAnalytics(): CommunityAnalytics {
        return analytics
    }

    /** Opens the community's page; [shoudOpenNewScreen] opens it to join the community. */
    fun navigateCommunityPage(model: CommunityModel, shoudOpenNewScreen: Boolean) =
        openCommunityDetail(model, shoudOpenNewScreen)

    /**
     * The id, the name and the join flag go to the detail destination unchanged.
     */
    fun openCommunityDetail(community: CommunityModel, joinCommunity: Boolean) {
        navController.navigate(
            GoToCommunityDetailArgs(
                community.communityId,
                community.communityName,
                joinCommunity
            )
        )
    }
}
