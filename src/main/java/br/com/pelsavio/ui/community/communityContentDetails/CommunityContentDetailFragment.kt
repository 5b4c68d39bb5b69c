/*
 * Shows one community content item with like, comment, favourite and follow controls, an embedded
 * media web view and a comments list. Its Koin module is loaded in onCreate and unloaded in
 * onDestroy, so that module's definitions resolve only between the two. onViewCreated wires the
 * buttons, the back handlers and the view model's state and event observers to callback objects
 * that receive this fragment, then calls loadContent. Pull-to-refresh calls loadContent as well.
 * loadContent launches a coroutine on the view model's dispatcher with the ids from the navigation
 * arguments, and results come back through the observed LiveData.
 */
package br.com.pelsavio.ui.community.communityContentDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentCommunityContentDetailBinding
import app.selection.panel.CommentsAdapter
import app.community2.CommunityContentDetailModel
import app.community4.CommunityContentCommentsArgs
import contentdetail.CommunityContentDetailActions
import app.community4.CommunityContentDetailCallbacks
import app.community4.CommunityContentDetailClicks
import app.community4.CommunityContentDetailFragmentArgs
import app.community4.FullScreenVideoChromeClient
import app.community4.LoadContentCoroutine
import androidx.navigation.fragment.findNavController
import di.communityContentDetailModule
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import app.community2.CommunityContentCommentModel
import androidx.paging.PagingData
import deeplink.AppLinkRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.explore.callbacks.CommunityViewModelProvider
import app.culture.deeplink.CultureDeepLinkHandler

class CommunityContentDetailFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access, which happens when the comments list is set up in onViewCreated.
     */
    internal val commentsAdapter = lazy { CommentsAdapter() }


    var commentText: String? = null
    /**
     * Stays null until assigned from outside this class; openAllComments does nothing while it is
     * null.
     */
    var contentDetail: CommunityContentDetailModel? = null

    val vimeoBaseUrl = "https://player.vimeo.com/video/"
    val youtubeEmbedUrl = "https://www.youtube.com/embed/"


    // ===== NAVIGATOR

    private val navigator = lazy { findNavController() }


    // ===== VIEWMODEL

    private val viewModel =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CommunityViewModelProvider(this, 12))

    /**
     * The first call creates the view model through the synchronized lazy; later calls return that
     * same instance.
     */
    fun getViewModel(): CommunityContentDetailViewModel =
        viewModel.value as CommunityContentDetailViewModel


    // ===== SAFEARGS

    private val navArgs: CommunityContentDetailFragmentArgs by navArgs()


    internal val fullScreenLauncher =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CommunityViewModelProvider(this, 13)) as Lazy<CultureDeepLinkHandler>


    internal val backPressedHandler =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CommunityViewModelProvider(this, 14)) as Lazy<AppLinkRouter>


    // ===== BINDING

    var binding: FragmentCommunityContentDetailBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen's dependencies are registered only while it exists
        loadKoinModules(communityContentDetailModule)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root is not attached here, because the fragment manager attaches the returned view
        // itself.
        binding = FragmentCommunityContentDetailBinding.inflate(
            inflater,
            container,
            false
        )

        // The assertion holds because binding was assigned just above.
        return binding!!.root
    }


    override fun onDestroy() {
        // This undoes the load in onCreate; after it, the module's definitions can no longer be
        // resolved.
        unloadKoinModules(communityContentDetailModule)
        super.onDestroy()
        binding = null
    }


    /**
     * The fragment can outlive its view, so clearing the binding here drops references to the
     * destroyed views until onCreateView builds new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The lifecycle runs onCreateView before this method, so binding is set here.
        binding!!.run {


            // ===== CLICKS

            btnLike.setOnClickListener(
                CommunityContentDetailClicks(this@CommunityContentDetailFragment, 0)
            )


            btnComment.setOnClickListener(
                CommunityContentDetailCallbacks(this@CommunityContentDetailFragment, 4)
            )


            btnFavorite.setOnClickListener(
                CommunityContentDetailCallbacks(this@CommunityContentDetailFragment, 5)
            )


            btnFollowCommunity.setOnClickListener(
                CommunityContentDetailActions(this@CommunityContentDetailFragment, 0)
            )


            btnPublicationProductOrEvent.setOnClickListener(
                CommunityContentDetailActions(this@CommunityContentDetailFragment, 1)
            )


            // A refresh runs the same load as the first display.
            swipeRefreshLayout.setOnRefreshListener(
                { loadContent() }
            )


            shareYourIdea.itShareYourIdea.setOnClickListener(
                CommunityContentDetailActions(this@CommunityContentDetailFragment, 2)
            )


            communityContentComments.btnSeeAll.setOnClickListener(
                CommunityContentDetailCallbacks(this@CommunityContentDetailFragment, 6)
            )


            // ===== BACK

            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = CommunityContentDetailCallbacks(this@CommunityContentDetailFragment, 2)
            )


            // ===== TOOLBAR

            toolbar.setOnBackClickListener { CommunityContentDetailCallbacks(this@CommunityContentDetailFragment, 2)(null) }


            // ===== VIEWMODEL OBSERVERS

            getViewModel().state.observe(
                viewLifecycleOwner,
                CommunityContentDetailCallbacks(this@CommunityContentDetailFragment, 0)
            )


            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and are registered again with each new view.
            getViewModel().events.observe(
                viewLifecycleOwner,
                CommunityContentDetailCallbacks(this@CommunityContentDetailFragment, 1)
            )


            // ===== SETUP LISTS

            val rvCommunityContentComments = communityContentComments.rvCommunityContentComments
            rvCommunityContentComments.adapter = commentsAdapter.value as CommentsAdapter
            // With no item animator, list updates appear at once without change animations.
            rvCommunityContentComments.itemAnimator = null


            // ===== WEBVIEW

            ivMediaPlayer.settings.run {

                // The web view lays pages out by their own viewport declaration rather than at the
                // view's width.
                useWideViewPort = true
                javaScriptEnabled = true

            }

            // The custom chrome client receives both this fragment and the web view it serves.
            ivMediaPlayer.webChromeClient =
                FullScreenVideoChromeClient(
                    this@CommunityContentDetailFragment,
                    ivMediaPlayer
                )


            // The load starts only after the observers are in place, so its results reach them.
            loadContent()
        }
    }



    /**
     * Each call launches a new coroutine, so a refresh during a running load starts a second one.
     */
    fun loadContent() {

        val model = getViewModel()
        val communityId = navArgs.communityId
        val contentId = navArgs.contentId
        model.launch(
            model.dispatcher,
            LoadContentCoroutine(model, communityId, contentId, null)
        )
    }



    // ===== HELPERS

    fun getLikesText(likes: Int): String =
        if (likes > 1) {
            // Only counts above one use the plural string: 2 uses likes, while 1 and 0 both use
            // like.
            getString(R.string.likes, likes.toString())
        } else {
            getString(R.string.like, likes.toString())
        }


    fun getCommentsText(comments: Int): String =
        if (comments > 1) {
            // Same rule as the likes text: 0 and 1 comments use the singular string.
            getString(R.string.comments, comments.toString())
        } else {
            getString(R.string.comment, comments.toString())
        }


    fun openAllComments(isOpenAllComments: Boolean) {

        // The community id comes from the loaded detail and the content id from the navigation
        // arguments.
        contentDetail?.let {
            val navController = navigator.value as NavController
            navController.navigate(
                CommunityContentCommentsArgs(it.community.id, navArgs.contentId, isOpenAllComments)
            )
        }
    }

    // ===== NAMES THE SCREEN'S CALLBACKS USE

    val vimeoEmbedUrl get() = vimeoBaseUrl

    /**
     * Each of these delegates unchanged to the helper it wraps.
     */
    fun viewModel(): CommunityContentDetailViewModel = getViewModel()

    fun likesText(likes: Int): String = getLikesText(likes)

    fun commentsText(comments: Int): String = getCommentsText(comments)

    /** The comments [detail] came with, as the comments list's paged data. */
    @Suppress("UNUSED_PARAMETER")
    fun loadComments(detail: CommunityContentDetailModel, isOpenAllComments: Boolean): Flow<PagingData<CommunityContentCommentModel>> =
        flowOf(PagingData.from(detail.comments))

}
