/*
 * Routes two-argument UI callbacks to one of eighteen screen-specific handlers, picked by
 * caseIndex and run against payload, which is the screen, binding, sheet or function the handler
 * acts on. Because the class is itself a (Any?, Any?) -> Unit, an instance can be passed wherever
 * such a callback is expected, including as a bound invoke reference. Each branch casts payload,
 * p1 and p2 to the types it needs. It then either updates views directly or forwards a value to
 * the screen's view model, and a few branches also log a ShopEvent.
 */
package app.ui.cards

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.events.ShopEvent
import app.alerts.SeatsCountQuantitySelectorValueChanged
import app.booking.requests.SeatsCountChanged
import app.booking.requests.SeatsCountQuantityChanged
import app.callbacks3.CallbackRouter
import app.community2.CommunityContentModel
import app.tabs.TabClicked
import app.ui.button.ButtonIcon
import app.ui.button.ButtonStyle
import app.ui.button.DefaultButtonState.INSTANCE as DefaultButtonState
import app.ui.events.QuantitySelectorValueChanged
import br.com.pelsavio.communities.databinding.FragmentCommunityContentCommentsTabsBinding
import br.com.pelsavio.communities.databinding.FragmentCommunityDetailBinding
import br.com.pelsavio.components.button.IconPosition
import br.com.pelsavio.components.card.HorizontalCardButtonType
import br.com.pelsavio.components.card.VerticalCardButtonType
import br.com.pelsavio.components.databinding.ViewDsHorizontalCardBinding
import br.com.pelsavio.components.databinding.ViewDsVerticalCardBinding
import br.com.pelsavio.domain.model.tag.TagModel
import br.com.pelsavio.features.entity.events.garlevio.GarleVioMedia
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity
import br.com.pelsavio.features.ui.bag.bottomsheet.ShoppingBagItemDetailsBottomSheetDialog
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.ui.RestaurantBookingFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui.WaitlistReviewFragment
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import br.com.pelsavio.home.ui.contentsCM.BrateTroActivity
import br.com.pelsavio.home.ui.fragments.profile.ProfileFragment
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailActivity
import br.com.pelsavio.ui.community.communityContents.CommunityContentsFragment
import br.com.pelsavio.ui.community.communityContents.adapter.Action
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import guides.GuidesAndHostsModel

