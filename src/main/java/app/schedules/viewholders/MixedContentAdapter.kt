/*
 * Fills a RecyclerView with one kind of card, chosen once at construction by viewType: schedule,
 * menu-explore, you-might-love, community event, community member, highlighted community, or, for
 * any other value, community guide. onCreateViewHolder and onBindViewHolder both switch on that
 * stored value, so every holder an adapter builds is the same class. Every element of items must
 * be the model type that branch casts to. Taps all reach the single onItemClick callback, either
 * from the bind code itself or through a holder that was handed the callback when it was created.
 */
package app.schedules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import communityevents.CommunityEventClickListener
import communityevents.CommunityEventViewHolder
import app.codec.ImageLoader
import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import app.menuexplore.MenuExploreCardViewHolder
import app.menuexplore.YouMightLoveCardViewHolder
import app.models.CommunityEventModel
import app.schedules.items.LatestScheduleItemView
import app.ui.ViewUtils
import communitymembers.CommunityMemberViewHolder
import br.com.pelsavio.communities.databinding.ItemViewCommunityEventBinding
import br.com.pelsavio.communities.databinding.ViewCommunityMemberItemBinding
import br.com.pelsavio.communities.databinding.ViewHighlightedCommunitiesGuideItemBinding
import br.com.pelsavio.communities.databinding.ViewHighlightedCommunitiesItemBinding
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreCardView
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.YouMightLoveCardView
import com.bumptech.glide.d_2
import communities.model.CommunityGuideItemModel
import communities.model.CommunityModel
import highlightedcommunities.HighlightedCommunityViewHolder
import communityguides.CommunityGuideViewHolder

/**
 * viewType is this adapter's own card selector, not RecyclerView's per-position type.
 * getItemViewType is not overridden here, so the layout choice never varies by position.
 */
