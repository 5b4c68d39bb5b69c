package app.schedules.holders

import androidx.recyclerview.widget.RecyclerView
import app.schedules.items.OngoingEmptyItem
import app.schedules.items.ResourceIdProvider
import br.com.pelsavio.features.ui.schedules.customviews.ProfileOngoingEmptyView

/** No upcoming schedules: a text and a button to the feature's home (its link on the button's tag). */
class EmptyOngoingHolder(private val view: ProfileOngoingEmptyView) : RecyclerView.ViewHolder(view), BindableHolder {
    override fun bind(item: ResourceIdProvider) {
        val model = (item as OngoingEmptyItem).item
        view.setTitle(view.context.getString(model.title))
        view.setButtonText(view.context.getString(model.buttonText))
        view.binding.schedulesEmptyButton.tag = model.link
    }
}
