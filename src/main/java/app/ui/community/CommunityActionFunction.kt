/*
 * Serves as a two-argument callback, and kind selects one of five actions on the two captured
 * values. The actions are: picking a user preference chip, filling the price views of a horizontal
 * or a vertical card, applying a single-tag choice in a filter sheet, or opening a guide or host
 * and logging that click. Each kind casts its arguments to the types it expects, so a mismatched
 * call throws ClassCastException. Every kind returns Unit.
 */
package app.ui.community

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent as Game
import app.detailtracking.CommunityDetailAnalytics as CommunityTracker
import app.ui.cards.applyPriceText
import app.ui.cards.HorizontalCardPrice
import app.ui.cards.CardTextBinder2
import app.ui.cards.VerticalCardPrice
import br.com.pelsavio.components.card.DSHorizontalCard
import br.com.pelsavio.components.card.DSVerticalCard
import br.com.pelsavio.components.databinding.ViewDsHorizontalCardBinding
import br.com.pelsavio.components.databinding.ViewDsVerticalCardBinding
import br.com.pelsavio.domain.model.tag.TagModel
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import communities.model.CommunityModel
import guides.GuidesAndHostsModel
import preferences.model.UserPreferencesItemModel

class CommunityActionFunction(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the list first and the sheet second, which is the order kind 3 reads them in.
     */
    constructor(sheet: FilterTagsBottomSheet, items: List<*>) : this(3, items, sheet)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val originalPrice = 1199.99

        when (kind) {
            0 -> {
                val preferencesList = firstCapture as List<UserPreferencesItemModel>
                val onChipClick = secondCapture as Function1<UserPreferencesItemModel, Any?>
                val userPreferenceTitle = p1 as String
                p2 as Boolean

                // When names repeat, findLast picks the last matching preference. With no match,
                // the click is ignored.
                val selectedItemModel = preferencesList
                    .findLast { item -> item.name == userPreferenceTitle }
                selectedItemModel?.let { onChipClick(it) }
            }

            1 -> {
                val binding = firstCapture as ViewDsHorizontalCardBinding
                val card = secondCapture as DSHorizontalCard
                val view = p1 as ConstraintLayout
                p2 as HorizontalCardPrice

                val property = binding.price
                // The price view shows 999.99 formatted with the false flag. The content
                // description below passes 1199.99 and 999.99, both formatted with the true flag,
                // as arguments to a string resource.
                property.text = DSHorizontalCard.formatPrice(999.99, false)
                applyPriceText(card, binding.discount, originalPrice)

                val defaultDescription = card.resources.getString(
                    2131951958,
                    DSHorizontalCard.formatPrice(1199.99, true),
                    DSHorizontalCard.formatPrice(999.99, true)
                )
                view.contentDescription = defaultDescription
            }

            2 -> {
                // Follows the same steps as kind 1, but with the vertical card's binding,
                // formatter and string resource.
                val binding = firstCapture as ViewDsVerticalCardBinding
                val card = secondCapture as DSVerticalCard
                val view = p1 as ConstraintLayout
                p2 as VerticalCardPrice

                val property = binding.price
                property.text = DSVerticalCard.formatPrice(999.99, false)
                CardTextBinder2(card, 1)(binding.discount, originalPrice)

                val defaultDescription = card.resources.getString(
                    2131951971,
                    DSVerticalCard.formatPrice(1199.99, true),
                    DSVerticalCard.formatPrice(999.99, true)
                )
                view.contentDescription = defaultDescription
            }

            3 -> {
                val sheet = secondCapture as FilterTagsBottomSheet
                val items = firstCapture as List<*>
                val clicked = p1 as TagModel
                p2 as Int

                val viewModel = sheet.viewModel
                // Only one tag stays selected: each tag is selected only if its id equals the
                // clicked tag's id, so any earlier choice is cleared.
                for (item in viewModel.allTags as List<TagModel>) {
                    item.selected = item.tagId == clicked.tagId
                }

                val adapter = sheet.orderByAdapter
                if (adapter != null) {
                    // The adapter gets a new ArrayList copied from the captured list, not the list
                    // itself. Then refreshItems is called over 0 to the copy's size. With no
                    // adapter, the selection flags still change but the adapter is left alone.
                    val copy = ArrayList(items as List<TagModel>)
                    adapter.items = copy
                    adapter.refreshItems(0, copy.size)
                }
            }

            else -> {
                val sheet = firstCapture as GuidesAndHostBottomSheet
                val communityModel = secondCapture as CommunityModel
                p1 as Int
                val guideModel = p2 as GuidesAndHostsModel

                // The sheet is dismissed before navigating. listener must be set, or the !! throws
                // NullPointerException.
                sheet.dismiss()

                val navController = sheet.listener!!
                val bundle = Bundle()
                bundle.putString("GUIDE_AND_HOST_ID", guideModel.id)
                navController.navigate(2131362748, bundle, null)

                val tracker = sheet.tracker as CommunityTracker
                // The event carries the guide's id and name, the community name and a type of
                // guides_and_hosts. It is then logged through the tracker's analytics, which must
                // be a FirebaseEventLogger.
                val event = Game("", "cci", "communities", "content_consumption", "click_card", "community_details")
                event.setItemId(guideModel.id)
                event.setItemName(guideModel.name)
                event.setCommunity(communityModel.communityName)
                event.adaptToPlayer("type", "guides_and_hosts")
                (tracker.analytics as FirebaseEventLogger).logEvent(event)
            }
        }

        return Unit
    }
}
