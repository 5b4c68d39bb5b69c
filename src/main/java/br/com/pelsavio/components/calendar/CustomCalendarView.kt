/*
 * A month calendar that inflates a header with back and next buttons and a GridLayout, then fills
 * the grid with weekday labels, invisible leading cells and one TextView per day. A single
 * Calendar, displayedCalendar, holds both the shown month and the chosen day: the buttons shift
 * its month, setDate replaces it, and a day click sets its day of month and passes its
 * milliseconds to the registered listener. updateHeader rewrites the labels, then defers the grid
 * rebuild to the grid's next layout pass, because every cell size is the grid's measured size
 * divided by its column and row counts.
 */
package br.com.pelsavio.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.CustomCalendarViewBinding

import java.util.Locale.US as US_LOCALE

import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Implements a custom calendar view to display a month and allow date selection.
 */
class CustomCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding: CustomCalendarViewBinding =
        CustomCalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the day cells of the latest rebuild; it is cleared before each refill, so it never
     * keeps cells from a previous month.
     */
    private val dayViews = ArrayList<TextView>()
    private var dateSelectedListener: ((Long) -> Unit)? = null

    /**
     * The US locale makes month and weekday names English whatever the device locale is.
     */
    private val dateFormatSymbols = DateFormatSymbols.getInstance(US_LOCALE)
    /**
     * Captured once at construction, so "today" stays the moment the view was created.
     */
    private val today = Calendar.getInstance()

    private val displayedCalendar = Calendar.getInstance()

    /**
     * Carries whatever time of day displayedCalendar holds, from construction or from the
     * timestamp given to setDate.
     */
    private val selectedDateTimestamp: Long
        get() = displayedCalendar.timeInMillis

    /**
     * The weekdays array leaves index 0 empty, so the filter keeps seven names starting with
     * Sunday, each cut to three letters: "Sunday" becomes "Sun".
     */
    private val daysOfWeekAbbreviations: List<String>
        get() = dateFormatSymbols.weekdays
            .toList()
            .filter { it.isNotEmpty() }
            .map { it.substring(startIndex = 0, endIndex = minOf(it.length, 3)) }

    private val firstDayOfWeek: Int
        get() {
            val calendar: Calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, displayedCalendar.get(Calendar.YEAR))
                set(Calendar.MONTH, displayedCalendar.get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, displayedCalendar.get(Calendar.DAY_OF_MONTH))

                set(Calendar.DAY_OF_MONTH, 1)
            }

            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this yields -1 to 5.
            // populateDayViews adds this value plus one blank cells: a month starting on Wednesday
            // (4) gives 2 and three blanks, which puts day 1 under "Wed".
            return calendar.get(Calendar.DAY_OF_WEEK) - 2
        }

    init {
        updateHeader()

        binding.btCustomCalendarViewNext.setOnClickListener { addToCurrentMonthAndUpdateView(1) }
        binding.btCustomCalendarViewBack.setOnClickListener { addToCurrentMonthAndUpdateView(-1) }
    }

    /**
     * Registers a listener to be invoked when a date is selected.
     */
    fun setOnDateSelectedListener(action: (Long) -> Unit) {
        this.dateSelectedListener = action
    }

    private fun addToCurrentMonthAndUpdateView(amount: Int) {
        // Calendar.add clamps the day, so the 31st of a month plus one month lands on the last day
        // of a shorter month.
        displayedCalendar.add(Calendar.MONTH, amount)
        updateHeader()

        // Calls updateHeader again, which registers another one-shot layout listener, so the grid
        // is rebuilt on a layout pass after the delay.
        postDelayed(Runnable { updateHeader() }, 500)
    }

    internal fun updateHeader() {
        // The months array is indexed by Calendar.MONTH, where 0 is January.
        binding.tvCustomCalendarViewMonth.text =
            dateFormatSymbols.months.toList()[displayedCalendar[Calendar.MONTH]]
        binding.tvCustomCalendarViewYear.text = displayedCalendar[Calendar.YEAR].toString()

        // The back button is hidden when the displayed month is the current month or earlier, so
        // the user cannot page into fully past months. Showing month 5 of today's year while today
        // is in month 5 hides it; month 6, or any month of a later year, shows it.
        binding.btCustomCalendarViewBack.visibility =
            if (displayedCalendar[Calendar.YEAR] <= today[Calendar.YEAR] &&
                (
                    displayedCalendar[Calendar.YEAR] != today[Calendar.YEAR] ||
                        displayedCalendar[Calendar.MONTH] <= today[Calendar.MONTH]
                    )
            ) {
                GONE
            } else {
                VISIBLE
            }

        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so each registration rebuilds the
                // grid only once.
                binding.glCustomCalendarView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                populateWeekdayHeaders()
                populateDayViews()
            }
        }

        binding.glCustomCalendarView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun populateWeekdayHeaders() {
        // populateDayViews only appends, so this clear must run first or old cells would stay in
        // the grid.
        binding.glCustomCalendarView.removeAllViews()
        val weekdayHeaders = daysOfWeekAbbreviations

        for (weekday in weekdayHeaders) {
            val textView = TextView(context)

            textView.layoutParams = GridLayout.LayoutParams().apply {
                width = binding.glCustomCalendarView.measuredWidth / binding.glCustomCalendarView.columnCount
                // Weekday labels, and the blank cells that use the same size, are half a row tall;
                // day cells are a full row.
                height = binding.glCustomCalendarView.measuredHeight / binding.glCustomCalendarView.rowCount / 2
            }

            textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            textView.typeface = ResourcesCompat.getFont(context, R.font.caros_font)

            textView.text = weekday
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.ce_82, context.theme))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(R.dimen.text_size_caption))

            binding.glCustomCalendarView.addView(textView)
        }
    }

    private fun populateDayViews() {
        val firstDayOfWeek = firstDayOfWeek

        // Empty cells placed before the first day of the month
        if (firstDayOfWeek >= 0) {
            for (i in 0..firstDayOfWeek) {
                val space = View(context)
                space.layoutParams = GridLayout.LayoutParams().apply {
                    width = binding.glCustomCalendarView.measuredWidth / binding.glCustomCalendarView.columnCount
                    height = binding.glCustomCalendarView.measuredHeight / binding.glCustomCalendarView.rowCount / 2
                }

                space.isEnabled = false
                space.visibility = INVISIBLE

                binding.glCustomCalendarView.addView(space)
            }
        }

        dayViews.clear()

        // Gives 28 to 31, depending on the displayed month and year.
        val maxDayInMonth = displayedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (day in 1..maxDayInMonth) {
            val dayTextView = TextView(context)

            dayTextView.layoutParams =
                GridLayout.LayoutParams().apply {
                    width = binding.glCustomCalendarView.measuredWidth / binding.glCustomCalendarView.columnCount
                    height = binding.glCustomCalendarView.measuredHeight / binding.glCustomCalendarView.rowCount
                }

            dayTextView.gravity = Gravity.CENTER
            dayTextView.typeface = ResourcesCompat.getFont(dayTextView.context, R.font.caros_font)
            dayTextView.text = day.toString()

            dayTextView.background = ResourcesCompat.getDrawable(dayTextView.resources, R.drawable.bg_transparent, dayTextView.context.theme)
            dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayTextView.resources.getDimension(R.dimen.text_size_large))

            val month = displayedCalendar[Calendar.MONTH]
            val year = displayedCalendar[Calendar.YEAR]

            // Only today and later dates can be selected
            val isValidDate = year >= today[Calendar.YEAR] &&
                (
                    year != today[Calendar.YEAR] ||
                        month >= today[Calendar.MONTH]
                    ) &&
                (
                    year != today[Calendar.YEAR] ||
                        month != today[Calendar.MONTH] ||
                        day >= today[Calendar.DAY_OF_MONTH]
                    )

            // With today on day 15 of the displayed month, days 1 to 14 fail the last clause and
            // are greyed and disabled, while every day of a later month passes.
            if (isValidDate) {
                dayTextView.setTextColor(ResourcesCompat.getColor(dayTextView.resources, R.color.battelship, dayTextView.context.theme))

                dayTextView.setOnClickListener {
                    // This changes only the day; the month, year and time of day stay, and no cell
                    // is restyled to show the choice.
                    displayedCalendar[Calendar.DAY_OF_MONTH] = day
                    dateSelectedListener?.invoke(selectedDateTimestamp)
                }
            } else {
                dayTextView.setTextColor(ResourcesCompat.getColor(dayTextView.resources, R.color.ce_82, dayTextView.context.theme))
                dayTextView.isEnabled = false
            }

            dayViews.add(dayTextView)
            binding.glCustomCalendarView.addView(dayTextView)
        }
    }

    /**
     * This moves the displayed month to the one containing timestamp and re-renders the header.
     * The headers and day cells are built again after 500 ms.
     */
    fun setDate(timestamp: Long) {
        displayedCalendar.timeInMillis = timestamp

        updateHeader()
        // The headers must come first, because populateWeekdayHeaders empties the grid before the
        // day cells are appended.
        postDelayed({
            populateWeekdayHeaders()
            populateDayViews()
        }, 500)
    }

    companion object {
        /** Hands [view]'s selected date (its timestamp) to [listener], as a day's click does. */
        fun notifyDateSelected(listener: (Any?) -> Unit, view: CustomCalendarView) {
            listener(view.selectedDateTimestamp)
        }
    }
}
