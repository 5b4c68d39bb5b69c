/*
 * Error state carrying the Failure, printed as Error(failure=...).
 */
package app.schedules.callbacks

import br.com.pelsavio.data.exception.Failure

data class SchedulesErrorState(
    val failure: Failure,
) : SchedulesState {
    override fun toString() = "Error(failure=$failure)"
}
