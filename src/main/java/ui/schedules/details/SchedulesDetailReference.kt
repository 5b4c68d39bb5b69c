/*
 * A one-argument function reference whose id chooses the callback. Ids 0 to 2 call activity
 * methods, and any other id calls the view model's load-state handler. The same id also fixes the
 * owner class, name and JVM signature given to the reference base class, so all four when blocks
 * must agree. The receiver must be an activity for ids 0 to 2 and a view model otherwise, or
 * invoke fails its cast.
 */
package ui.schedules.details

import androidx.paging.CombinedLoadStates
import app.schedules.items.ScheduleDetailItemModel
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseActivity
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// === ui/schedules/details/SchedulesDetailReference.kt ===
/**
 * One-argument function reference to a schedules detail callback; [id] selects the target
 * method on the activity (0-2) or on the view model (3).
 */
class SchedulesDetailReference(
    private val id: Int,
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    id.ownerOfGet(),
    id.nameGet(),
    id.signatureGet(),
    0
),
    (Any) -> Any? {

    /**
     * Each branch casts the argument to the target's parameter type, so a wrongly typed argument
     * throws ClassCastException when called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any) = when (id) {
        // Unlike the other branches, this one applies no cast to the argument.
        0 -> (this.receiver as SchedulesDetailBaseActivity)
            .onOngoingClicked(argument)
        1 -> (this.receiver as SchedulesDetailBaseActivity)
            .onShowHistoryCanceled(argument as String)
        2 -> (this.receiver as SchedulesDetailBaseActivity)
            .onOngoingTagError(argument as String)
        else -> (this.receiver as SchedulesDetailBaseViewModel).onLoadStateChanged(argument as CombinedLoadStates)
    }.let { }

    private companion object {

        /** Name of the referenced method. */
        private fun Int.nameGet(): String = when (this) {
            0 -> "onOngoingClicked"
            1 -> "onShowHistoryCanceled"
            2 -> "onOngoingTagError"
            else -> "onLoadStateChanged"
        }

        /** JVM signature of the referenced method. */
        private fun Int.signatureGet(): String = when (this) {
            0 -> "onOngoingClicked(Lbr/com/pelsavio/features/" +
                    "entity/schedules/ScheduleDetailItemModel;)V"
            1 -> "onShowHistoryCanceled(Ljava/lang/String;)V"
            2 -> "onOngoingTagError(Ljava/lang/String;)V"
            else -> "onLoadStateChanged(Landroidx/paging/CombinedLoadStates;)V"
        }

        /** Class that declares the referenced method. */
        private fun Int.ownerOfGet(): Class<*> = when (this) {
            // Ids 0 to 2 share the activity as owner. Any other id, not only 3, falls to the view
            // model.
            0 -> SchedulesDetailBaseActivity::class.java
            1 -> SchedulesDetailBaseActivity::class.java
            2 -> SchedulesDetailBaseActivity::class.java
            else -> SchedulesDetailBaseViewModel::class.java
        }

    }

}
