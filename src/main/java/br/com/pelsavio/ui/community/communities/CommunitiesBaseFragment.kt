/*
 * Hosts the communities screen, with a two-tab pager of CommunitiesFragment pages for feed and
 * following above a row of filter tags. onCreate loads the communities Koin module and onDestroy
 * unloads it, so the module's definitions are present only between those two calls. onViewCreated
 * seeds the view model from the navigation args (following flag and preselected tags), builds the
 * tag adapter, starts the tag load and sets the default filter tags. onDestroyView resets the view
 * model and empties the adapter, so the next view creation starts again from the args. Tab clicks,
 * back presses, window insets and state changes go to separate handler classes that are given this
 * fragment.
 */
package br.com.pelsavio.ui.community.communities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgsLazy

import account.ui.FragmentArgumentsProvider
import app.booking.filter.ActionClickListener
import app.community.communities.CommunitiesArgs
import app.community.communities.CommunitiesCallback
import app.community.communities.CommunitiesBackPressedHandler
import app.community.communities.CommunitiesNavControllerProvider
import app.community.communities.TabSelectionHandler
import androidx.core.view.ViewCompat
import observers.ObserverAdapter
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import app.community.communities.CommunitiesStateHandler
import app.community.communities.LoadTagsCoroutine
import app.community.communities.RefreshListener
import app.community.communities.TagsSelectionHandler
import app.explore.callbacks.CommunityViewModelProvider
import app.profile.tabs.ProfilePagerAdapter
import app.config.LazyProviderA.instance as communitiesModule
import filters.TagListAdapter
import tabs.TabItem

import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentBaseCommunitiesBinding
import br.com.pelsavio.domain.model.tag.TagModel



import kotlin.LazyThreadSafetyMode

public class CommunitiesBaseFragment : Fragment() {
    /**
     * Set in onCreateView, and reading binding before then throws a NullPointerException from the
     * !! operator.
     */
    internal var _binding: FragmentBaseCommunitiesBinding? = null

    internal val binding: FragmentBaseCommunitiesBinding
        get() = _binding!!

    /**
     * Assigned in onViewCreated, and onDestroyView reads it, so a view must have been created
     * before that call.
     */
    internal lateinit var tagsAdapter: TagListAdapter

    internal val navController by lazy(CommunitiesNavControllerProvider(this))

    /**
     * The args are parsed on first access from the Bundle that FragmentArgumentsProvider returns.
     */
    internal val args: CommunitiesArgs by NavArgsLazy(CommunitiesArgs::class) { FragmentArgumentsProvider(this, 21)() as Bundle }

    /**
     * The synchronized lazy makes concurrent first reads share a single instance.
     */
    internal val viewModel: CommunitiesViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityViewModelProvider(this, 7)() as CommunitiesViewModel }

    /**
     * Both pages are created with this fragment and kept across view rebuilds, and their count
     * matches the two tab items set in onViewCreated.
     */
    private val pages: List<CommunitiesFragment> = listOf(
        CommunitiesFragment(),
        CommunitiesFragment()
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unloadKoinModules in onDestroy, so the module spans the fragment's whole
        // lifetime and not only its view's.
        loadKoinModules(communitiesModule)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBaseCommunitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    public override fun onDestroy() {
        unloadKoinModules(communitiesModule)
        super.onDestroy()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Clears every filter list and flag so that a recreated view rebuilds them from the args.
        viewModel.reset()
        // The size is read before clear so the removal notice covers the whole old range; with 3
        // tags it reports positions 0 to 2 as removed.
        val size: Int = tagsAdapter.items.size
        tagsAdapter.items.clear()
        tagsAdapter.notifyItemRangeRemoved(0, size)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        com.bumptech.glide.c_2.b(R.color.eventsCard, this, true)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, RefreshListener(0, this))
        // Tied to the view lifecycle owner, so state is no longer delivered once the view is
        // destroyed.
        viewModel.state.observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter(
                8,
                CommunitiesStateHandler(
                    this
                )
            )
        )
        requireActivity().onBackPressedDispatcher
            .addCallback(
                this.getViewLifecycleOwner(),
                onBackPressed = CommunitiesBackPressedHandler(this)
            )
        binding.toolbar.setOnBackClickListener(CommunitiesCallback(this))
        val binding = binding
        // Swiping between pages is turned off, so pages cannot change by a swipe gesture.
        binding.communitiesViewPager.setUserInputEnabled(false)
        binding.communitiesViewPager.setAdapter(
            ProfilePagerAdapter(
                context as FragmentActivity,
                pages
            )
        )
        binding.communitiesTabLayout.tabs = (
            listOf(
                TabItem(getString(R.string.communities_tab_feed)),
                TabItem(getString(R.string.communities_tab_following))
            )
        )
        binding.communitiesTabLayout.setOnClickListener(
            TabSelectionHandler(this, binding)
        )
        // These run on every view creation, after onDestroyView has reset the view model.
        viewModel.initialFilter = args.following
        viewModel.initialTagIds = args.tags?.map { it.tagId }
        val tags = args.tags
        // Preselected tags are marked selected and then added to both activeTags and
        // deselectedTags, and a null entry throws at element!!.
        if (tags != null) {
            for (communityTag in tags) {
                communityTag.isSelected = true
            }
        }
        if (tags != null) {
            for (element in tags) {
                viewModel.activeTags.add(element!!)
                viewModel.deselectedTags.add(element)
            }
        }
        // Only an explicit true switches the settings icon to its active drawable; null or false
        // keep the default icon.
        if (viewModel.initialFilter == true) {
            binding.filtersIcSettings.setImageDrawable(
                com.bumptech.glide.c_2.g(
                    requireContext(),
                    R.drawable.ic_slider_settings_active
                )
            )
        }
        val activeTags = viewModel.activeTags
        if (activeTags != null) {
            val tagsSelection = TagsSelectionHandler(binding, this)
            tagsAdapter = TagListAdapter(activeTags, tagsSelection)
            binding.filterTagsRecyclerView.setAdapter(tagsAdapter)
        }
        // Starts the tag load on the view model's own dispatcher.
        viewModel.launch(viewModel.dispatcher, LoadTagsCoroutine(viewModel, null))
        binding.filtersIcSettings.setOnClickListener(ActionClickListener(11, this))
        binding.filtersButton.smallTitleBottomSheet = FilterTagsBottomSheet()
        // Default filter tags with ids 0 (selected) and 1, and hasActiveFilters counts a first
        // selected tag with id 1 as an active filter.
        viewModel.allTags = listOf(
            TagModel(
                getString(R.string.booking_all_filter_tag),
                0,
                true
            ),
            TagModel(
                getString(R.string.booking_not_saved_filter_tag),
                1,
                false
            )
        )
    }
}
