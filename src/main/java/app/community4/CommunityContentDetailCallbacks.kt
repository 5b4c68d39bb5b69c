/*
 * Turns one integer kind into one of several detail-screen callbacks, all packed into a single
 * Function1 so the fragment can pass instances out as observers and listeners. Kind 0 renders a
 * ContentState into the loading, success and failure views. On success it fills the publication,
 * media and comments sections and stores the model in fragment.contentDetail. Kind 1 reacts to
 * CommunityEvent values for following, reactions and favorites, mostly by toggling membership
 * views and showing toasts. The other kinds trigger finishing, reloading, favoriting, opening
 * comments or liking a comment. Kinds 3 and 5 read fragment.contentDetail, which only a kind 0
 * success sets.
 */
package app.community4

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.state2.ComponentFailure
import app.state2.ContentLoading
import app.state2.ContentState
import app.state2.DetailFailure
import app.state2.FollowLoadingEvent
import app.state2.FollowStateEvent
import app.state2.FollowSuccessEvent
import app.state2.MessageFailure
import app.state2.ModelFailure
import app.state2.ModelSuccess
import app.state2.ModelSuccessState
import app.state2.NoOpEvent
import app.state2.CommunityEvent
import app.ui.setVisible
import app.codec.ImageLoader
import contentdetail.CommunityContentDetailActions
import app.community2.CommunityContentCommentModel
import app.dates.formatPublicationDate
import app.toastalert.ErrorToastType
import app.toastalert.SuccessToastType
import app.toastalert.ToastAction
import app.toastalert.ToastAlert
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.domain.model.contents.CommunityContentResourceType
import br.com.pelsavio.domain.model.contents.CommunityContentVideoResource
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment
import kotlinx.coroutines.launch

/**
 * The kind is fixed at construction, and invoke casts its argument to the type that kind expects,
 * so a value of the wrong type for the kind throws ClassCastException.
 */
