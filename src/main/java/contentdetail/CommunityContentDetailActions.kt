package contentdetail

import android.view.View
import app.community4.CommunityContentDetailClicks
import app.community4.ToggleReactionCoroutine
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment

/**
 * The content detail's actions, by kind: 0 joins the content's community, 1 opens the event the
 * content is about, 2 opens the comments ready to write one, any other kind loads the content again.
 * Nothing is sent before the content has loaded.
 */
class CommunityContentDetailActions(
    private val fragment: CommunityContentDetailFragment,
    private val kind: Int,
) : View.OnClickListener, () -> Unit {

    override fun onClick(view: View?) = invoke()

    override fun invoke() {
        when (kind) {
            0 -> fragment.contentDetail?.let { detail ->
                val viewModel = fragment.viewModel()
                viewModel.launch(viewModel.dispatcher, ToggleReactionCoroutine(viewModel, detail, null))
            }
            1 -> CommunityContentDetailClicks(fragment, 1).onClick(null)
            2 -> fragment.openAllComments(isOpenAllComments = true)
            else -> fragment.loadContent()
        }
    }
}
