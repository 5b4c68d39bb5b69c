/*
 * Checks the single-date and the range calendars by reading their day grid. day finds the
 * clickable cell showing a number, skipping cells with the same number that are not clickable.
 * selectedDays lists the numbers of the selected cells. Expected times come from GregorianCalendar
 * in the default time zone and are compared with what the listeners report.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import br.com.pelsavio.components.calendar.MatarazzoCalendar
import br.com.pelsavio.components.calendar.MatarazzoRangeCalendar
import br.com.pelsavio.components.iconbutton.TertiaryIconButton
import calendar.DateRange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class CalendarComponentsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context: Context =
        ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    private fun View.day(day: Int): TextView {
        val grid = findViewById<GridLayout>(R.id.calendar_grid)
        // first throws if no clickable cell shows that number, which fails the test.
        return (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.first { it.text == "$day" && it.isClickable }
    }

    private fun View.selectedDays(): List<Int> {
        val grid = findViewById<GridLayout>(R.id.calendar_grid)
        return (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.filter { it.isSelected }.map { it.text.toString().toInt() }
    }

    /**
     * Midnight of the given day in the default time zone; months are zero-based Calendar
     * constants.
     */
    private fun millis(year: Int, month: Int, day: Int) = GregorianCalendar(year, month, day).timeInMillis

    @Test
    fun calendarSelectsTheTappedDayOfTheMonthOnScreen() {
        val calendar = MatarazzoCalendar(context).also { root.addView(it) }
        val picked = mutableListOf<Long>()
        calendar.setOnDateSelectedListener { picked += it }
        // The selected time carries an hour and minute, but the grid marks the whole day.
        calendar.setSelectedDate(GregorianCalendar(2031, Calendar.MARCH, 5, 18, 30).timeInMillis)

        assertEquals("March", calendar.findViewById<TextView>(R.id.month).text)
        assertEquals(listOf(5), calendar.selectedDays())
        assertEquals("05/03/2031", calendar.findViewById<TextView>(R.id.selected_date_formatted).text)
        tap(calendar.findViewById<TertiaryIconButton>(R.id.next_month))
        assertEquals("April", calendar.findViewById<TextView>(R.id.month).text)
        tap(calendar.day(30))
        // The tapped day is reported at midnight, not at the hour set earlier.
        assertEquals(listOf(millis(2031, Calendar.APRIL, 30)), picked)
        assertEquals(millis(2031, Calendar.APRIL, 30), calendar.selectedDate)
    }

    @Test
    fun rangeCalendarBuildsARangeFromTwoTapsAndStartsOverBeforeItsStart() {
        val calendar = MatarazzoRangeCalendar(context).also { root.addView(it) }
        val ranges = mutableListOf<DateRange>()
        calendar.setOnDateSelectedListener { ranges += it }
        // A range with only a start waits for its end.
        calendar.setSelectedDateRange(DateRange(millis(2031, Calendar.MARCH, 10), null))

        tap(calendar.day(12))
        assertEquals(DateRange(millis(2031, Calendar.MARCH, 10), millis(2031, Calendar.MARCH, 12)), ranges.last())
        // The tap after the start closes the range: the start day, the end day and every day
        // between are selected.
        assertEquals(listOf(10, 11, 12), calendar.selectedDays())
        assertEquals("10/03/2031 - 12/03/2031", calendar.findViewById<TextView>(R.id.selected_date_formatted).text)
        // A whole range, or a day before the start, starts a new range.
        tap(calendar.day(20))
        tap(calendar.day(15))
        // A tap after a whole range starts a new one on the 20th. The tap on the 15th then falls
        // before that start, so it starts over on the 15th with no end.
        assertEquals(DateRange(millis(2031, Calendar.MARCH, 15), null), ranges.last())
        assertEquals(listOf(15), calendar.selectedDays())
    }
}
