package app.listitem

import android.view.View
import androidx.navigation.fragment.findNavController
import br.com.pelsavio.ui.community.communityDetails.mandala.CommunityMandalaFragment
import br.com.pelsavio.ui.guidesAndHosts.guideAndHostDetail.GuideAndHostDetailFragment
import community.CommunityAboutState
import community.Failure2
import community.Success
import selection.SelectionAdapter

/**
 * A list row's or screen's callback; [kind] names the owner that [target] is, and what the value
 * handed to it means.
 * 7: a table row of the booking list was tapped; the table goes to the adapter's click observer.
 * 22: the community's state reached the mandala tab, which shows loading, the tab or the failure.
 * 23: back was pressed on a guide's or host's detail, which goes back up its navigation graph.
 */
class UiCallback(val kind: Int, val target: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> ((target as SelectionAdapter).viewModels as (Any?) -> Unit).invoke(value)
            22 -> {
                val state = value as CommunityAboutState
                val b = (target as CommunityMandalaFragment).binding!!
                b.loadingView.visibility = if (state is Success || state is Failure2) View.GONE else View.VISIBLE
                b.successView.visibility = if (state is Success) View.VISIBLE else View.GONE
                b.failureView.visibility = if (state is Failure2) View.VISIBLE else View.GONE
            }
            23 -> (target as GuideAndHostDetailFragment).findNavController().navigateUp()
        }
    }
}
