/*
 * Sends a click on a list row to a callback held by the row's view holder, chosen by an integer
 * kind fixed at construction. Kinds 0 and 1 call onClickFollowOrUnfollow, and kinds 2 and 3 call
 * onClickViewItemDetails, each on a GuideAndHostViewHolder with a GuidesAndHostsModel. Any other
 * kind is treated as community content. The owner and model passed in must match the kind, because
 * each branch casts them with `as`.
 */
package communities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.community2.CommunityContentModel
import communityfeed.CommunityContentViewHolder
import guides.GuidesAndHostsModel

class ItemClickListener(
    private val owner: RecyclerView.ViewHolder,
    private val position: Int,
    private val model: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val guideModel = model as GuidesAndHostsModel
                val guideViewHolder = owner as GuideAndHostViewHolder
                guideViewHolder.onClickFollowOrUnfollow(position, guideModel)
            }
            1 -> {
                val guideModel = model as GuidesAndHostsModel
                val guideViewHolder = owner as GuideAndHostViewHolder
                guideViewHolder.onClickFollowOrUnfollow(position, guideModel)
            }
            2 -> {
                val guideModel = model as GuidesAndHostsModel
                val guideViewHolder = owner as GuideAndHostViewHolder
                guideViewHolder.onClickViewItemDetails(position, guideModel)
            }
            3 -> {
                val guideModel = model as GuidesAndHostsModel
                val guideViewHolder = owner as GuideAndHostViewHolder
                guideViewHolder.onClickViewItemDetails(position, guideModel)
            }
            else -> {
                // Every kind outside 0–3, negatives included, lands here. The model must be a
                // CommunityContentModel and the owner a CommunityContentViewHolder, or the cast
                // throws ClassCastException before onClickContent runs.
                val contentModel = model as CommunityContentModel
                val contentViewHolder = owner as CommunityContentViewHolder
                val VIEW_TYPE = CommunityContentViewHolder.VIEW_TYPE
                contentViewHolder.onClickContent(position, contentModel)
            }
        }
    }
}
