/*
 * Renders the event-detail screen from the values it is invoked with, choosing the handler by
 * kind. A close request finishes the activity. A screen state switches between the loading,
 * content and failure views and fills the content from the loaded event. A confirmation action
 * updates the confirm button and badge, or shows an error snackbar with a retry. The screen-state
 * and confirmation branches drive the same buttons and badge, so both must agree on what is
 * visible once an event is confirmed.
 */
package eventdetails

import app.codec.ImageLoader
import app.parcel4.ParcelListReader
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import community.CommunityAppBarListener
import snackbar.Snackbars
import toastalert.ToastAlertAction
import toastalert.ToastAlertType
import toastalert.ToastAlertView

// kind selects the observer: 0 = close request, 1 = screen state, otherwise confirmation state
class EventDetailsStateObserver(
    private val activity: CommunityEventDetailsActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // 8 matches Android's View.GONE and 0 its View.VISIBLE, so hidden views here also take no
        // layout space.
        val gone = 8
        when (kind) {
            0 -> {
                // The cast only checks the type: the activity finishes whether the value is true
                // or false, and a non-Boolean throws ClassCastException.
                value as Boolean
                val initialIndex = CommunityEventDetailsActivity.INITIAL_INDEX
                activity.finish()
                return
            }
            1 -> {
                val state = value as EventDetailsState
                val initialIndex = CommunityEventDetailsActivity.INITIAL_INDEX
                // Loading shows only the loading view and hides the failure and content views, so
                // just one of the three is visible.
                if (state is LoadingState) {
                    val binding = activity.binding
                    val failureView = binding.failureView
                    failureView.setVisibility(gone)
                    val loadingView = binding.loadingView
                    loadingView.setVisibility(0)
                    val successView = binding.successView
                    successView.setVisibility(gone)
                } else if (state is SuccessState) {
                    val event = state.data
                    val binding = activity.binding
                    val failureView = binding.failureView
                    failureView.setVisibility(gone)
                    val loadingView = binding.loadingView
                    loadingView.setVisibility(gone)
                    val successView = binding.successView
                    successView.setVisibility(0)
                    c_2.c(activity, android.R.color.transparent, false)
                    val eventBanner = binding.eventBanner
                    ImageLoader.load(eventBanner, event.image)
                    val eventDateText = binding.eventDateText
                    val startText = d_2.c(event.startDate).toString()
                    val endText = d_2.c(event.finishDate).toString()
                    // Show a range only when the event spans different dates
                    val text = if (startText != endText) ParcelListReader.joinRange(startText, " - ", endText) else startText
                    eventDateText.setText(text)
                    val communityEventIsConfirmed = binding.communityEventIsConfirmed
                    val isConfirmed = event.isConfirmed
                    // The badge is shown only for confirmed events, while the cancel and confirm
                    // buttons below are shown only for unconfirmed ones, so exactly one of the two
                    // appears.
                    communityEventIsConfirmed.setVisibility(if (isConfirmed) 0 else gone)
                    val toolbarLayout = binding.toolbarLayout
                    val title = event.title
                    toolbarLayout.setTitle(title)
                    binding.communityEventTitle.setText(title)
                    binding.textDescription.setText(event.description)
                    val cancelButton = binding.cancelButton
                    val notConfirmed = !isConfirmed
                    cancelButton.setVisibility(if (notConfirmed) 0 else gone)
                    val confirmButton = binding.confirmButton
                    confirmButton.setVisibility(if (notConfirmed) 0 else gone)
                    // This runs on every SuccessState received, adding a new
                    // CommunityAppBarListener each time; no earlier listener is removed here.
                    binding.appBar.addOnOffsetChangedListener(CommunityAppBarListener(binding, activity, 1))
                } else {
                    // Any state other than loading, success or failure throws
                    // NoWhenBranchMatchedException instead of being ignored.
                    if (state !is FailureState) throw NoWhenBranchMatchedException()
                    // Unlike the loading and success branches, this one sets no view visibility
                    // itself and leaves that to showFailure.
                    activity.showFailure()
                }
                return
            }
            else -> {
                val action = value as EventDetailsAction
                val initialIndex1 = CommunityEventDetailsActivity.INITIAL_INDEX
                val binding = activity.binding
                // Confirmed mirrors a SuccessState with isConfirmed: both buttons are hidden and
                // the badge is shown, so the screen matches a confirmed event without a reload.
                if (action is ConfirmedAction) {
                    val confirmButton = binding.confirmButton
                    confirmButton.setVisibility(gone)
                    val cancelButton1 = binding.cancelButton
                    cancelButton1.setVisibility(gone)
                    val communityEventIsConfirmed1 = binding.communityEventIsConfirmed
                    communityEventIsConfirmed1.setVisibility(0)
                } else if (action is ConfirmLoadingAction) {
                    // Only the button's loading flag changes; visibilities stay as they were until
                    // a confirmed or failed action arrives.
                    binding.confirmButton.loading = true
                } else {
                    if (action !is ConfirmFailedAction) throw NoWhenBranchMatchedException()
                    // The loading flag is cleared before the error is shown, so the button leaves
                    // its loading state even when the user ignores the snackbar.
                    binding.confirmButton.loading = false
                    val defaultState = ToastAlertView.DEFAULT_STATE
                    val root = binding.root
                    val message = activity.getString(2131951912)
                    val type = ToastAlertType.ERROR
                    val actionText = activity.getString(2131951917)
                    // Retry action: runs the confirmation again
                    val eventDetailsCallback = EventDetailsCallback(activity, 1)
                    val toastAlertAction = ToastAlertAction(actionText, eventDetailsCallback)
                    val duration = ToastAlertDuration.LONG

                    val snackbarLint = Snackbars.make(
                        root,
                        message,
                        type,
                        toastAlertAction,
                        duration,
                        null,
                        32
                    )
                    snackbarLint.show()
                }
                return
            }
        }
    }
}
