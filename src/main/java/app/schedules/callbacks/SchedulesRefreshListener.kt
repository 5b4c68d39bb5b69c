/*
 * Reloads schedules through the fragment's view model, both for pull-to-refresh and for results
 * from launched activities.
 */
package app.schedules.callbacks

import activityresult.ActivityResultCallback
import androidx.activity.result.ActivityResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.features.ui.schedules.SchedulesFragment

class SchedulesRefreshListener(val fragment: SchedulesFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only result code 200 triggers a reload, and then only loadSchedules; a pull-to-refresh
        // also calls loadLatestSchedules.
        if (result.resultCode == 200) {
            fragment.viewModel.loadSchedules()
        }
    }

    override fun onRefresh() {
        fragment.viewModel.loadSchedules()
        fragment.viewModel.loadLatestSchedules()
    }
}
