/*
 * Reacts to values from several fragment sources, with kind choosing which one: 0 maps the
 * comments list's refresh load state onto the loading, failure and success views; 1 handles
 * comment-sending events with the loading dialog and error snackbars; 2 forwards a chosen comment
 * option to the view model; any other kind sends the typed comment. Each branch casts value to the
 * type its source emits, so pairing a kind with the wrong source throws ClassCastException. Every
 * branch that touches views goes through fragment.binding!!, so it must only run while the
 * fragment's view binding exists.
 */
package app.comments

import actions.RetryAction
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.N_2
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.state2.CommunityEvent
import app.state2.ComponentFailure
import app.state2.LoadingState
import app.state2.RequestFailure
import app.state2.SendingComment
import app.ui.ViewUtils
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment
import options.CommentOption
import snackbar.Snackbars
import toastalert.ToastAlertAction
import toastalert.ToastAlertType

class CommentsStateObserver(
    @JvmField val fragment: CommunityContentAllCommentsFragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Load states of the comments list
            0 -> {
                // Only the refresh state is inspected; append and prepend states from paging
                // further down the list leave these views unchanged.
                when ((value as CombinedLoadStates).refresh) {
                    is LoadState.Error -> {
                        val binding = fragment.binding!!
                        val loadingDialog = fragment.loadingDialog
                        // Dismissed only if showing, so a failure with no send in progress needs
                        // no dialog handling.
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        // The comment state is reset together with the dialog, the same pair of
                        // steps the NotLoading branch takes after a connection error.
                        fragment.viewModel.resetCommentState()
                        ViewUtils.setVisible(binding.loadingView, false)
                        binding.successView.visibility = View.GONE
                        ViewUtils.setVisible(binding.shareYourIdea, false)

                        // Swipe-to-refresh is re-enabled and its spinner stopped, so the user can
                        // also retry by pulling, not only through the failure button.
                        binding.swipeRefreshLayout.isEnabled = true
                        binding.swipeRefreshLayout.isRefreshing = false

                        // Clearing, focusing and re-enabling the input undoes the disabling that a
                        // SendingComment event applies in the kind 1 branch.
                        binding.shareYourIdea.itShareYourIdea.text = null
                        binding.shareYourIdea.itShareYourIdea.requestFocus()
                        binding.shareYourIdea.itShareYourIdea.isEnabled = true

                        val failureView = binding.failureView
                        failureView.visibility = View.VISIBLE
                        failureView.setTitle(fragment.getString(2131951919))
                        failureView.setMessage(fragment.getString(2131951918))
                        failureView.setButtonText(fragment.getString(2131951917))
                        // The button's retry is kind 0, which calls fragment.refreshComments.
                        failureView.setButtonAction(CommentsRetryAction(fragment, 0))
                    }

                    is LoadState.Loading -> {

                        // Skipped when loadingState.d() is a LoadingState; the kind 1 branch
                        // answers a LoadingState event by calling refreshComments, so such a
                        // reload keeps the current views instead of the full-screen loader.
                        if (fragment.viewModel.loadingState.d() !is LoadingState) {
                            val binding = fragment.binding!!
                            // A pull-to-refresh already shows its own spinner, so the full-screen
                            // loader is used only for loads not started by pulling.
                            if (!binding.swipeRefreshLayout.isRefreshing) {
                                ViewUtils.setVisible(binding.loadingView, true)
                                binding.failureView.visibility = View.GONE
                                binding.successView.visibility = View.GONE

                                // Swipe stays disabled during this load so a second refresh cannot
                                // be pulled on top of it.
                                binding.swipeRefreshLayout.isEnabled = false

                                binding.shareYourIdea.itShareYourIdea.isEnabled = true

                                // Shown only once the state holder has received a value
                                ViewUtils.setVisible(binding.shareYourIdea, fragment.viewModel.loadingState.e !== N_2.k)
                            }
                        }
                    }

                    is LoadState.NotLoading -> {
                        val binding = fragment.binding!!
                        binding.successView.visibility = View.VISIBLE
                        ViewUtils.setVisible(binding.loadingView, false)
                        binding.failureView.visibility = View.GONE

                        ViewUtils.setVisible(binding.shareYourIdea, true)

                        binding.swipeRefreshLayout.isEnabled = true
                        binding.swipeRefreshLayout.isRefreshing = false

                        // itemCount is read once loading has finished; for example 0 hides the
                        // list and shows the empty-comments view, while 3 shows the list and hides
                        // that view.
                        val total: Int = fragment.commentsAdapter.itemCount
                        binding.rvCommunityContentComments.visibility =
                            if (total > 0) View.VISIBLE else View.GONE

                        ViewUtils.setVisible(binding.communityNoContentComments, total <= 0)

                        // A relayout of the list is posted 100 ms later on the main looper, after
                        // this pass has applied the visibility changes.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.rvCommunityContentComments.requestLayout()
                        }, 100)

                        // If loadingState.d() is still a LoadingState when the list finishes
                        // loading, the input is reset, a connection-error snackbar is shown, and
                        // only afterwards are the comment state and dialog cleared.
                        if (fragment.viewModel.loadingState.d() is LoadingState) {
                            binding.shareYourIdea.itShareYourIdea.text = null
                            binding.shareYourIdea.itShareYourIdea.requestFocus()
                            binding.shareYourIdea.itShareYourIdea.isEnabled = true
                            // Its action is CommentsRetryAction kind 1, which clears isLoading and
                            // posts RefreshComments rather than calling refreshComments directly.
                            Snackbars.make(
                                binding.root,
                                fragment.getString(app.base.R.string.general_connection_error_message),
                                ToastAlertType.INFO,
                                ToastAlertAction(
                                    fragment.getString(app.base.R.string.all_txt_btn_try_again),
                                    CommentsRetryAction(fragment, 1)
                                ),
                                ToastAlertDuration.LONG
                            ).show()
                            fragment.viewModel.resetCommentState()
                            val loadingDialog = fragment.loadingDialog
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                        }
                    }
                }
            }

            // Events of the comment being sent
            1 -> {
                // A null event matches none of the is checks below, so it changes nothing.
                val event = value as CommunityEvent?
                if (event is LoadingState) {
                    fragment.refreshComments()
                } else if (event is SendingComment) {
                    val loadingDialog = fragment.loadingDialog
                    // Shown only if hidden, so repeated SendingComment events still leave a single
                    // dialog.
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                    val binding = fragment.binding!!
                    // Swipe and input are disabled while sending; the RequestFailure path and the
                    // load-state failure path re-enable the input.
                    binding.swipeRefreshLayout.isEnabled = false
                    binding.shareYourIdea.itShareYourIdea.isEnabled = false
                } else if (event is RequestFailure) {
                    val loadingDialog = fragment.loadingDialog
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    val binding = fragment.binding!!
                    binding.shareYourIdea.itShareYourIdea.isEnabled = true
                    // Both the input and the send button are re-enabled so the user can edit and
                    // resend.
                    binding.shareYourIdea.btnSend.isEnabled = true
                    // RetryAction receives code 20 together with the failed event itself.
                    Snackbars.make(
                        binding.root,
                        fragment.getString(2131951912),
                        ToastAlertType.ERROR,
                        ToastAlertAction(
                            fragment.getString(2131951917),
                            RetryAction(20, fragment, event)
                        ),
                        ToastAlertDuration.LONG
                    ).show()
                } else if (event is ComponentFailure) {
                    // Unlike RequestFailure, this leaves the dialog and the input's enabled state
                    // untouched, and its retry passes 19 instead of 20.
                    val binding = fragment.binding!!
                    Snackbars.make(
                        binding.root,
                        fragment.getString(2131951912),
                        ToastAlertType.ERROR,
                        ToastAlertAction(
                            fragment.getString(2131951917),
                            RetryAction(19, fragment, event)
                        ),
                        ToastAlertDuration.LONG
                    ).show()
                }
            }

            // Throws ClassCastException if the value is not a CommentOption.
            2 -> fragment.viewModel.onCommentOptionSelected(value as CommentOption)

            // Send button: posts the typed comment if there is any text
            else -> {
                // The Boolean is only cast, never read, so any emission of either value leads to a
                // send attempt.
                value as Boolean
                val text = fragment.binding!!.shareYourIdea.itShareYourIdea.text
                // Null or empty text sends nothing, but whitespace-only text is not empty, so a
                // single space is still sent.
                if (!text.isNullOrEmpty()) {
                    // The comment is tied to the content and publication ids from the fragment's
                    // arguments.
                    fragment.viewModel.sendComment(
                        text.toString(),
                        fragment.args.contentId,
                        fragment.args.publicationId
                    )
                }
            }
        }
    }
}
