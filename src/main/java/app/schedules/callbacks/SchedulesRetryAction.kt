package app.schedules.callbacks

import br.com.pelsavio.features.ui.schedules.SchedulesViewModel

/** A carousel's "try again": [kind] 2 loads the bookings again, 3 the events. */
class SchedulesRetryAction(private val kind: Int, private val viewModel: SchedulesViewModel) : () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.loadSchedules() else viewModel.launch(viewModel.coroutineScope) { viewModel.fetchLatestEventsJob() }
    }
}
