package actions

import android.view.View
import br.com.pelsavio.ui.community.communityContentDetails.FullScreenVideoActivity

/**
 * A screen's click or back action, by kind: 21 closes the full-screen video. The argument (the
 * clicked view, or the back callback) is not read.
 */
class ViewActions(private val kind: Int, private val target: Any) : View.OnClickListener, (Any?) -> Unit {

    override fun onClick(view: View?) = invoke(view)

    override fun invoke(argument: Any?) {
        when (kind) {
            21 -> (target as FullScreenVideoActivity).finish()
        }
    }
}
