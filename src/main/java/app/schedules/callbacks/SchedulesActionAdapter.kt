/*
 * Wraps one of four no-argument member calls on a schedules fragment or view model as a bound
 * function reference, usable wherever a () -> Unit is expected. The integer kind chosen at
 * construction picks both the metadata handed to FunctionReferenceImpl and the member that invoke
 * runs through dispatch. Kinds 0 and 1 need a SchedulesFragment receiver, and kinds 2 and 3 need a
 * SchedulesViewModel.
 */
package app.schedules.callbacks

import br.com.pelsavio.features.ui.schedules.SchedulesFragment
import br.com.pelsavio.features.ui.schedules.SchedulesViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; `kind` selects which member of the receiver is invoked.
class SchedulesActionAdapter(
    kind: Int,
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    ownerOf(kind),
    nameOf(kind),
    signatureOf(kind),
    0,
),
    () -> Unit {
    /**
     * The receiver is cast by kind, so a receiver of the wrong type throws ClassCastException. For
     * example, kind 2 with a view model calls fetchLatestBookings.
     */
    fun dispatch() =
        when (kind) {
            0 -> {
                (receiver as SchedulesFragment).launchBookingDetailActivity()
            }

            1 -> {
                (receiver as SchedulesFragment).launchEventDetailActivity()
            }

            2 -> {
                (receiver as SchedulesViewModel).fetchLatestBookings()
            }

            else -> {
                (receiver as SchedulesViewModel).fetchLatestEvents()
            }
        }

    override fun invoke() {
        dispatch()
    }

    val kind: Int = kind

    private companion object {
        /**
         * Kinds 2 and 3 report SchedulesViewModel as owner, and every other kind reports
         * SchedulesFragment.
         */
        fun ownerOf(kind: Int) =
            if (kind == 2 || kind == 3) {
                SchedulesViewModel::class.java
            } else {
                SchedulesFragment::class.java
            }

        fun nameOf(kind: Int) =
            when (kind) {
                1 -> "launchEventDetailActivity"
                2 -> "fetchLatestBookings"
                3 -> "fetchLatestEvents"
                else -> "launchBookingDetailActivity"
            }

        /**
         * Each descriptor ends in ()V, meaning no parameters and a void return, and matches the
         * name from nameOf.
         */
        fun signatureOf(kind: Int) =
            when (kind) {
                1 -> "launchEventDetailActivity()V"
                2 -> "fetchLatestBookings()V"
                3 -> "fetchLatestEvents()V"
                else -> "launchBookingDetailActivity()V"
            }
    }
}
