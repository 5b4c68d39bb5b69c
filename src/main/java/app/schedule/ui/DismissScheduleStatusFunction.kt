/*
 * Function object that dismisses the dialog it holds when invoked, usable wherever a () -> Unit is
 * expected.
 */
package app.schedule.ui

import br.com.pelsavio.features.ui.schedules.bottomsheet.ScheduleStatusBottomSheetDialog

class DismissScheduleStatusFunction(private val dialog: ScheduleStatusBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
