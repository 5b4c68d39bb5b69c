/*
 * Binds the empty-history row by casting it to HistoryEmptyItem and turning its two string
 * resources into the view's title and description.
 */
package app.schedules.holders

import androidx.recyclerview.widget.RecyclerView
import app.schedules.items.HistoryEmptyItem
import app.schedules.items.ResourceIdProvider
import br.com.pelsavio.features.ui.schedules.customviews.ProfileHistoryEmptyView

/** No past schedules. */
class EmptyHistoryHolder(private val view: ProfileHistoryEmptyView) : RecyclerView.ViewHolder(view), BindableHolder {
    override fun bind(item: ResourceIdProvider) {
        // The cast throws ClassCastException if the adapter gives this holder a row of another
        // view type.
        val model = (item as HistoryEmptyItem).item
        view.title = view.context.getString(model.title)
        view.description = view.context.getString(model.description)
    }
}
