package ui.schedules.details

import br.com.pelsavio.data.exception.Failure

// === ui/schedules/details/Error.kt ===
data class Error(val error: Failure?) :
    SchedulesDetailState
