/*
 * Shows every comment on one publication and has a box for posting a new one. It shares an
 * activity-scoped CommunityContentCommentsViewModel with the sibling tab and with their host.
 * loadComments asks it for ALL_COMMENTS on each resume and on each swipe refresh, and a
 * LoadingState from its state LiveData makes the adapter refresh. The adapter's refresh load state
 * drives the swipe spinner, and a range inserted at index 0 scrolls the list to the top. The send
 * button is enabled only while the input holds text.
 */
package br.com.pelsavio.ui.community.communityContentDetails.comments.allComments

import app.selection.panel.CommentsAdapter
import app.comments.CommentsFlowCollector
import app.comments.CommunityContentAllCommentsFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import avatar.AvatarLoader
import br.com.pelsavio.communities.databinding.FragmentCommunityContentAllCommentsBinding
import br.com.pelsavio.data.pagination.LoadCommentType
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.state2.LoadingState

class CommunityContentAllCommentsFragment :
    Fragment() {
    private var binding: FragmentCommunityContentAllCommentsBinding? = null // This property is only valid between onCreateView and onDestroy.

    private val args: CommunityContentAllCommentsFragmentArgs by navArgs()

    internal val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter()
    }

    private var avatarLoader: AvatarLoader? = null

    /**
     * The view model comes from the activity, so this fragment, the my-comments tab and the tabs
     * host all use one instance, with one state and one comments flow.
     */
    internal val viewModel: CommunityContentCommentsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requireActivity().getViewModel<CommunityContentCommentsViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentCommunityContentAllCommentsBinding.inflate(inflater, container, false)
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

        lifecycleScope.launch(block = CommentsFlowCollector(this))

        // Only the refresh state moves the spinner, so loading a further page (append) leaves it
        // off.
        commentsAdapter.addLoadStateListener { loadStates ->
            binding?.swipeRefreshLayout?.isRefreshing = loadStates.refresh is LoadState.Loading
        }

        // LiveData hands a new observer its current value, so a LoadingState still held when this
        // view is created also triggers a refresh here.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is LoadingState) {
                commentsAdapter.refresh()
            }
        }

        commentsAdapter.onClickLikeListener = { model ->
            viewModel.updateStatus(model)
        }

        binding!!.shareYourIdea.btnSend.setOnClickListener {
            viewModel.sendComment(binding!!.shareYourIdea.itShareYourIdea.text.toString(), args.communityId, args.publicationId)
            // Clearing the input also runs the text listener below, which turns the send button
            // off.
            binding!!.shareYourIdea.itShareYourIdea.text = null
        }

        binding!!.rvCommunityContentComments.adapter = commentsAdapter
        // The list keeps the row it shows on top in place, so a comment posted here, which comes
        // first (newest first), would come above it, out of sight: the list goes up to it.
        commentsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Appended pages are inserted at a later position and leave the scroll where it
                // is.
                if (positionStart == 0) binding?.rvCommunityContentComments?.scrollToPosition(0)
            }
        })
        binding!!.rvCommunityContentComments.itemAnimator = null

        binding!!.shareYourIdea.run {
            // Null text counts as empty: null gives true, so the button starts disabled.
            btnSend.isEnabled = !(itShareYourIdea.text?.isEmpty() ?: true)
            itShareYourIdea.addTextChangedListener {
                btnSend.isEnabled = !it.isNullOrEmpty()
            }
            itShareYourIdea.setOnTouchListener { _, _ ->
                btnSend.isEnabled = !itShareYourIdea.text.isNullOrEmpty()
                // Returning false leaves the touch to the text field, so focusing it and placing
                // the cursor still work.
                false
            }
        }
    }

    private fun loadComments() {
        viewModel.loadComments(
            communityId = args.communityId,
            publicationId = args.publicationId,
            loadCommentType = LoadCommentType.ALL_COMMENTS
        )
    }


    companion object {
        const val DEFAULT_FLAGS = 0
        const val INITIAL_VALUE = 0
    }

}
