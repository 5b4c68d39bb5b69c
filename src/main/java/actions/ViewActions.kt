package actions

import android.view.View
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet
import br.com.pelsavio.ui.community.communityContentDetails.FullScreenVideoActivity

/**
 * A screen's click or back action, by kind: 20 clears the filters sheet's choices, 21 closes the
 * full-screen video. The argument (the clicked view, or the back callback) is not read.
 */
class ViewActions(private val kind: Int, private val target: Any) : View.OnClickListener, (Any?) -> Unit {

    override fun onClick(view: View?) = invoke(view)

    override fun invoke(argument: Any?) {
        when (kind) {
            20 -> {
                // The filters sheet's clear button: no tag chosen and the first order option (id 0),
                // as the sheet shows when no filter is applied.
                val sheet = target as FilterTagsBottomSheet
                sheet.tagsAdapter?.let { adapter ->
                    adapter.tags.forEach { it.selected = false }
                    adapter.refreshItems(0, adapter.tags.size)
                }
                sheet.orderByAdapter?.let { adapter ->
                    adapter.tags.forEach { it.selected = it.tagId == FilterTagsBottomSheet.DEFAULT_INDEX }
                    adapter.refreshItems(0, adapter.tags.size)
                }
            }
            21 -> (target as FullScreenVideoActivity).finish()
        }
    }
}
