/*
 * Holds a guide-and-host row's binding and its two click callbacks, which ItemClickListener calls
 * with the row position and the row's GuidesAndHostsModel.
 */
package communities

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ViewGuideAndHostItemV2Binding
import guides.GuidesAndHostsModel

class GuideAndHostViewHolder(
    val binding: ViewGuideAndHostItemV2Binding,
    val onClickViewItemDetails: (Int?, GuidesAndHostsModel) -> Any?,
    val onClickFollowOrUnfollow: (Int, GuidesAndHostsModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
