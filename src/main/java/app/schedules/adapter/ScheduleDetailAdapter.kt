/*
 * Paged list adapter for a schedule detail screen that mixes a header, ongoing cards, history
 * cards and two empty-state rows. Each item's resourceId serves as its view type and selects the
 * holder and view built in onCreateViewHolder. Binding fills bindable holders, wires a row click,
 * and fires callbacks for empty rows, canceled history items and ongoing items without a status.
 */
package app.schedules.adapter

import android.view.ViewGroup

import app.navigation.AppLinkRouter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.culture.events.EventItemCallback
import app.schedules.items.HistoryItem
import app.schedules.items.OngoingItem
import app.schedules.items.ResourceIdProvider
import app.schedules.items.resourceId
import app.ui.setOnClick

import br.com.pelsavio.features.ui.schedules.customviews.ProfileHistoryEmptyView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileOngoingEmptyView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleHistoryCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileSchedulesHeaderView

import app.schedules.holders.BindableHolder
import app.schedules.holders.EmptyHistoryHolder
import app.schedules.holders.EmptyOngoingHolder
import app.schedules.holders.HeaderHolder
import app.schedules.holders.ScheduleCardHolder

import ui.schedules.details.SchedulesDetailEmptyStateReference
import ui.schedules.details.SchedulesDetailReference

/**
 * Diffing uses EventItemCallback through an unchecked cast to the ResourceIdProvider callback
 * type.
 */
class ScheduleDetailAdapter(
    private val appLinkRouter: AppLinkRouter,
    internal val onOngoingClickListener: SchedulesDetailReference,
    internal val onEmptyStateClick: SchedulesDetailEmptyStateReference,
    private val onOngoingEmptyState: SchedulesDetailEmptyStateReference,
    private val onHistoryEmptyState: SchedulesDetailEmptyStateReference,
    private val onShowHistoryCanceled: SchedulesDetailReference,
    private val onOngoingTagError: SchedulesDetailReference
) : PagingDataAdapter<ResourceIdProvider, RecyclerView.ViewHolder>(
    EventItemCallback(6) as DiffUtil.ItemCallback<ResourceIdProvider>
) {
    /**
     * A null item, such as a paging placeholder, has no type, so it throws instead of falling back
     * to a default.
     */
    override fun getItemViewType(position: Int) =
        getItem(position)?.resourceId ?: throw IllegalArgumentException("Invalid viewType")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder positions bind nothing, and the holder keeps whatever it showed before.
        val item: ResourceIdProvider = getItem(position) ?: return
        (holder as? BindableHolder)?.bind(item)
        // Every bound row, including header and empty rows, reports its clicks to
        // onOngoingClickListener with its item.
        holder.itemView.setOnClick { onOngoingClickListener(item) }
        // Empty-state callbacks fire on every bind of such a row, so scrolling the row back into
        // view calls them again.
        when (holder) {
            is EmptyOngoingHolder -> onOngoingEmptyState()
            is EmptyHistoryHolder -> onHistoryEmptyState()
        }
        // Type 2 is cast to HistoryItem and type 1 to OngoingItem, so any other class that reports
        // those types would throw ClassCastException.
        when (item.resourceId) {
            2 -> {
                val model = (item as HistoryItem).item
                if (model.isCanceled) {
                    onShowHistoryCanceled(model.title)
                }
            }
            1 -> {
                val model = (item as OngoingItem).item
                // A missing status is reported with the item's title.
                if (model.status == null) {
                    onOngoingTagError(model.title)
                }
            }
        }
    }

    // View types: 0 header, 1 ongoing card, 2 history card, 4 empty ongoing, 5 empty history
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Any type outside 0, 1, 2, 4 and 5, including 3, throws IllegalArgumentException.
        0 -> HeaderHolder(ProfileSchedulesHeaderView(parent.context))
        1 -> ScheduleCardHolder(ProfileScheduleCardView(parent.context))
        // History cards share ScheduleCardHolder with ongoing cards, and only the view differs.
        2 -> ScheduleCardHolder(
            ProfileScheduleHistoryCardView(parent.context)
        )
        // Only the ongoing empty view receives the router.
        4 -> EmptyOngoingHolder(
            ProfileOngoingEmptyView(parent.context).apply { this.appLinkRouter = this@ScheduleDetailAdapter.appLinkRouter }
        )
        5 -> EmptyHistoryHolder(
            ProfileHistoryEmptyView(parent.context)
        )
        else -> throw IllegalArgumentException("Invalid viewType")
    }
}
