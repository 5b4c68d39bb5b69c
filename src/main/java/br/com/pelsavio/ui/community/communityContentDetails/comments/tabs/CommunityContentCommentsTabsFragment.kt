/*
 * Hosts the two comment tabs of a publication and owns the Koin module from which they resolve
 * their shared view model. The module is loaded in onCreate and unloaded in onDestroy, and both
 * tab fragments, created lazily from this fragment's arguments, live inside that span. Only the
 * tab strip switches the pager, and back navigation pops the stack. The showKeyboard nav argument
 * is copied into the view model. After a LoadingState reaches the tabs, this fragment swaps it for
 * NoOpEvent.
 */
package br.com.pelsavio.ui.community.communityContentDetails.comments.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentCommunityContentCommentsTabsBinding
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import args.CommunityContentCommentsTabsFragmentArgs as DorlaVexTabsFragmentArgs
import di.commentsModule
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import app.profile.tabs.ProfilePagerAdapter
import app.state2.LoadingState
import tabs.TabItem

class CommunityContentCommentsTabsFragment : Fragment() {

    private var binding: FragmentCommunityContentCommentsTabsBinding? = null // This property is only valid between onCreateView and onDestroyView.

    private val navController by lazy {
        findNavController()
    }

    private val args: DorlaVexTabsFragmentArgs by navArgs()

    private val viewModel: CommunityContentCommentsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requireActivity().getViewModel<CommunityContentCommentsViewModel>()
    }

    /**
     * These are created once per instance. Both get this fragment's arguments, so their navArgs
     * read the same community and publication ids.
     */
    private val fragments by lazy {
        listOf(
            CommunityContentAllCommentsFragment().apply { arguments = this@CommunityContentCommentsTabsFragment.arguments },
            CommunityContentMyCommentsFragment().apply { arguments = this@CommunityContentCommentsTabsFragment.arguments }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The module is loaded before super.onCreate, so its definitions exist before any creation
        // step can ask Koin for them.
        loadKoinModules(commentsModule)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentCommunityContentCommentsTabsBinding.inflate(inflater, container, false)
            .also { this.binding = it }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        unloadKoinModules(commentsModule)
        super.onDestroy()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Passing viewLifecycleOwner ties the callback to this view's lifecycle, so it is removed
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is registered per view, so a back press leaves this screen the same way
            // as the toolbar's back button.
            navController.popBackStack()
        }

        binding!!.toolbar.setOnBackClickListener {
            navController.popBackStack()
        }

        // The flag is set again on each view creation from the navigation arguments, and the
        // my-comments empty view can also set it to true.
        viewModel.showKeyboard = args.showKeyBoard

        val binding = binding!!
        // Swiping is off, so pages change only through the tab listener below.
        binding.viewPager.isUserInputEnabled = false
        // Page order follows the list: index 0 is all comments and 1 is my comments, matching the
        // tab order set below.
        binding.viewPager.adapter = ProfilePagerAdapter(context as FragmentActivity, fragments)

        binding.tabLayout.run {
            this.tabs = listOf(
                TabItem(getString(R.string.all_comments)),
                TabItem(getString(R.string.my_comments))
            )
        }
        // The tapped tab's index is used directly as the page index, so tapping the second tab (1)
        // shows my comments.
        binding.tabLayout.setOnClickListener { selectedPosition, _ ->
            binding.viewPager.currentItem = selectedPosition
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is LoadingState) {
                // Replaces a LoadingState with NoOpEvent so an observer added later does not
                // receive the same LoadingState again; posted, so the tabs observing now see it
                // first.
                view.post { viewModel.emitNoOpIfLoading() }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
