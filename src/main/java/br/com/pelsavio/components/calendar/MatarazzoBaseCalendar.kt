package br.com.pelsavio.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewCalendarBinding
import calendar.CalendarRange
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar shared by MatarazzoCalendar (one day) and MatarazzoRangeCalendar (a range of
 * days): a header with the month and arrows to the months around it, a grid of days, and a footer
 * with the selection.
 */
abstract class MatarazzoBaseCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    protected abstract val type: CalendarType

    private val binding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    /** The first day of the month on screen. */
    private val displayedMonth: Calendar = System.currentTimeMillis().startOfDay().apply { set(Calendar.DAY_OF_MONTH, 1) }

    protected var selectedRange: CalendarRange? = null
        private set

    /** The selection the calendar opens with; the calendar shows the month where it starts. */
    protected var initialRange: CalendarRange? = null
        set(value) {
            field = value
            selectedRange = value
            value?.let {
                displayedMonth.timeInMillis = it.startDate.timeInMillis
                displayedMonth.set(Calendar.DAY_OF_MONTH, 1)
            }
            render()
        }

    protected var onBaseDateSelectedListener: ((CalendarRange) -> Unit)? = null

    init {
        binding.calendarGrid.columnCount = DAYS_IN_WEEK
        binding.previousMonth.setOnClickListener { goToPreviousMonth(this) }
        binding.nextMonth.setOnClickListener { goToNextMonth(this) }
        render()
    }

    protected fun Long.startOfDay(): Calendar = Calendar.getInstance().apply {
        timeInMillis = this@startOfDay
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * One day is a whole selection. A range starts with its first day and ends with the next day
     * chosen on or after it; a day before the start, or a day after a whole range, starts again.
     */
    private fun onDayClicked(day: Calendar) {
        val current = selectedRange
        val range = when (type) {
            CalendarType.SINGLE_SELECTION -> CalendarRange(startDate = day, endDate = null)
            CalendarType.RANGE_SELECTION ->
                if (current == null || current.endDate != null || day.before(current.startDate)) {
                    CalendarRange(startDate = day, endDate = null)
                } else {
                    CalendarRange(startDate = current.startDate, endDate = day)
                }
        }
        selectedRange = range
        render()
        onBaseDateSelectedListener?.invoke(range)
    }

    /** Selects [day] as a tap on it would. */
    fun selectDate(day: Calendar) = onDayClicked(day)

    private fun isSelected(day: Calendar): Boolean {
        val range = selectedRange ?: return false
        val end = range.endDate ?: range.startDate
        return !day.before(range.startDate) && !day.after(end)
    }

    /** Whether the footer repeats the selected date (a screen that shows it elsewhere turns it off). */
    var showSelectedDateInFooter: Boolean = true
        set(value) {
            field = value
            render()
        }

    private fun render() {
        val symbols = DateFormatSymbols.getInstance()
        binding.month.text = symbols.months[displayedMonth[Calendar.MONTH]].replaceFirstChar { it.uppercaseChar() }
        binding.year.text = displayedMonth[Calendar.YEAR].toString()

        binding.calendarGrid.removeAllViews()
        // Weekday names from Sunday, cut to three letters.
        symbols.shortWeekdays.filter { it.isNotEmpty() }.forEach { weekday ->
            binding.calendarGrid.addView(cell(weekday.take(3)).apply { isEnabled = false })
        }
        repeat(displayedMonth[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY) {
            binding.calendarGrid.addView(cell("").apply { visibility = View.INVISIBLE })
        }
        for (dayOfMonth in 1..displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val day = (displayedMonth.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, dayOfMonth) }
            binding.calendarGrid.addView(cell(dayOfMonth.toString()).apply {
                setBackgroundResource(R.drawable.ic_flat_rect_circle)
                isSelected = isSelected(day)
                setOnClickListener { onDayClicked(day) }
            })
        }

        val range = selectedRange
        binding.footerContainer.isVisible = range != null && showSelectedDateInFooter
        binding.divider.isVisible = range != null && showSelectedDateInFooter
        binding.selectedDateTitle.text = resources.getString(R.string.ds2_calendar_selected_date)
        binding.selectedDateFormatted.text = range?.let {
            val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            listOfNotNull(it.startDate, it.endDate).joinToString(" - ") { date -> format.format(date.time) }
        }
    }

    private fun cell(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f))
            .apply { width = 0 }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val DATE_PATTERN = "dd/MM/yyyy"

        @JvmStatic
        fun goToPreviousMonth(calendar: MatarazzoBaseCalendar) {
            calendar.displayedMonth.add(Calendar.MONTH, -1)
            calendar.render()
        }

        @JvmStatic
        fun goToNextMonth(calendar: MatarazzoBaseCalendar) {
            calendar.displayedMonth.add(Calendar.MONTH, 1)
            calendar.render()
        }
    }
}