class MixedContentAdapter(
    private val viewType: Int,
    private val items: List<Any>,
    internal val onItemClick: (data: Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns items.size for every viewType, including values outside 0–5. An empty list yields 0,
     * so neither onCreateViewHolder nor onBindViewHolder runs.
     */
    override fun getItemCount(): Int {
        if (viewType == VIEW_TYPE_SCHEDULE)
            return items.size

        if (viewType == VIEW_TYPE_MENU_EXPLORE)
            return items.size

        if (viewType == VIEW_TYPE_YOU_MIGHT_LOVE)
            return items.size

        if (viewType == VIEW_TYPE_COMMUNITIES_EVENTS)
            return items.size

        if (viewType == VIEW_TYPE_HIGHLIGHTED_COMMUNITY_MEMBER_ITEM)
            return items.size

        if (viewType == VIEW_TYPE_HIGHLIGHTED_COMMUNITY_ITEM)
            return items.size


        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder drawable resource for user avatars
        val avatarPlaceholder: Int = 2131231393
        // Recycled holders come back here for new positions, so each branch rewrites every text,
        // image, visibility and listener it owns instead of relying on an earlier bind. A holder
        // or item of the wrong class for the stored viewType fails its cast with
        // ClassCastException.
        when (viewType) {
            VIEW_TYPE_SCHEDULE -> {
                val scheduleHolder = holder as ProfileScheduleViewHolder
                val item = items[position] as LatestScheduleItemView
                val cardView = scheduleHolder.cardView
                cardView.imageUrl = item.imageUrl
                cardView.title = item.title
                cardView.dateDescription = item.dateDescription
                cardView.placeDescription = item.placeDescription
                cardView.amountOfGuests = item.amountOfGuests
                cardView.labelResource = item.labelResource
                cardView.setViewPager(true)
                // The schedule card calls the adapter's callback directly. When built through the
                // secondary constructor, that callback wraps the caller's typed lambda, which
                // casts the Any back to LatestScheduleItemView.
                ViewUtils.setOnSafeClickListener(cardView) { onItemClick(item) }
            }
            VIEW_TYPE_MENU_EXPLORE -> {
                val menuHolder = holder as MenuExploreCardViewHolder
                val item = items[position] as MenuExploreCardItem
                val cardView = menuHolder.cardView
                cardView.title = item.title
                cardView.description = item.description
                cardView.buttonTitle = item.buttonTitle
                cardView.imageUrl = item.imageUrl
                cardView.labelChips = item.preferences
                // The tap goes through the callback the holder received in onCreateViewHolder,
                // which is this adapter's onItemClick stored as Function1<*, *>. The cast back to
                // (Any) -> Unit makes it callable with the item. Only the card's button is wired
                // here, not the whole card.
                cardView.cardButtonOnClick = { (menuHolder.onItemClick as (Any) -> Unit)(item) }
            }
            VIEW_TYPE_YOU_MIGHT_LOVE -> {
                val loveHolder = holder as YouMightLoveCardViewHolder
                val item = items[position] as YouMightLoveItem
                val cardView = loveHolder.cardView
                cardView.title = item.title
                cardView.subtitle = item.subtitle
                cardView.price = item.price
                cardView.imageUrl = item.imageUrl
                // Same callback route as the menu-explore branch, but here the whole card view
                // takes the tap.
                ViewUtils.setOnSafeClickListener(cardView) { (loveHolder.onItemClick as (Any) -> Unit)(item) }
            }
            VIEW_TYPE_COMMUNITIES_EVENTS -> {
                val eventHolder = holder as CommunityEventViewHolder
                val event = items[position] as CommunityEventModel
                val binding = eventHolder.binding
                // The listener is given the adapter's callback and this event, and it is attached
                // to the whole container.
                binding.container.setOnClickListener(CommunityEventClickListener(onItemClick, event, 0))
                val startDate = d_2.c(event.startDate).toString()
                val endDate = d_2.c(event.finishDate).toString()
                // Both dates pass through the same conversion and are compared as strings. If they
                // render as the same text A, only A is shown; if they render as A and B, the label
                // reads "A - B".
                binding.communityEventDate.text = if (startDate != endDate) "$startDate - $endDate" else startDate
                binding.communityEventTitle.text = event.title
                ImageLoader.loadImage(binding.communityEventImage, event.image)
                // GONE rather than INVISIBLE, so an unconfirmed event's badge takes up no space.
                binding.communityEventIsConfirmed.visibility = if (event.isConfirmed) View.VISIBLE else View.GONE
            }
            VIEW_TYPE_HIGHLIGHTED_COMMUNITY_MEMBER_ITEM -> {
                val memberHolder = holder as CommunityMemberViewHolder
                val member = items[position] as CommunityMemberModel
                val binding = memberHolder.binding
                binding.tvUserName.text = member.memberName
                ImageLoader.loadImage(binding.ivUserAvatar, member.avatarUrl, avatarPlaceholder)
                // The holder was built with this adapter's onItemClick as onCommunityMemberClick,
                // so the tap reaches the shared callback through the holder.
                binding.container.setOnClickListener { memberHolder.onClick(member) }
            }
            VIEW_TYPE_HIGHLIGHTED_COMMUNITY_ITEM -> {
                val communityHolder = holder as HighlightedCommunityViewHolder
                val community = items[position] as CommunityModel
                val binding = communityHolder.binding
                // The join icon shows only for communities the user is not yet a member of.
                binding.ivJoin.visibility = if (community.isMember) View.GONE else View.VISIBLE
                binding.tvCommunityTitle.text = community.communityName
                val tags = community.tags
                // Only the first tag is shown. With an empty tag list the tag text is cleared
                // in this bind.
                if (tags.isNotEmpty()) {
                    binding.tvCommunityTags.text = tags[0]
                } else {
                    binding.tvCommunityTags.text = ""
                }
                ImageLoader.loadImage(binding.ivCommunityCover, community.cover)
                // Only the cover image takes taps; the title and tag text do not.
                binding.ivCommunityCover.setOnClickListener { communityHolder.onClick(community) }
            }
            else -> {
                // Reached for any viewType other than 0–5, so in that case every item must be a
                // CommunityGuideItemModel and the holder a CommunityGuideViewHolder.
                val guideHolder = holder as CommunityGuideViewHolder
                val guide = items[position] as CommunityGuideItemModel
                val binding = guideHolder.binding
                binding.tvUserName.text = guide.name
                ImageLoader.loadImage(binding.ivUserAvatar, guide.image, avatarPlaceholder)
                binding.ivUserAvatar.setOnClickListener { guideHolder.onClick(guide) }
            }
        }
    }

    /**
     * Switches on this.viewType, the constructor value, rather than on the viewType parameter. The
     * schedule, you-might-love and menu-explore branches build their card views in code from
     * parent.context. The other branches inflate view-binding layouts with attachToParent false,
     * because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        VIEW_TYPE_SCHEDULE -> ProfileScheduleViewHolder(ProfileScheduleCardView(context = parent.context))
        VIEW_TYPE_YOU_MIGHT_LOVE -> YouMightLoveCardViewHolder(
            youMightLoveCardView = YouMightLoveCardView(
                context = parent.context
            ),
            onItemClick = onItemClick as kotlin.jvm.functions.Function1<*, *>
        )
        VIEW_TYPE_MENU_EXPLORE -> MenuExploreCardViewHolder(
            menuExploreCardView = MenuExploreCardView(
                context = parent.context
            ),
            onItemClick = onItemClick as kotlin.jvm.functions.Function1<*, *>
        )
        VIEW_TYPE_COMMUNITIES_EVENTS -> CommunityEventViewHolder(
            binding = ItemViewCommunityEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        VIEW_TYPE_HIGHLIGHTED_COMMUNITY_MEMBER_ITEM -> CommunityMemberViewHolder(
            binding = ViewCommunityMemberItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onCommunityMemberClick = this.onItemClick
        )
        VIEW_TYPE_HIGHLIGHTED_COMMUNITY_ITEM -> HighlightedCommunityViewHolder(
            binding = ViewHighlightedCommunitiesItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onCommunityClick = this.onItemClick
        )
        else -> CommunityGuideViewHolder(
            binding = ViewHighlightedCommunitiesGuideItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onGuideClick = this.onItemClick
        )
    }

    /** The agenda's carousel: its schedule cards, a tap handing the tapped schedule to [onItemClick]. */
    constructor(latestItemViewList: List<LatestScheduleItemView>, onItemClick: (LatestScheduleItemView) -> Unit) :
        this(VIEW_TYPE_SCHEDULE, latestItemViewList, { onItemClick(it as LatestScheduleItemView) })

    /**
     * Values 0–5 select the matching branch in both onCreateViewHolder and onBindViewHolder, and
     * any other value selects the community-guide layout. The secondary constructor always uses
     * VIEW_TYPE_SCHEDULE.
     */
    companion object {
        const val VIEW_TYPE_SCHEDULE = 0
        const val VIEW_TYPE_MENU_EXPLORE = 1
        const val VIEW_TYPE_YOU_MIGHT_LOVE = 2
        const val VIEW_TYPE_COMMUNITIES_EVENTS = 3
        const val VIEW_TYPE_HIGHLIGHTED_COMMUNITY_MEMBER_ITEM = 4
        const val VIEW_TYPE_HIGHLIGHTED_COMMUNITY_ITEM = 5
    }

}
