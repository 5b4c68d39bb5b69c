/*
 * Turns paging load states, community events, edited comments and reload requests into effects on
 * the comments fragment, and kind picks which of these the instance handles. For kind 0, the
 * refresh state switches the screen between a full-screen loader, a failure view with a retry
 * button, and a content view that shows either the list or an empty placeholder. Kind 1 shows
 * ComponentFailure events as errors, and kind 2 sends a comment to the view model's updateComment.
 * Any other kind sets the view model's isReloading flag and passes ReloadEvent to its events.
 */
package app.dorlaVex.callbacks

import android.view.View
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.community2.CommunityContentCommentModel
import app.state2.CommunityEvent
import app.state2.ComponentFailure
import app.state2.LoadingState
import app.state2.ReloadEvent
import app.ui.ViewUtils
import br.com.pelsavio.communities.R
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment

// kind picks which of the fragment's callbacks this instance stands for
class CommentsUiCallback(
    private val fragment: CommunityContentMyCommentsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // Only the refresh state is read, so append and prepend loads never change these
                // views.
                val loadStates = data as CombinedLoadStates
                when (loadStates.refresh) {
                    is LoadState.Error -> {
                        val binding = fragment.binding!!
                        // The dialog is dismissed only when it is showing.
                        if (fragment.loadingDialog.isShowing) {
                            fragment.loadingDialog.dismiss()
                        }
                        fragment.viewModel().resetState()
                        ViewUtils.setVisible(binding.loadingView, false)
                        binding.successView.visibility = View.GONE
                        // Swipe-to-refresh is enabled again and its spinner stopped, so the user
                        // can pull to retry as well as tap the button.
                        binding.swipeRefreshLayout.isEnabled = true
                        binding.swipeRefreshLayout.setRefreshing(false)
                        binding.failureView.apply {
                            visibility = View.VISIBLE
                            with(fragment) {
                                title = getString(R.string.errorToastTitle)
                                message = getString(R.string.errorToastMessage)
                                buttonText = getString(R.string.tryAgain)
                                // Retry turns the spinner on before refreshing, so the Loading
                                // branch sees isRefreshing and keeps the failure view in place
                                // instead of the full-screen loader.
                                buttonAction = {
                                    binding.swipeRefreshLayout.apply {
                                        setRefreshing(true)
                                    }
                                    adapter().refresh()
                                }
                            }
                        }
                    }

                    is LoadState.Loading -> {
                        // The full-screen loader appears only when the view model is not already
                        // in LoadingState and no pull-to-refresh is running; in either of those
                        // cases the current views stay as they are.
                        if (fragment.viewModel().state.value !is LoadingState) {
                            val binding = fragment.binding!!
                            if (!binding.swipeRefreshLayout.isRefreshing) {
                                ViewUtils.setVisible(binding.loadingView, true)
                                binding.failureView.visibility = View.GONE
                                binding.successView.visibility = View.GONE
                                binding.swipeRefreshLayout.isEnabled = false
                            }
                        }
                    }

                    is LoadState.NotLoading -> {
                        with(fragment.binding!!) {
                            successView.apply { visibility = View.VISIBLE }
                            ViewUtils.setVisible(loadingView, false)
                            failureView.visibility = View.GONE
                            swipeRefreshLayout.apply {
                                isEnabled = true
                                setRefreshing(false)
                            }
                            // The adapter's item count picks list or placeholder, e.g. 0 items
                            // hides the list and shows the empty view, 3 items shows the list and
                            // hides it.
                            this.rvCommunityContentComments.isVisible =
                                fragment.adapter().itemCount > 0
                            ViewUtils.setVisible(
                                communityNoContentComments,
                                fragment.adapter().itemCount <= 0
                            )
                            communityNoContentComments.btnAddAComment.visibility = View.VISIBLE
                        }
                    }
                }
            }

            1 -> {
                // The cast allows null, and null or non-failure events are ignored.
                val event = data as CommunityEvent?
                if (event is ComponentFailure) {
                    fragment.showError(event)
                }
            }

            // The cast throws if data is not a CommunityContentCommentModel.
            2 -> fragment.viewModel()
                .updateComment(comment = data as CommunityContentCommentModel)

            else -> {
                // The cast throws if data is not a Boolean.
                data as Boolean
                val model = fragment.viewModel()
                model.isReloading = true
                model.events.k(ReloadEvent)
            }
        }
    }
}
