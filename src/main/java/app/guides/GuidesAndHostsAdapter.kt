package app.guides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.culture.events.EventItemCallback
import br.com.pelsavio.communities.databinding.ViewGuideAndHostItemV2Binding
import com.bumptech.glide.Glide
import communities.GuideAndHostViewHolder
import communities.ItemClickListener
import guides.GuidesAndHostsModel

/**
 * The guides and hosts list, a page at a time: each row shows the guide's avatar, name and tier,
 * with a follow button, or an unfollow one when the user follows the guide (loading while a follow
 * request runs). Tapping the row asks for the guide's details.
 */
@Suppress("UNCHECKED_CAST")
class GuidesAndHostsAdapter(
    diffCallback: DiffUtil.ItemCallback<*> = EventItemCallback(12)
) : PagingDataAdapter<GuidesAndHostsModel, GuideAndHostViewHolder>(
    diffCallback as DiffUtil.ItemCallback<GuidesAndHostsModel>
) {

    private var onClickViewItemDetails: (GuidesAndHostsModel) -> Any? = {}
    private var onClickFollowOrUnfollow: (GuidesAndHostsModel) -> Any? = {}

    fun setOnClickViewItemDetails(listener: (GuidesAndHostsModel) -> Any?) {
        onClickViewItemDetails = listener
    }

    fun setOnClickFollowOrUnfollow(listener: (GuidesAndHostsModel) -> Any?) {
        onClickFollowOrUnfollow = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GuideAndHostViewHolder(
        ViewGuideAndHostItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
        { _, guide -> onClickViewItemDetails(guide) },
        { _, guide -> onClickFollowOrUnfollow(guide) }
    )

    override fun onBindViewHolder(holder: GuideAndHostViewHolder, position: Int) {
        // A placeholder not loaded yet keeps the row as it is.
        val guide = getItem(position) ?: return
        with(holder.binding) {
            tvUserName.text = guide.name
            tvType.text = guide.tier.name
            Glide.with(ivUserAvatar).load(guide.image).into(ivUserAvatar)
            btnFollow.visibility = if (guide.isFollowing) View.GONE else View.VISIBLE
            btnUnfollow.visibility = if (guide.isFollowing) View.VISIBLE else View.GONE
            btnFollow.loading = guide.isLoading
            btnUnfollow.loading = guide.isLoading
            btnFollow.setOnClickListener(ItemClickListener(holder, position, guide, 0))
            btnUnfollow.setOnClickListener(ItemClickListener(holder, position, guide, 1))
            root.setOnClickListener(ItemClickListener(holder, position, guide, 2))
        }
    }
}