// Two-argument callbacks shared by several screens; caseIndex selects which one runs on payload.
class ActionDispatcher(val caseIndex: Int, val payload: Any?) : (Any?, Any?) -> Unit {
    /**
     * Every branch casts with as, so a caseIndex paired with a payload or arguments of another
     * type throws ClassCastException instead of being skipped. Any caseIndex outside 0..16,
     * negatives included, falls through to the guide follow branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val target = payload
        when (caseIndex) {
            0 -> {
                val binding = target as ViewDsHorizontalCardBinding
                val root = p1 as ConstraintLayout
                val item = p2 as HorizontalCardButtonWithType
                // Configurar visibilidade dos botões baseado no type
                val isPrimary = item.type == HorizontalCardButtonType.PRIMARY
                val isSecondary = item.type == HorizontalCardButtonType.SECONDARY
                val isTertiary = item.type == HorizontalCardButtonType.TERTIARY
                
                // Exactly one of the three buttons ends up visible for a given type, so SECONDARY,
                // for instance, sets primary and tertiary to GONE even if an earlier call had
                // shown them.
                binding.primaryButton.visibility = if (isPrimary) View.VISIBLE else View.GONE
                binding.secondaryButton.visibility = if (isSecondary) View.VISIBLE else View.GONE
                binding.tertiaryButton.visibility = if (isTertiary) View.VISIBLE else View.GONE
                
                // Configurar o botão baseado no type
                when (item.type) {
                    HorizontalCardButtonType.PRIMARY -> {
                        binding.primaryButton.apply {
                            // The icon is placed on the left only when the item carries one.
                            item.icon?.let { icon ->
                                this.icon = ButtonIcon(IconPosition.LEFT,icon)
                            }
                            text = item.text
                            // The listener is replaced on every call, so the button always runs
                            // the clickListener of the last item bound to it.
                            setOnClickListener { item.clickListener.invoke() }
                        }
                    }
                    HorizontalCardButtonType.SECONDARY -> {
                        binding.secondaryButton.apply {
                            item.icon?.let { icon ->
                                this.icon = ButtonIcon(IconPosition.LEFT,icon)
                            }
                            text = item.text
                            setOnClickListener { item.clickListener.invoke() }
                        }
                    }
                    HorizontalCardButtonType.TERTIARY -> {
                        binding.tertiaryButton.apply {

                            // Unlike the other two buttons, the tertiary one is styled through
                            // type: ButtonStyle with a left icon when an icon is given, otherwise
                            // DefaultButtonState.
                            item.icon?.let { icon ->
                                type = ButtonStyle(IconPosition.LEFT,icon)

                            }?: run {
                                type = DefaultButtonState

                            }
                            text = item.text
                            setOnClickListener { item.clickListener.invoke() }
                        }
                    }
                }
            }
            // Vertical card variant with the same one-visible-button rule as case 0, but only text
            // and click listener are set; no icon or style is applied to any button.
            1 -> {
                val binding = target as ViewDsVerticalCardBinding
                val root = p1 as ConstraintLayout
                val item = p2 as VerticalCardButtonWithType
                // Configurar visibilidade dos botões baseado no type
                val isPrimary = item.type == VerticalCardButtonType.PRIMARY
                val isSecondary = item.type == VerticalCardButtonType.SECONDARY
                val isTertiary = item.type == VerticalCardButtonType.TERTIARY
                
                binding.primaryButton.visibility = if (isPrimary) View.VISIBLE else View.GONE
                binding.secondaryButton.visibility = if (isSecondary) View.VISIBLE else View.GONE
                binding.tertiaryButton.visibility = if (isTertiary) View.VISIBLE else View.GONE
                
                // Configurar o botão baseado no type
                when (item.type) {
                    VerticalCardButtonType.PRIMARY -> {
                        binding.primaryButton.apply {
                            text = item.text
                            setOnClickListener { item.clickListener.invoke() }
                        }
                    }
                    VerticalCardButtonType.SECONDARY -> {
                        binding.secondaryButton.apply {
                            text = item.text
                            setOnClickListener { item.clickListener.invoke() }
                        }
                    }
                    VerticalCardButtonType.TERTIARY -> {
                        binding.tertiaryButton.apply {

                            text = item.text
                            setOnClickListener { item.clickListener.invoke() }
                        }
                    }
                }
            }
            2 -> {
                val activity = target as UniversalShoppingBagActivity
                val item = p1 as ShoppingBagItemView
                val position = p2 as Int
                // The sheet's callback is a CallbackRouter built with case 5 and bound to this
                // activity and item, handed over as its invoke reference.
                val modalBottomSheet =
                    ShoppingBagItemDetailsBottomSheetDialog(CallbackRouter(5, activity, item)::invoke)
                val bundle = Bundle()
                // The item reaches the sheet as a Parcelable argument under
                // SHOPPING_BAG_ITEM_DETAILS; the arguments are set before show, since fragment
                // arguments must be in place before the fragment is added.
                bundle.putParcelable(
                    "SHOPPING_BAG_ITEM_DETAILS", item
                )
                modalBottomSheet.arguments = bundle
                modalBottomSheet.show(activity.supportFragmentManager, "ITEM_DETAIL_FLAG")
                val event = ShopEvent(
                    "sa-mt-shopping_bag-2.1",
                    "sampletown",
                    "sales",
                    "item_details"
                )
                // The screen view is logged once per call, after the sheet has been shown.
                activity.viewModel.analytics.logScreenView(event)
            }
            3 -> {
                val activity = target as PlayerGuideActivity
                val v = p1 as GarleVioMedia
                val duration = p2 as Int
                activity.bottomSheetBehavior.state = 4
                // If player is null, the bottom-sheet call above has still run, but no playback
                // call is made; duration goes in as the item index of seekTo.
                activity.player?.apply {
                    seekTo(duration, 0L)
                    prepare()
                    play()
                }
            }
            // payload is treated as a nullable (Int, Int) -> Unit and receives the two ints in the
            // same order; when it is null, the safe call skips the invoke and nothing happens.
            4 -> {
                val first = p1 as Int
                val second = p2 as Int
                (target as ((Int, Int) -> Unit)?)?.invoke(first, second)
            }
            5 -> {
                val fragment = target as BookingFilterDialogFragment
                val position = p1 as Int
                val value = p2 as Int
                // Only the new value reaches the view model, wrapped in SeatsCountQuantityChanged.
                fragment.viewModel.handleInteraction(SeatsCountQuantityChanged(value))
            }
            6 -> {
                val fragment = target as ReleaseBookingFilterDialogFragment
                val position = p1 as Int
                val value = p2 as Int
                // The info banner shows only when value equals 6 exactly: 5 hides it, 6 shows it
                // and 7 hides it again. The banner is updated before the view model hears of the
                // change.
                val showMaxPeopleInfo = value == 6

                fragment.binding.maximumPeopleInfobanner.visibility =
                    if (showMaxPeopleInfo) View.VISIBLE else View.GONE

                fragment.viewModel.handleInteraction(SeatsCountChanged(value))
            }
            7 -> {
                val fragment = target as RestaurantBookingFragment
                val previousValue = p1 as Int
                val currentValue = p2 as Int
                // Equal previous and current values stop here, so 3 then 3 sends nothing, while 3
                // then 4 sends SeatsCountQuantitySelectorValueChanged(4).
                if (currentValue == previousValue) return
                fragment.viewModel.onAction(SeatsCountQuantitySelectorValueChanged(currentValue))
            }
            8 -> {
                val fragment = target as WaitlistReviewFragment
                val index = p1 as Int
                val value = p2 as Int
                // The new quantity goes to the view model as QuantitySelectorValueChanged.
                fragment.viewModel.handleInteraction(QuantitySelectorValueChanged(value))
            }
            9 -> {
                val activity = target as RestaurantActivity
                val title = p1 as Int
                val TAB_BALCONY = p2 as String
                // The Int in p1 is dispatched as the tab identifier inside TabClicked.
                activity.viewModel.dispatch(TabClicked(title))
            }
            10 -> {
                val activity = target as BrateTroActivity
                val deepLinkUrl = p1 as String
                val item = p2 as String
                val viewModel = activity.viewModel
                // The event id is the view model's maxProgress converted to a string, and its name
                // is the p2 string. The interaction is logged before navigation is attempted, so
                // it is recorded even when no screen opens.
                val cmId = viewModel.maxProgress
                val contentName = item
                viewModel.analytics.eventLogger.logInteraction(
                    ShopEvent(
                        "", "cci", "content", "content_consumption",
                        "click_content_cta", "home_content"
                    ).apply {
                        setId(cmId.toString())
                        setName(contentName)
                    }
                )
                // Reading loaderLazy.value initializes the lazy loader on first use. When
                // createIntent returns null, no activity is started, although the event has
                // already been logged.
                val intent = activity.loaderLazy.value.createIntent(activity, deepLinkUrl)
                intent?.let { activity.startActivity(it) }
            }
            11 -> {
                val fragment = target as ProfileFragment
                val position = p1 as Int
                val POST_TAB = p2 as String
                // position indexes the list returned by getVisibleTabs(), so it must lie within
                // that list or the lookup throws. The tab is then selected by its name, not by its
                // index.
                fragment.viewModel.selectTab(fragment.viewModel.getVisibleTabs()[position].name)
            }
            12 -> {
                val sheet = target as FilterTagsBottomSheet
                val newTag = p1 as TagModel
                val position = p2 as Int
                val tempTags = sheet.viewModel.pendingTags
                // Looks up the pending tag with the same tagId. If one is found, that pending
                // object is changed in place so its selected is the opposite of newTag.selected,
                // and it goes into the adapter; otherwise newTag is used unchanged. For example,
                // newTag.selected = true sets a matching pending tag to false.
                val localTag = tempTags.find {
                    it.tagId == newTag.tagId
                }?.also { it.selected = !newTag.selected } ?: newTag

                // ✅ Atualiza o adapter
                sheet.tagsAdapter?.apply {
                    // When tagsAdapter is null nothing is redrawn, though a matching pending tag
                    // has already been changed. Only the row at position is replaced and notified.
                    items[position] = localTag
                    notifyItemChanged(position)
                }
            }
            13 -> {
                val binding = target as FragmentCommunityContentCommentsTabsBinding
                val index = p1 as Int
                val TAB_REVIEWS = p2 as String
                // The pager jumps straight to the clicked tab's index.
                binding.viewPager.currentItem = index
            }

            14 -> {
                val fragment = target as CommunityContentsFragment
                val item = p1 as CommunityContentModel
                val event = p2 as Action
                when (event) {
                    Action.SAVE_FOR_LATER -> fragment.viewModel.toggleSavedStatus(item)
                    Action.VIEW_USER_DETAILS -> {
                    }
                    Action.VIEW_CONTENT_DETAILS -> {
                        val contentId = item.id
                        val communityId = fragment.args.communityId

                        // fragment.context is null while the fragment is not attached, and then no
                        // detail screen opens. Both ids travel as extras named contentId and
                        // communityId, the second one taken from the fragment's args.
                        fragment.context?.let { ctx ->
                            val intent = Intent(
                                ctx,
                                CommunityContentDetailActivity::class.java
                            ).apply {
                                putExtra("contentId", contentId)
                                putExtra("communityId", communityId)
                            }
                            fragment.startActivity(intent)
                        }
                    }
                }
            }
            15 -> {
                val binding = target as FragmentCommunityDetailBinding
                val position = p1 as Int
                val tab = p2 as String
                // Works like case 13, but for the community detail pager: position becomes the
                // current page.
                binding.viewPager.currentItem = position
            }
            16 -> {
                val fragment = target as CommunityAboutFragment
                val position = p1 as Int
                val item = p2 as CommunityContentModel
                // Both the item and its list position are passed to toggleFollowStatus.
                fragment.viewModel.toggleFollowStatus(item, position)

            }
            else -> {
                val sheet = target as GuidesAndHostBottomSheet
                val position = p1 as Int
                val item = p2 as GuidesAndHostsModel
                sheet.viewModel.toggleGuideFollowStatus(item, position)

                // isFollowing is read after toggleGuideFollowStatus has returned, so the event
                // logged depends on the item's state at that point: true logs click_unfollow and
                // false logs click_follow. Both events carry the guide's id and name.
                if (item.isFollowing) {
                    sheet.tracker.logger.logInteraction(
                        ShopEvent(
                            "",
                            "cci",
                            "communities",
                            "content_consumption",
                            "click_unfollow",
                            "community_details"
                        ).apply {
                            setId(item.id)
                            setName(item.name)
                        }
                    )
                } else {
                    sheet.tracker.logger.logInteraction(
                        ShopEvent(
                            "",
                            "cci",
                            "communities",
                            "content_consumption",
                            "click_follow",
                            "community_details"
                        ).apply {
                            setId(item.id)
                            setName(item.name)
                        }
                    )
                }
            }
        }
    }
}
