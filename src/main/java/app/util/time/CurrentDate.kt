/*
 * Supplies the current moment as a Date, read fresh on every access.
 */
package app.util.time

import java.util.Calendar
import java.util.Date

object CurrentDate {

    @JvmStatic
    val currentDate: Date get() = Calendar.getInstance().time
}
