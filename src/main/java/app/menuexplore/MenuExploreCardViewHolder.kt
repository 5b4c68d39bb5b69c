/*
 * Holds one MenuExploreCardView in a RecyclerView row together with its click callback, and
 * exposes viewType 0.
 */
package app.menuexplore

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreCardView
import kotlin.jvm.functions.Function1

class MenuExploreCardViewHolder(menuExploreCardView: MenuExploreCardView, onItemClick: Function1<*, *>) :
    RecyclerView.ViewHolder(menuExploreCardView) {

    val cardView: MenuExploreCardView = menuExploreCardView
    /**
     * The callback's type is Function1<*, *>, so it must be cast before it can be called with an
     * argument.
     */
    val onItemClick: Function1<*, *> = onItemClick

    companion object {
        val viewType = 0
    }
}
