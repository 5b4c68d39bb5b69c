/*
 * Shows a community's about section. onViewCreated adds spacing to the guides-and-hosts list,
 * attaches three observers to the view model's community, guides and members state, and sets click
 * handlers on read-more, the constitution button, the guides-and-hosts container and three see-all
 * buttons. The view model and tracker are built on first access through
 * CommunityViewModelProvider. The binding is set in onCreateView and cleared in onDestroy, so
 * onViewCreated depends on onCreateView having run first.
 */
package br.com.pelsavio.ui.community.communityDetails.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.CoroutineContext
import app.booking.confirm.DefaultValueFactory
import app.booking.filter.ActionClickListener
import app.community.about.CommunityAboutAction
import app.community.about.CommunityAboutCallback
import app.community.about.CommunityAboutClickListener
import app.decoration.SpacingItemDecoration
import app.explore.callbacks.CommunityViewModelProvider
import br.com.pelsavio.communities.databinding.FragmentCommunityAboutBinding
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import communities.model.CommunityModel
import aboutcontents.ContentsAdapter
import restaurant.list.wiring.ObserverWrapper
import tracking.AnalyticsHolder

class CommunityAboutFragment : Fragment() {

    var adapter: ContentsAdapter? = null

    var communityModel: CommunityModel? = null

    /**
     * Non-null only between onCreateView and onDestroy; the !! reads in onViewCreated rely on that
     * window.
     */
    var binding: FragmentCommunityAboutBinding? = null

    /**
     * This is the Lazy object itself, not a delegated property, so callers read
     * scopeProvider.value, and the factory runs on that first read.
     */
    internal val scopeProvider = lazy { DefaultValueFactory(27).invoke() as CoroutineContext }

    /**
     * The CommunityAboutAction instance serves as the lazy initializer, so it is invoked at most
     * once, on the first read of hostsAdapter.
     */
    private val hostsAdapter by lazy(CommunityAboutAction(this, 0))

    /**
     * Also a raw Lazy; findNavController runs on the first .value and throws if the fragment is
     * not yet inside a navigation host.
     */
    internal val navController = lazy { findNavController() }

    /**
     * SYNCHRONIZED makes the provider run at most once, even with concurrent first reads; the cast
     * throws if it returns another type.
     */
    val viewModel: CommunityDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CommunityViewModelProvider(this, 22).invoke() as CommunityDetailViewModel
    }

    val tracker: AnalyticsHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CommunityViewModelProvider(this, 23).invoke() as AnalyticsHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // run stores the binding and then yields its root; attachToParent is false because the
        // fragment manager adds the returned view itself.
        return FragmentCommunityAboutBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each onCreateView inflates a new RecyclerView, so this decoration is added once per view
        // rather than piling up on one list.
        with(binding!!) {
            rvGuidesAndHosts.addItemDecoration(SpacingItemDecoration(2131166141, 3))
        }

        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.communityState.observe(
            viewLifecycleOwner,
            ObserverWrapper(16, CommunityAboutCallback(this@CommunityAboutFragment, 3))
        )

        viewModel.guidesState.observe(
            viewLifecycleOwner,
            ObserverWrapper(16, CommunityAboutCallback(this@CommunityAboutFragment, 4))
        )

        viewModel.membersState.observe(
            viewLifecycleOwner,
            ObserverWrapper(16, CommunityAboutCallback(this@CommunityAboutFragment, 5))
        )

        with(binding!!) {
            // This listener receives the binding (the receiver of with) rather than the fragment.
            tvReadMore.setOnClickListener(
                ActionClickListener(14, this)
            )
            btnReadConstitution.setOnClickListener(
                CommunityAboutClickListener(
                    this@CommunityAboutFragment,
                    0
                )
            )
            guidesAndHostsContainer.setOnClickListener(
                CommunityAboutClickListener(
                    this@CommunityAboutFragment,
                    1
                )
            )
            // CommunityAboutCallback is used both as a click listener here (0 to 2) and as a state
            // callback above (3 to 5), told apart only by the integer.
            communityContents.btnSeeAll.setOnClickListener(
                CommunityAboutCallback(
                    this@CommunityAboutFragment,
                    0
                )
            )
            communityMembers.btnSeeAll.setOnClickListener(
                CommunityAboutCallback(
                    this@CommunityAboutFragment,
                    1
                )
            )
            communityEvents.btnSeeAll.setOnClickListener(
                CommunityAboutCallback(
                    this@CommunityAboutFragment,
                    2
                )
            )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val INITIAL_INDEX = 0
    }
}
