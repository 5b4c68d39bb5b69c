/*
 * Wraps a ListItemSelectable view as a RecyclerView row holder and exposes it for binding.
 */
package app.listitem

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.listitem.ListItemSelectable

class SelectableItemHolder(val selectableItem: ListItemSelectable) : RecyclerView.ViewHolder(selectableItem) {
    companion object {
        /**
         * View type zero is the only one this holder declares.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
