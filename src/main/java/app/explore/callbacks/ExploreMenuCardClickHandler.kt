/*
 * Turns a click on an explore card or a recommended item into two steps on the fragment. It first
 * opens the item, then reports the click with the item's position in the view model's list, the
 * list size, a list name, and the item's name and id.
 */
package app.explore.callbacks

import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment

// kind 0 handles a card click, any other kind a "you might love" click.
class ExploreMenuCardClickHandler(
    val kind: Int,
    val fragment: BaseExploreMenuOptionFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the value is not of the type this kind
                // expects.
                val cardItem = value as MenuExploreCardItem
                fragment.openCard(cardItem)
                val model = fragment.viewModel
                val listName = model.menuOption.listName
                val cards = model.cards
                // indexOf uses equals and returns -1 if the item is no longer in the list; that -1
                // is tracked as is.
                val index = cards.indexOf(cardItem)
                val size = cards.size
                val id = cardItem.id
                model.trackItemClick(index, size, listName, cardItem.name, id)
            }

            else -> {
                val item = value as YouMightLoveItem
                fragment.openYouMightLove(item)
                val model = fragment.viewModel
                val items = model.youMightLoveItems
                val index = items.indexOf(item)
                val size = items.size
                val id = item.id
                model.trackItemClick(index, size, "you_might_love", item.name, id)
            }
        }
    }
}
