/*
 * Routes clicks on the content detail screen by kind. Kind 0 sends a reaction for the loaded
 * content, kind 1 opens the linked event through an intent, and any other kind opens every
 * comment. The first two read fragment.contentDetail, so they depend on the detail having been
 * loaded.
 */
package app.community4

import android.view.View
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment

class CommunityContentDetailClicks(
    val fragment: CommunityContentDetailFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(
        view: View?,
    ) {
        when (this.kind) {
            0 -> {
                with(fragment) {
                    // Nothing happens while no detail has been loaded.
                    contentDetail?.let { detail ->
                        viewModel().setReaction(detail)
                    }
                }
            }

            1 -> {
                with(fragment) {
                    val eventId = contentDetail?.event?.id
                    // The event URL is built from the event id's string form.
                    val url = fullScreenLauncher.value.buildEventUrl(eventId.toString())
                    val intent = backPressedHandler.value.createIntent(requireContext(), url)
                    // The activity is started only when the handler returns a non-null intent;
                    // otherwise the click does nothing.
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
            }

            else -> {
                with(fragment) {
                    openAllComments(isOpenAllComments = true)
                }
            }
        }
    }
}
