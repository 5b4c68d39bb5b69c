/*
 * Binds a schedules section header by turning its title resource into text, passing on its header
 * type and hiding the more button.
 */
package app.schedules.holders

import androidx.recyclerview.widget.RecyclerView
import app.schedules.items.HeaderItem
import app.schedules.items.ResourceIdProvider
import br.com.pelsavio.features.ui.schedules.customviews.ProfileSchedulesHeaderView

/** A section title ("upcoming", "history"). */
class HeaderHolder(private val view: ProfileSchedulesHeaderView) : RecyclerView.ViewHolder(view), BindableHolder {
    override fun bind(item: ResourceIdProvider) {
        val header = (item as HeaderItem).header
        view.title = view.context.getString(header.titleResource)
        view.setHeaderType(header.headerType)
        // Hidden on every bind, so a recycled header view never keeps a more button from earlier
        // use.
        view.setMoreButtonVisible(false)
    }
}
