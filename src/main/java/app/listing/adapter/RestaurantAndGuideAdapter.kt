package app.listing.adapter

import app.codec.ImageLoader
import app.ui.ViewUtils
import app.ui.cards.ActionDispatcher
import app.ui.community.CommunityActionFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.communities.databinding.ViewGuideAndHostItemV2Binding
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import br.com.pelsavio.foods.restaurants.list.ui.adapter.RestaurantListItemView
import communities.GuideAndHostViewHolder
import communities.ItemClickListener
import guides.GuidesAndHostsModel
import restaurant.list.wiring.CardClickReference
import restaurant.list.wiring.RestaurantClickHandler

/**
 * RecyclerView adapter that shows either restaurants or guides and hosts,
 * depending on the constructor used.
 */
class RestaurantAndGuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 for restaurants, 1 for guides and hosts
     */
    val kind: Int
    /**
     * Items to be shown in the RecyclerView
     */
    val items: List<Any>
    /**
     * Held as Any because the type depends on the constructor; bind and create cast it back
     * according to kind.
     */
    val onCardClicked: Any
    val onActionButtonClicked: Any

    /**
     * Guides and hosts mode: kind 1 sends binding and holder creation down the else branches.
     */
    constructor(items: List<Any>, onClickViewItemDetails: CommunityActionFunction, onClickFollowOrUnfollow: ActionDispatcher) {
        this.items = items
        this.onCardClicked = onClickViewItemDetails
        this.onActionButtonClicked = onClickFollowOrUnfollow
        this.kind = 1
    }

    /**
     * Restaurant mode: items must be Restaurant instances, or the list cast in onBindViewHolder
     * fails.
     */
    constructor(restaurants: List<Any>, onCardClicked: CardClickReference, onActionButtonClicked: RestaurantClickHandler) {
        this.items = restaurants
        this.onCardClicked = onCardClicked
        this.onActionButtonClicked = onActionButtonClicked
        this.kind = 0
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Method is called by RecyclerView during onBindViewHolder
     *
     * It maps the values to be shown on the card
     *
     * @param holder current holder being mapped
     * @param position position of the holder on the view
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.kind) {
            0 -> {
                val holder = holder as RestaurantViewHolder
                val restaurantList = this.items as List<Restaurant>
                val restaurant = restaurantList[position]
                // One-based position passed to click callbacks with the list size, e.g. the third
                // of 5 items reports 3 and 5.
                val iPlus = position + 1
                val s = restaurant.headerImage ?: ""
                val restaurantItem = holder.restaurantView
                restaurantItem.imageUrl = s
                restaurantItem.title = restaurant.restaurantName ?: ""
                restaurantItem.description = restaurant.description ?: ""
                restaurantItem.tags = restaurant.tags ?: emptyList()
                // Only the last card hides its divider: with 4 items, position 3 gives iPlus 4.
                restaurantItem.dividerVisible = !(iPlus == restaurantList.size)
                ViewUtils.setOnClickAction(restaurantItem) {
                    (onCardClicked as (Restaurant, Int, Int) -> Unit).invoke(restaurant, iPlus, restaurantList.size)
                }
                val string = holder.itemView.context.getString(2131952624)
                // The action button is hidden only when the flag is set and no link is present
                val showAction = restaurant.hasActionLink != true || !restaurant.actionLink.isNullOrEmpty()
                restaurantItem.showActionButton(showAction, string) {
                	(onActionButtonClicked as (Restaurant, Int, Int) -> Unit).invoke(restaurant, iPlus, restaurantList.size)
                }
            }
            else -> {
                val holder = holder as GuideAndHostViewHolder
                val item = this.items[position] as GuidesAndHostsModel
                val binding = holder.binding
                binding.let {
                    it.tvType.text = item.tier.name
                    it.tvUserName.text = item.name
                    val btnFollow = it.btnFollow
                    btnFollow.loading = item.isLoading
                    // Exactly one of follow and unfollow is visible (0) and the other gone (8),
                    // chosen by isFollowing; both share the loading flag.
                    btnFollow.visibility = if (!item.isFollowing) 0 else 8
                    // The last argument tells the listener which control was tapped: 0 follow, 1
                    // unfollow, 2 avatar, 3 description.
                    btnFollow.setOnClickListener(ItemClickListener(holder, position, item, 0))

                    val btnUnfollow = it.btnUnfollow
                    btnUnfollow.loading = item.isLoading
                    btnUnfollow.visibility = if (item.isFollowing) 0 else 8
                    btnUnfollow.setOnClickListener(ItemClickListener(holder, position, item, 1))

                    ImageLoader.loadImage(it.ivUserAvatar, item.image, 2131231395)

                    it.ivUserAvatar.setOnClickListener(ItemClickListener(holder, position, item, 2))
                    it.descriptionContainer.setOnClickListener(ItemClickListener(holder, position, item, 3))
                    // The seal shows only for the tier names Guide or Guia, ignoring case;
                    // otherwise it is invisible (4), so it still takes its space.
                    it.ivVerificationSeal.visibility = if (item.tier.name.equals("Guide", ignoreCase = true) || item.tier.name.equals("Guia", ignoreCase = true)) 0 else 4
                }
            }
        }
    }

    /**
     * Method is called by the RecyclerView during onCreateViewHolder
     *
     * Its used to create the holder for the kind of item this adapter shows
     *
     * @param parent parent container of the view holder
     * @param viewType not used, the holder type follows the adapter's kind
     *
     * @return created holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored and every holder follows kind, so one adapter never mixes restaurant
        // and guide rows.
        when (this.kind) {
            0 -> {
                val context = parent.context
                val view = RestaurantListItemView(context)
                return RestaurantViewHolder(view)
            }
            else -> {
                // These casts hold because kind 1 is set only by the constructor that takes these
                // callback types.
                return GuideAndHostViewHolder(
                    ViewGuideAndHostItemV2Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    this.onCardClicked as CommunityActionFunction,
                    this.onActionButtonClicked as ActionDispatcher
                )
            }
        }
    }
}
