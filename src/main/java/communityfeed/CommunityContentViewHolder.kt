package communityfeed

import androidx.recyclerview.widget.RecyclerView
import app.community2.CommunityContentModel
import br.com.pelsavio.communities.databinding.ViewCommunityContentBinding

/** A community content card of a list; a tap hands its position and content to [onClickContent]. */
class CommunityContentViewHolder(
    val binding: ViewCommunityContentBinding,
    val onClickContent: (Int, CommunityContentModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /** Community contents share the guides' lists' view types; contents are type 1. */
        const val VIEW_TYPE = 1
    }
}
