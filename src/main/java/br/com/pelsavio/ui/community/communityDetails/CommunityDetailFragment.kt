package br.com.pelsavio.ui.community.communityDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentCommunityDetailBinding
import br.com.pelsavio.components.tabs.Tabs
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.ui.community.communityDetails.mandala.CommunityMandalaFragment
import com.bumptech.glide.c_2
import app.detailtracking.CommunityDetailAnalytics
import app.explore.callbacks.CommunityViewModelProvider
import community.CommunityDetailLambda
import community.Success
import community.updateMembership
import restaurant.list.wiring.ObserverWrapper
import ui.visible
import communities.model.CommunityModel
import community.CommunityDetailFragmentArgs
import app.config.LazyProviderE.instance as communityDetailModule
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import app.profile.tabs.ProfilePagerAdapter
import tabs.TabItem

/**
 * Shows a community with its "About" and "Mandala" tabs in a ViewPager.
 */
class CommunityDetailFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every !! access assumes the view exists.
     */
    internal var binding: FragmentCommunityDetailBinding? = null
    private val guidesLazy by lazy {
        CommunityPreviewAdapter()
    }

    private val communityArgsLazy: CommunityDetailViewModel by inject()

    /**
     * These keep their defaults until onViewCreated copies the nav args. The first onResume runs
     * after that, so loadCommunity sees the real values.
     */
    internal var isMember: Boolean = false
    internal var communityId: Int = 0
    internal var currentState: CommunityModel? = null

    internal val viewModel: CommunityDetailViewModel by inject()

    internal val args: CommunityDetailFragmentArgs by navArgs()

    private val requestCode = 786

    /**
     * Lazy initialization of the Tabs view
     */
    private val tabsLazy: Tabs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Tabs(requireContext())
    }

    /**
     * Pages of the ViewPager: About and Mandala.
     */
    private val pages = listOf(
        CommunityAboutFragment(), CommunityMandalaFragment()
    )

    companion object {
        private const val initialTab = 0
    }

    /* What the screen's state renderer (CommunityDetailLambda) reads. */

    /** The community screens' feature toggles. */
    internal val tabsItemList = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CommunityViewModelProvider(this, 21))

    /** The detail's analytics. */
    @Suppress("UNCHECKED_CAST")
    internal val communityDetailContext = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CommunityViewModelProvider(this, 25)) as Lazy<CommunityDetailAnalytics>

    /** The navigation the screen goes back through. */
    internal val isHeaderImageLoading = lazy { findNavController() }

    /** The community the screen last showed. */
    internal var communityData: CommunityModel? = null

    /** The community every user belongs to, which cannot be joined or left; none here. */
    internal val mainTabLayout: Int = 0

    /**
     * The module must be loaded before the lazily injected view models are first touched in
     * onViewCreated or onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        c_2.b(2131099739, this, true)
        super.onCreate(savedInstanceState)
        loadKoinModules(communityDetailModule)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentCommunityDetailBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        c_2.b(2131099739, this, true)
        // The module is unloaded here, paired with the load in onCreate.
        unloadKoinModules(communityDetailModule)
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The community is reloaded on every resume, not only the first time.
        loadCommunity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Apply window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { systemBarsView, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            systemBarsView.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom
            )
            systemBarsView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarInsets.left
                topMargin = systemBarInsets.top
                rightMargin = systemBarInsets.right
                bottomMargin = systemBarInsets.bottom
            }
            windowInsets
        }
        //Share Community Intent Button
        binding!!.btnShare.setOnClickListener {
            // Sharing does nothing until lastLoaded has delivered a community.
            currentState?.let { it1 -> shareCommunityIntent(it1) }
        }
        // Button logic for Join/Leave Circle
        binding!!.btnJoinCommunity.setOnClickListener {
            // Join and leave only publish an Action on the view model. This fragment makes no call
            // itself.
            viewModel.actions.value = Action.JOIN_COMMUNITY
        }
        binding!!.btnLeaveCommunity.setOnClickListener {
            viewModel.actions.value = Action.LEAVE_COMMUNITY
        }
        // Swipe to Refresh listener
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            loadCommunity()
        }
        // Handle Android system "Back" button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Handle Toolbar navigation click
        binding!!.toolbarLayout.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // This navigation icon shows guidesLazy through the child fragment manager. The icon on
        // toolbarLayout pops the back stack instead.
        binding!!.toolbar.setOnBackClickListener {
            guidesLazy.show(childFragmentManager, guidesLazy.tag)
        }

        // The args are copied here so that the loads triggered by resume and by refresh both use
        // them.
        this.communityId = args.communityId
        this.isMember = args.isJoinCommunity

        // Observe the loaded community and its members
        viewModel.lastLoaded.observe(viewLifecycleOwner) {
            (it as? Success)?.let { it1 ->
                currentState = it1.data
            }
        }

        viewModel.members.observe(viewLifecycleOwner) {
            // Any non-null member list, even an empty one, shows both extra member images. The
            // list contents are not read.
            it?.let { it1 ->
                binding!!.ivTopMembers2.visible()
                binding!!.ivTopMembers3.visible()
            }
        }

        // Disable user swiping on the ViewPager
        binding!!.viewPager.isUserInputEnabled = false

        // Configure the ViewPager with the pages adapter
        binding!!.viewPager.adapter = ProfilePagerAdapter(context as FragmentActivity, pages)

        // Set the tab titles
        binding!!.tabLayout.tabs = (
            listOf(
                TabItem(getString(R.string.community_details_about)),
                TabItem(getString(R.string.community_details_mandala))
            )
        )

        // Add click listener to the tabs
        binding!!.tabLayout.setOnClickListener { _, _ ->
            // Swiping is disabled, so tab clicks are the only way to change page. The page change
            // is animated.
            binding!!.viewPager.setCurrentItem(binding!!.tabLayout.selectedTab, true)
        }

        observeCommunity()
    }

    /** Shares the community's link (the share button). */
    fun shareCommunityIntent(model: CommunityModel) = CommunityDetailLambda(this, 0).invoke(model)

    /**
     * The screen's state: the loaded community (or its failure), and joining or leaving it. The
     * join and leave buttons' actions run the membership update of the community shown.
     */
    private fun observeCommunity() {
        viewModel.communityState.observe(viewLifecycleOwner, ObserverWrapper(1, CommunityDetailLambda(this, 1)))
        viewModel.membershipState.observe(viewLifecycleOwner, ObserverWrapper(2, CommunityDetailLambda(this, 2)))
        var skipStored = viewModel.actions.value != null
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            if (skipStored) {
                skipStored = false
                return@observe
            }
            if (action is Action) currentState?.let { viewModel.updateMembership(it) }
        }
    }

    /**
     * Triggers the loading of community data.
     */
    internal fun loadCommunity() {
        viewModel.loadCommunity(
            isMember = isMember, communityId = communityId,
        )
    }
}
