package app.schedules.viewholders

import androidx.recyclerview.widget.RecyclerView.ViewHolder as D0_2
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView

/**
 * The card is the holder's root view and stays reachable as cardView.
 */
class ProfileScheduleViewHolder(
    val cardView: ProfileScheduleCardView
) : D0_2(cardView)