class CommunityContentDetailCallbacks(
    val fragment: CommunityContentDetailFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The binding is non-null asserted on every access, so any branch that touches views throws if
     * it runs after the fragment's binding has been cleared.
     */
    private val binding get() = fragment.binding!!

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive a ContentState; a subtype not matched below falls out of the
                // when and changes nothing.
                val state = p1 as ContentState
                when (state) {
                    is ContentLoading -> {
                        with(binding) {
                            // The view switch is skipped while a swipe refresh is running, so the
                            // current content stays on screen and the refresh spinner is the only
                            // loading indicator.
                            if (!swipeRefreshLayout.isRefreshing()) {
                                toolbar.isVisible = true
                                loadingView.isVisible = true
                                failureView.isVisible = false
                                successView.isVisible = false
                            }
                        }
                    }
                    is ModelSuccessState -> {
                        val newModel = state.model
                        binding.successView.isVisible = true
                        binding.loadingView.isVisible = false
                        binding.failureView.isVisible = false
                        // This stops the pull-to-refresh spinner that kept the loading branch from
                        // swapping views.
                        binding.swipeRefreshLayout.isRefreshing = false

                        // The model is stored so that later retries, favorites and reactions
                        // (kinds 3 and 5 here and the click handler) act on the last loaded
                        // content.
                        fragment.contentDetail = newModel

                        // Publication details
                        with(binding) {
                            // Zero or negative counts on both sides show only the fixed string.
                            // Likes alone are joined to that string with a bullet, comments alone
                            // show only commentsText, and both counts are joined with a bullet.
                            // For example, 3 likes and 0 comments gives likesText(3), a bullet,
                            // then the fixed string.
                            tvPublicationLikesAndComments.text = when {
                                newModel.likesCount <= 0 && newModel.commentsCount <= 0 ->
                                    fragment.getString(2131951874)
                                newModel.likesCount > 0 && newModel.commentsCount <= 0 ->
                                    String.format(
                                        "%s \u2022 %s",
                                        fragment.likesText(newModel.likesCount),
                                        fragment.getString(2131951874),
                                    )
                                newModel.likesCount <= 0 && newModel.commentsCount > 0 ->
                                    fragment.commentsText(newModel.commentsCount)
                                else ->
                                    String.format(
                                        "%s \u2022 %s",
                                        fragment.likesText(newModel.likesCount),
                                        fragment.commentsText(newModel.commentsCount),
                                    )
                            }
                            btnLike.selectedState = newModel.isLiked
                            btnFavorite.selectedState = newModel.isFavorite
                            tvPublicationText.text = newModel.text
                            tvPublicationTitle.text = newModel.title
                            tvPublicationAuthor.text = newModel.author.name
                            ImageLoader.loadImage(ivAuthorImage, newModel.author.imageUrl, 2131231395)
                            tvPublicationDate.text = formatPublicationDate(newModel.publicationDate)
                            tvPublicationCommunity.text = newModel.community.name
                            // Members get the action buttons and non-members get the invitation
                            // container, so exactly one of the two is visible.
                            actionsContainer.isVisible = newModel.community.isMember
                            tvCommunityName.text = newModel.community.name
                            ImageLoader.loadImage(ivCommunityCover, newModel.community.coverUrl)
                            communityInvitationContainer.isVisible = !newModel.community.isMember
                            // The button shows when an event, a product or both are attached.
                            btnPublicationProductOrEvent.isVisible =
                                !(newModel.event == null && newModel.product == null)
                            // The media area stays hidden for a null type or a blank URL, even
                            // when a branch below still loads an image or the player.
                            mediaContainer.isVisible =
                                newModel.resourceType != null && !newModel.resourceUrl.isBlank()
                            // When both an event and a product are set, the event label wins; with
                            // neither, the text is left unchanged but the button is hidden.
                            if (newModel.event != null) {
                                btnPublicationProductOrEvent.text = fragment.getString(2131951872)
                            } else if (newModel.product != null) {
                                btnPublicationProductOrEvent.text = fragment.getString(2131951873)
                            }

                            // Media
                            when (newModel.resourceType) {
                                CommunityContentResourceType.IMAGE -> {
                                    ImageLoader.loadImage(ivMediaImage, newModel.resourceUrl)
                                    ivMediaPlayer.isVisible = false
                                    ivMediaImage.isVisible = true
                                }
                                CommunityContentResourceType.TEXT -> {
                                    ivMediaImage.isVisible = false
                                    ivMediaPlayer.isVisible = false
                                }
                                CommunityContentResourceType.VIDEO -> {
                                    ivMediaImage.isVisible = false
                                    ivMediaPlayer.isVisible = true
                                    // The player URL is the embed prefix followed by resourceUrl.
                                    // For any other video source the URL is null, the player stays
                                    // visible but loads nothing, and the null also overwrites any
                                    // earlier fragment.commentText.
                                    val videoUrl = when (newModel.videoResource) {
                                        CommunityContentVideoResource.YOUTUBE ->
                                            "${fragment.youtubeEmbedUrl}${newModel.resourceUrl}"
                                        CommunityContentVideoResource.VIMEO ->
                                            "${fragment.vimeoEmbedUrl}${newModel.resourceUrl}"
                                        else -> null
                                    }
                                    fragment.commentText = videoUrl
                                    if (videoUrl != null) {
                                        ivMediaPlayer.loadUrl(videoUrl)
                                    }
                                }
                                else -> Unit
                            }
                        }

                        // Comments Section
                        with(binding) {
                            // For members, exactly one of the comment list and the empty-comments
                            // view is shown; for non-members, neither is.
                            communityContentComments.setVisible(
                                newModel.comments.isNotEmpty() && newModel.community.isMember
                            )

                            communityNoContentComments.setVisible(
                                newModel.comments.isEmpty() && newModel.community.isMember
                            )

                            // Share your idea
                            with(shareYourIdea) {
                                // The share-your-idea block is shown only to members.
                                setVisible(newModel.community.isMember)

                                // The send button starts disabled on every success render.
                                btnSend.setEnabled(false)

                                with(itShareYourIdea) {
                                    // With focus and long-click turned off, the field cannot take
                                    // typed text or a long-press here.
                                    isFocusable = false
                                    isLongClickable = false
                                }
                            }

                            // This is the same condition that shows the comment list, so comments
                            // are only loaded when the list is visible.
                            if (newModel.comments.isNotEmpty() && newModel.community.isMember) {
                                // Kind 7 reaches the else branch, so the adapter must pass the
                                // clicked CommunityContentCommentModel for the like to be sent.
                                fragment.commentsAdapter.value.onClickLikeListener = (
                                    CommunityContentDetailCallbacks(fragment, 7)
                                )
                                // The launch runs in the fragment's lifecycleScope, so collection
                                // is cancelled when the fragment is destroyed. Each success render
                                // starts another collector.
                                fragment.lifecycleScope.launch {
                                    fragment.loadComments(newModel, isOpenAllComments = false)
                                        .collect { comments ->
                                            fragment.commentsAdapter.value.submitData(comments)
                                        }
                                }
                            }
                        }
                    }
                    is MessageFailure -> {
                        // The failure state hides loading and success, stops refreshing, and fills
                        // the failure view.
                        binding.loadingView.isVisible = false
                        binding.successView.isVisible = false
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.failureView.isVisible = true
                        binding.failureView.run {
                            setTitle(fragment.getString(2131951919))
                            setMessage(fragment.getString(2131951918))
                            setButtonText(fragment.getString(2131951917))
                            // The retry button gets a CommunityContentDetailActions built with
                            // kind 3.
                            setButtonAction(CommunityContentDetailActions(fragment, 3))
                        }
                    }
                }
            }

            1 -> {
                // Kind 1 must receive a CommunityEvent; unhandled subtypes fall to else and are
                // ignored.
                val event = p1 as CommunityEvent
                when (event) {
                    is FollowLoadingEvent -> binding.btnFollowCommunity.loading = true
                    is FollowSuccessEvent -> {
                        // The loading indicator stops and the membership views are updated from
                        // the event's isMember, the same way as in the FollowStateEvent branch.
                        binding.btnFollowCommunity.loading = false
                        binding.actionsContainer.isVisible = event.isMember
                        binding.communityInvitationContainer.isVisible = !event.isMember
                        ToastAlert.make(
                            binding.root,
                            fragment.getString(2131951918),
                            ErrorToastType,
                            ToastAction(
                                fragment.getString(2131951917),
                                CommunityContentDetailActions(fragment, 0),
                            ),
                        ).show()
                    }
                    is FollowStateEvent -> {
                        binding.btnFollowCommunity.loading = false
                        binding.actionsContainer.isVisible = event.isMember
                        binding.communityInvitationContainer.isVisible = !event.isMember
                    }
                    is DetailFailure -> {
                        // The retry calls setReaction again with the model carried by the failed
                        // event.
                        ToastAlert.make(
                            binding.root,
                            fragment.getString(2131951912),
                            ErrorToastType,
                            ToastAction(
                                fragment.getString(2131951917),
                                { fragment.viewModel().setReaction(event.model) },
                            ),
                            ToastAlertDuration.LONG,
                        ).show()
                    }
                    is ComponentFailure -> {
                        // The retry relaunches UpdateItemCoroutine on the view model's dispatcher
                        // with the failed event's model.
                        ToastAlert.make(
                            binding.root,
                            fragment.getString(2131951912),
                            ErrorToastType,
                            ToastAction(
                                fragment.getString(2131951917),
                                { with(fragment.viewModel()) { launch(dispatcher, UpdateItemCoroutine(this, event.model, null)) } },
                            ),
                            ToastAlertDuration.LONG,
                        ).show()
                    }
                    is ModelFailure -> {
                        // The event is replaced with NoOpEvent before the toast is shown; the
                        // retry calls setFavorite with the failed model.
                        fragment.viewModel().mutableEvents.value = NoOpEvent
                        ToastAlert.make(
                            binding.root,
                            fragment.getString(2131951912),
                            ErrorToastType,
                            ToastAction(
                                fragment.getString(2131951917),
                                { fragment.viewModel().setFavorite(event.model) },
                            ),
                            ToastAlertDuration.LONG,
                        ).show()
                    }
                    is ModelSuccess -> {
                        fragment.viewModel().mutableEvents.value = NoOpEvent
                        // A toast appears only when the model is now a favorite, so removing a
                        // favorite shows nothing.
                        if (event.model.isFavorite) {
                            ToastAlert.make(
                                binding.root,
                                fragment.getString(2131951878),
                                SuccessToastType(),
                                null,
                                ToastAlertDuration.LONG,
                            ).show()
                        }
                    }
                    else -> Unit
                }
            }

            2 -> {
                with(fragment) {
                    // Finishing the host activity closes the whole screen, not only this fragment.
                    requireActivity().finish()
                }
            }

            3 -> {
                with(fragment) {
                    // Nothing happens until a kind 0 success has stored a detail.
                    contentDetail?.let { detail ->
                        viewModel().loadCommunityContentDetail(detail)
                    }
                }
            }

            4 -> {
                with(fragment) {
                    // This opens comments with isOpenAllComments set to true, while kind 6 passes
                    // false.
                    openAllComments(isOpenAllComments = true)
                }
            }

            5 -> {
                with(fragment) {
                    // contentDetail is passed as is, null included, without the null check that
                    // kind 3 uses.
                    viewModel().setFavorite(contentDetail)
                }
            }

            6 -> {
                with(fragment) {
                    openAllComments(isOpenAllComments = false)
                }
            }

            else -> {
                // This covers kind 7 (comment likes) and any unlisted kind; the argument must be a
                // CommunityContentCommentModel.
                val comment = p1 as CommunityContentCommentModel
                with(fragment.viewModel()) { launch(dispatcher, UpdateItemCoroutine(this, comment, null)) }
            }
        }
    }
}
