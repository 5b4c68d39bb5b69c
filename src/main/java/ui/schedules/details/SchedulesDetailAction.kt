/*
 * A callable that performs one of five schedules-detail tasks, chosen by id. These are: show the
 * empty state and load schedules, inflate the screen binding, build the detail adapter, finish the
 * activity, or clear the adapter. Any id above 3 clears the adapter.
 */
package ui.schedules.details

import app.links.AppLinkRouter
import app.schedules.adapter.ScheduleDetailAdapter
import br.com.pelsavio.features.databinding.ActivitySchedulesDetailBaseBinding
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseActivity

// === ui/schedules/details/SchedulesDetailAction.kt ===
class SchedulesDetailAction(
    private val activity: SchedulesDetailBaseActivity,
    private val id: Int
) : () -> Any {

    override fun invoke(): Any = when (id) {
        // The empty state is shown before the load starts.
        0 -> activity.showEmptyState().also { activity.viewModel.loadSchedules() }
        1 -> ActivitySchedulesDetailBaseBinding.inflate(activity.layoutInflater)

        // The view model is cast to AppLinkRouter, and the six references bind activity callbacks
        // by id.
        2 -> ScheduleDetailAdapter(
            activity.viewModelLazy.value as AppLinkRouter,
            SchedulesDetailReference(0, activity),
            SchedulesDetailEmptyStateReference(0, activity),
            SchedulesDetailEmptyStateReference(1, activity),
            SchedulesDetailEmptyStateReference(2, activity),
            SchedulesDetailReference(1, activity),
            SchedulesDetailReference(2, activity)
        )
        3 -> activity.finish()
        else -> (activity.adapterLazy.value as ScheduleDetailAdapter).clear()
    }

}
