/*
 * Shows only the current user's comments on a publication, as the second tab beside the
 * all-comments list. It loads MY_COMMENTS through the activity-scoped view model on creation, on
 * every resume and on swipe refresh. It refreshes its adapter when the shared state becomes a
 * LoadingState. Adapter load states drive both the refresh spinner and an empty view, whose button
 * only sets the view model's showKeyboard flag.
 */
package br.com.pelsavio.ui.community.communityContentDetails.comments.myComments

import app.selection.panel.CommentsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import avatar.AvatarLoader
import br.com.pelsavio.communities.databinding.FragmentCommunityContentMyCommentsBinding
import br.com.pelsavio.data.pagination.LoadCommentType
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import kotlinx.coroutines.launch
import app.dorlaVex.callbacks.CommunityContentMyCommentsFragmentArgs
import app.dorlaVex.callbacks.LifecycleResumeCollector
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.state2.LoadingState

class CommunityContentMyCommentsFragment : Fragment() {

    private var binding: FragmentCommunityContentMyCommentsBinding? = null // This property is only valid between onCreateView and onDestroy.

    private val args: CommunityContentMyCommentsFragmentArgs by navArgs()

    internal val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter()
    }

    private var avatarLoader: AvatarLoader? = null

    internal val viewModel: CommunityContentCommentsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requireActivity().getViewModel<CommunityContentCommentsViewModel>()
    }

    /**
     * This asks for the comments before any view exists, and onResume below asks again each time
     * the tab comes to the front.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadComments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentCommunityContentMyCommentsBinding.inflate(inflater, container, false)
            .also { this.binding = it }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    override fun onResume() {
        super.onResume()
        loadComments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val context = requireContext()

        this.avatarLoader = AvatarLoader(context)

        this.binding!!.swipeRefreshLayout.setOnRefreshListener {
            loadComments()
        }

        // The comments are shown while this tab is in front, the one that loaded them last.
        lifecycleScope.launch(block = LifecycleResumeCollector(this)::collect)

        // This runs on every load state change, so the empty view hides again as soon as a refresh
        // starts or items arrive.
        this.commentsAdapter.addLoadStateListener { loadStates ->
            binding?.swipeRefreshLayout?.isRefreshing = loadStates.refresh is LoadState.Loading
            // Shows the empty view once loading finished without any comment
            binding?.communityNoContentComments?.root?.isVisible =
                loadStates.refresh is LoadState.NotLoading && commentsAdapter.itemCount == 0
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is LoadingState) {
                // A comment sent from the other tab ends in LoadingState.Loaded on the shared
                // state, so this list also reloads and can show it.
                commentsAdapter.refresh()
            }
        }

        commentsAdapter.onClickLikeListener = { model ->
            viewModel.updateStatus(model)
        }

        binding!!.communityNoContentComments.btnAddAComment.setOnClickListener {
            // Only the flag changes here, and nothing in this fragment opens the keyboard itself.
            viewModel.showKeyboard = true
        }

        binding!!.rvCommunityContentComments.adapter = commentsAdapter
        // With no item animator, rows redrawn after a refresh or a like change appear at once.
        binding!!.rvCommunityContentComments.itemAnimator = null

    }

    /**
     * This differs from the all-comments request only in MY_COMMENTS. It is internal, so code
     * elsewhere in the module can reload this tab.
     */
    internal fun loadComments() {
        viewModel.loadComments(
            communityId = args.communityId,
            publicationId = args.publicationId,
            loadCommentType = LoadCommentType.MY_COMMENTS
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val INITIAL_VALUE = 0
    }

}
