/*
 * A no-argument function reference bound to the activity. The same id picks both the method name
 * and JVM signature reported to the reference base class and the method that invoke actually
 * calls. Id 0 maps to the empty-state button and id 1 to the ongoing empty state. Every other id
 * maps to the history empty state.
 */
package ui.schedules.details

import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseActivity
import kotlin.jvm.internal.FunctionReferenceImpl

// === ui/schedules/details/SchedulesDetailEmptyStateReference.kt ===
/**
 * No-argument function reference to an empty-state callback of [SchedulesDetailBaseActivity],
 * selected by [id].
 */
class SchedulesDetailEmptyStateReference(
    private val id: Int,
    activity: SchedulesDetailBaseActivity
) : FunctionReferenceImpl(
    0,
    activity,
    SchedulesDetailBaseActivity::class.java,
    id.nameGet(),
    id.signatureGet(),
    0
),
    () -> Any? {

    /**
     * The callback's result is dropped through let, so callers always get Unit.
     */
    override fun invoke() = when (id) {
        0 -> (this.receiver as SchedulesDetailBaseActivity).onEmptyStateButtonClick()
        1 -> (this.receiver as SchedulesDetailBaseActivity).onOngoingEmptyState()
        else -> (this.receiver as SchedulesDetailBaseActivity).onHistoryEmptyState()
    }.let { }

    private companion object {

        /** Name of the referenced method. */
        private fun Int.nameGet(): String = when (this) {
            // These names and the signatures below must stay aligned with invoke's branches;
            // otherwise the reference would describe a different method than the one it calls.
            0 -> "onEmptyStateButtonClick"
            1 -> "onOngoingEmptyState"
            else -> "onHistoryEmptyState"
        }

        /** JVM signature of the referenced method. */
        private fun Int.signatureGet(): String = when (this) {
            0 -> "onEmptyStateButtonClick()V"
            1 -> "onOngoingEmptyState()V"
            else -> "onHistoryEmptyState()V"
        }

    }

}
