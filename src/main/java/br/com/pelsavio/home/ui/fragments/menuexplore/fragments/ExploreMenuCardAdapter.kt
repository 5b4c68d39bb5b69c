/*
 * Shows a fixed list of explore cards as MenuExploreCardView rows that are built in code. Each
 * bind copies the item's fields onto the view and points the card button at onItemClick with that
 * item. The same callback also goes to the holder's constructor as an untyped Function1.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.MenuExploreCardItem
import app.menuexplore.MenuExploreCardViewHolder
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreCardView

/**
 * The explore page's cards; the card's button reports its item to [onItemClick].
 */
class ExploreMenuCardAdapter(
    private val items: List<MenuExploreCardItem>,
    private val onItemClick: (MenuExploreCardItem) -> Unit,
) : RecyclerView.Adapter<MenuExploreCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuExploreCardViewHolder {
        val cardView = MenuExploreCardView(parent.context).apply {
            // The card takes the full parent width, and its height follows its content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        @Suppress("UNCHECKED_CAST")
        return MenuExploreCardViewHolder(cardView, onItemClick as kotlin.jvm.functions.Function1<*, *>)
    }

    override fun onBindViewHolder(holder: MenuExploreCardViewHolder, position: Int) {
        val item = items[position]
        holder.cardView.apply {
            title = item.title
            description = item.description
            imageUrl = item.imageUrl
            labelChips = item.preferences
            buttonTitle = item.buttonTitle
            // The lambda captures this position's item, so a recycled holder reports the item it
            // was bound to last.
            cardButtonOnClick = { onItemClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
