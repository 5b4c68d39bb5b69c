package clicks

import android.view.View
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet

/**
 * The filters sheet's see-results button ([kind] 12): the tags and order option chosen in the sheet
 * become the list's filters, the list loads again and the sheet closes.
 */
class ViewClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val sheet = target as FilterTagsBottomSheet
        val viewModel = sheet.viewModel
        sheet.tagsAdapter?.let { adapter -> viewModel.activeTags = adapter.tags.filter { it.selected }.toMutableList() }
        sheet.orderByAdapter?.let { adapter ->
            viewModel.selectedOrderTags = adapter.tags.filter { it.selected }.toMutableList()
            viewModel.selectedTags = viewModel.selectedOrderTags.toMutableList()
        }
        viewModel.applyFilter(replace = true)
        sheet.dismiss()
    }
}
