package br.com.pelsavio.components.calendar

import android.content.Context
import android.util.AttributeSet

import calendar.CalendarRange

/**
 * A calendar component that allows selecting a single date.
 *
 * This component is a specialization of [MatarazzoBaseCalendar].
 */
class MatarazzoCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MatarazzoBaseCalendar(context, attrs, defStyleAttr) {

    override val type: CalendarType = CalendarType.SINGLE_SELECTION

    /**
     * Gets the currently selected date as a timestamp (Long).
     * @return The time in milliseconds, or null if no date is selected.
     */
    val selectedDate: Long?
        get() = selectedRange?.startDate?.timeInMillis

    /**
     * Sets the currently selected date.
     * @param value The time in milliseconds to select, or null.
     */
    fun setSelectedDate(value: Long?) {
        // The start is normalized with startOfDay, so the time of day is dropped. A single date
        // has no end, and null clears the selection.
        initialRange = value?.let { CalendarRange(startDate = it.startOfDay(), endDate = null) }
    }

    /**
     * Sets the listener that will be called when a date is selected.
     * @param onDateSelectedListener A function that receives the selected date timestamp as a Long.
     */
    fun setOnDateSelectedListener(onDateSelectedListener: (Long) -> Unit) {
        // This adapts the base range listener by forwarding only the start timestamp. Any end date
        // is ignored.
        this.onBaseDateSelectedListener = { calendarRange ->
            calendarRange.startDate.timeInMillis.let(onDateSelectedListener)
        }
    }
}
