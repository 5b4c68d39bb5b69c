package br.com.pelsavio.components.calendar

import android.content.Context
import android.util.AttributeSet

import calendar.CalendarRange
import calendar.DateRange

/**
 * A calendar component that allows selecting a range of dates.
 *
 * This component is a specialization of [MatarazzoBaseCalendar].
 */
class MatarazzoRangeCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MatarazzoBaseCalendar(context, attrs, defStyleAttr) {

    override val type: CalendarType = CalendarType.RANGE_SELECTION

    /**
     * Gets the currently selected date range.
     * @return A [DateRange] with the start and end timestamps, or null if no range is selected.
     */
    val selectedDateRange: DateRange?
        get() = selectedRange?.let { range ->
            DateRange(
                startDateInMillis = range.startDate.timeInMillis,
                endDateInMillis = range.endDate?.timeInMillis,
            )
        }

    /**
     * Sets the currently selected date range.
     * @param value The range to select, or null.
     */
    fun setSelectedDateRange(value: DateRange?) {
        // Both ends are normalized with startOfDay. An absent end stays null, and a null value
        // clears the selection.
        initialRange = value?.let { range ->
            CalendarRange(
                startDate = range.startDateInMillis.startOfDay(),
                endDate = range.endDateInMillis?.startOfDay(),
            )
        }
    }

    /**
     * Sets the listener that will be called when a date range is selected.
     * @param onDateSelectedListener A function that receives the selected [DateRange].
     */
    fun setOnDateSelectedListener(onDateSelectedListener: (DateRange) -> Unit) {
        // This converts the selected range back to millis for callers. endDateInMillis is null
        // while only a start is set.
        this.onBaseDateSelectedListener = { calendarRange ->
            DateRange(
                startDateInMillis = calendarRange.startDate.timeInMillis,
                endDateInMillis = calendarRange.endDate?.timeInMillis,
            ).let(onDateSelectedListener)
        }
    }
}
