/*
 * Binds an upcoming or past schedule card. The class of the item view, not the row, chooses which
 * fields are set, and each card's model fields are copied onto its view.
 */
package app.schedules.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.schedules.items.HistoryItem
import app.schedules.items.OngoingItem
import app.schedules.items.ResourceIdProvider
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleHistoryCardView

/** An upcoming schedule's card (ProfileScheduleCardView) or a past one's (ProfileScheduleHistoryCardView). */
class ScheduleCardHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder {
    override fun bind(item: ResourceIdProvider) {
        // The view class fixes the cast: a ProfileScheduleCardView expects an OngoingItem, a
        // ProfileScheduleHistoryCardView a HistoryItem. A mismatch throws ClassCastException, and
        // a view of any other class is left unbound.
        when (val card = itemView) {
            is ProfileScheduleCardView -> with((item as OngoingItem).item) {
                card.imageUrl = imageUrl
                card.title = title
                card.dateDescription = dateDescription
                card.placeDescription = placeDescription
                card.amountOfGuests = amountOfGuests
                card.labelResource = status
            }
            is ProfileScheduleHistoryCardView -> with((item as HistoryItem).item) {
                card.imageUrl = imageUrl
                card.title = title
                card.dateDescription = dateDescription
                card.showCanceledLabel = isCanceled
            }
        }
    }
}
