/*
 * A RecyclerView holder that uses a ProfileScheduleCardView as its item view and exposes it as
 * cardView.
 */
package app.schedules.viewholders

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView

class ProfileScheduleViewHolder(
    val cardView: ProfileScheduleCardView
) : ViewHolder(cardView)
