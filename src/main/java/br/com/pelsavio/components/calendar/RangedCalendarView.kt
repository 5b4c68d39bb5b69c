/*
 * A month-grid date-range picker that shows one month at a time and lets the user tap days to set
 * a start and end date. The back and next buttons move calendarDate by one month and call
 * updateHeader, which relabels the header and waits for the grid's next layout pass before
 * populateDays rebuilds the weekday headers, leading blanks and day cells. Tapping a day runs
 * toggleDate, which updates startDate and endDate, redraws the grid and invokes both listeners.
 * setStartDate and setEndDate jump to the given month and post refreshRange, which orders the two
 * bounds before redrawing.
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
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlin.math.min

class RangedCalendarView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Each stored listener reads its timestamp when invoked, not when registered, so callers
     * receive the value toggleDate has just written.
     */
    private var startDateListener: (() -> Unit)? = null

    private var endDateListener: (() -> Unit)? = null

    /**
     * Inflated with attachToRoot true, so the header, buttons and grid become children of this
     * LinearLayout.
     */
    private val binding = CustomCalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only day cells, in day order: day d sits at index d - 1, which markStartDay depends
     * on. populateDays clears and refills it.
     */
    @JvmField internal val dayViews = ArrayList<TextView>()

    private val dateFormatSymbols = DateFormatSymbols.getInstance()

    /**
     * Captured once when the view is created; past-day greying and hiding the back button both
     * compare against it.
     */
    private val todayCalendar = Calendar.getInstance()

    /**
     * The displayed month; the grid and header read only its year and month, plus its month
     * length.
     */
    private val calendarDate = Calendar.getInstance()

    internal val startDate = Calendar.getInstance()

    @JvmField internal val endDate = Calendar.getInstance()

    /**
     * False until the first tap or a refreshRange with equal bounds; while false, a tap starts a
     * new one-day range.
     */
    private var selectionToggled = false

    /**
     * Stored by setError and read by refreshRange and markStartDay; while true, no start day is
     * highlighted.
     */
    @JvmField internal var error = false

    init {
        updateHeader()
        binding.btCustomCalendarViewNext.setOnClickListener {
            calendarDate.add(Calendar.MONTH, 1)
            updateHeader()
        }
        binding.btCustomCalendarViewBack.setOnClickListener {
            calendarDate.add(Calendar.MONTH, -1)
            updateHeader()
        }
    }

    fun setStartDate(timestamp: Long) {
        startDate.timeInMillis = timestamp
        calendarDate.timeInMillis = timestamp

        updateHeader()
        postDelayed({ refreshRange() }, 500)
    }

    fun setEndDate(timestamp: Long) {
        endDate.timeInMillis = timestamp
        calendarDate.timeInMillis = timestamp

        updateHeader()
        postDelayed({ refreshRange() }, 500)
    }

    fun setStartDateSelectedListener(action: (Long) -> Unit) {
        startDateListener = { action(startDateTimestamp) }
    }

    fun setEndDateSelectedListener(action: (Long) -> Unit) {
        endDateListener = { action(endDateTimestamp) }
    }

    fun refreshRange() {
        val endCompare = startDate.compareTo(endDate)
        when {
            // When start is before end, the grid is drawn with the bounds as given; when start is
            // after end, they are swapped so populateDays always receives start before end.
            endCompare == -1 -> populateDays(calendarDate, startDate, endDate)
            startDate.compareTo(endDate) == 1 -> populateDays(calendarDate, endDate, startDate)
            else -> {
                // Equal bounds: the grid is not rebuilt and only the start cell is highlighted,
                // and only when its month field matches the displayed month.
                if (startDate.get(Calendar.MONTH) == calendarDate.get(Calendar.MONTH)) {
                    markStartDay()
                }
                selectionToggled = !error
            }
        }
    }

    fun setError(error: Boolean) {
        this.error = error
    }

    private val startDateTimestamp get() = startDate.timeInMillis

    private val endDateTimestamp get() = endDate.timeInMillis

    // Zero-based column of the first day of the displayed month, weeks starting on Sunday
    private val firstDayOfWeek: Int
        get() {
            // Only year and month are copied over; the day is then forced to 1, so the result is
            // the first day of the displayed month.
            val firstDayCal = Calendar.getInstance()
            firstDayCal.apply {
                set(Calendar.YEAR, calendarDate.get(Calendar.YEAR))
                set(Calendar.MONTH, calendarDate.get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, calendarDate.get(Calendar.DAY_OF_MONTH))
                set(Calendar.DAY_OF_MONTH, 1)
            }

            // Calendar counts Sunday as 1 and Saturday as 7. Sunday gives 7, which wraps to 0;
            // Saturday gives 13, which wraps to 6.
            var firstDayOfWeek = firstDayCal.get(Calendar.DAY_OF_WEEK) + 6
            if (firstDayOfWeek > 6) {
                firstDayOfWeek -= 7
            }

            return firstDayOfWeek
        }

    private fun createDayView(day: Int): TextView {
        val textView = TextView(context)
        val params = GridLayout.LayoutParams().apply {
            // Cell size is the measured grid size divided by the column and row counts. Before the
            // grid has been measured this is 0, which is why updateHeader waits for layout before
            // populating.
            width = binding.glCustomCalendarView.getMeasuredWidth() / binding.glCustomCalendarView.getColumnCount()
            height = binding.glCustomCalendarView.getMeasuredHeight() / binding.glCustomCalendarView.rowCount
        }

        textView.apply {
            layoutParams = params
            gravity = Gravity.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_bold)
            text = day.toString()
            background = ResourcesCompat.getDrawable(resources, R.drawable.ic_flat_rect_circle, context.theme)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.has_font_size_100))
            // Past days are greyed and disabled and get no click listener, so only today and later
            // can be tapped.
            if (isBeforeToday(day, calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.YEAR))) {
                setTextColor(ResourcesCompat.getColor(resources, R.color.has_neutral_grays_16, context.theme))
                setEnabled(false)
            } else {
                setTextColor(ResourcesCompat.getColor(resources, R.color.has_neutral_grays_22, context.theme))
                // The day number is read back from the cell's text, so toggleDate receives a day
                // of the displayed month.
                setOnClickListener { toggleDate((it as TextView).text.toString().toInt()) }
            }
        }

        return textView
    }

    private fun addWeekdayHeaders() {
        // DateFormatSymbols.weekdays has an unused entry at index 0, so indices 1 to 7 give Sunday
        // to Saturday. Names are cut to at most three characters, and min keeps shorter names from
        // throwing.
        val daysOfWeek = dateFormatSymbols.weekdays.toList().subList(1, 8).map { it.substring(0, min(it.length, 3)) }

        binding.glCustomCalendarView.run {
            removeAllViews()

            for (dayOfWeek in daysOfWeek) {
                TextView(this@RangedCalendarView.context).apply {
                    layoutParams = GridLayout.LayoutParams().apply {
                        width = binding.glCustomCalendarView.getMeasuredWidth() / binding.glCustomCalendarView.getColumnCount()
                        // Header cells are half a day-cell tall.
                        height = binding.glCustomCalendarView.getMeasuredHeight() / binding.glCustomCalendarView.rowCount / 2
                    }

                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_bold)
                    text = dayOfWeek
                    setTextColor(ResourcesCompat.getColor(resources, R.color.has_neutral_grays_16, context.theme))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.has_font_size_75))
                }.let { textView ->
                    addView(textView)
                }
            }
        }
    }

    private fun isBeforeToday(day: Int, month: Int, year: Int): Boolean {
        // Compares year, then month, then day against today. A day in an earlier month of the
        // current year is before today regardless of its day number.
        return (year < todayCalendar.get(Calendar.YEAR) ||
                year == todayCalendar.get(Calendar.YEAR) && month < todayCalendar.get(Calendar.MONTH) ||
                year == todayCalendar.get(Calendar.YEAR) && month == todayCalendar.get(Calendar.MONTH) && day < todayCalendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun addLeadingBlankCells() {
        val firstDayOfWeek = firstDayOfWeek
        // One invisible cell per column before the first weekday, so day 1 falls under the
        // matching weekday header.
        for (i in 0 until firstDayOfWeek) {
            val blankCell = View(context).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    width = binding.glCustomCalendarView.getMeasuredWidth() / binding.glCustomCalendarView.getColumnCount()
                    height = binding.glCustomCalendarView.getMeasuredHeight() / binding.glCustomCalendarView.rowCount / 2
                }
                isEnabled = false
                visibility = View.INVISIBLE
            }
            binding.glCustomCalendarView.addView(blankCell)
        }
    }

    private fun populateDays(calendar: Calendar, start: Calendar, end: Calendar) {
        // The grid and dayViews are cleared together so that indices in dayViews keep matching day
        // numbers.
        binding.glCustomCalendarView.removeAllViews()
        dayViews.clear()

        addWeekdayHeaders()
        addLeadingBlankCells()

        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..daysInMonth) {
            createDayView(i).apply {
                when {
                    // The earlier branches reject months wholly outside the range; the later ones
                    // reject days before start or after end within the boundary months. Example:
                    // start 10 March and end 5 April with April shown: day 3 reaches else and is
                    // selected, and day 6 fails the end check.
                    calendar.get(Calendar.YEAR) < start.get(Calendar.YEAR) -> isSelected = false
                    calendar.get(Calendar.YEAR) > end.get(Calendar.YEAR) -> isSelected = false
                    calendar.get(Calendar.YEAR) == start.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) < start.get(Calendar.MONTH) -> isSelected = false
                    calendar.get(Calendar.YEAR) == end.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) > end.get(Calendar.MONTH) -> isSelected = false
                    calendar.get(Calendar.YEAR) == start.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == start.get(Calendar.MONTH) && i < start.get(Calendar.DAY_OF_MONTH) -> {
                        isSelected = false
                    }

                    calendar.get(Calendar.YEAR) == end.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == end.get(Calendar.MONTH) && i > end.get(Calendar.DAY_OF_MONTH) -> isSelected = false
                    // Days inside the range but before today are left unselected.
                    isBeforeToday(i, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)) -> isSelected = false
                    else -> isSelected = true
                }

                dayViews.add(this)
                binding.glCustomCalendarView.addView(this)
            }
        }
    }

    fun markStartDay() {
        // Converts the 1-based day of the month to a dayViews index. The size check skips the
        // highlight when the grid holds fewer days.
        val dayOfMonth = startDate.get(Calendar.DAY_OF_MONTH) - 1

        if (dayOfMonth < dayViews.size) {
            dayViews[dayOfMonth].isSelected = true && !error
        }
    }

    private fun updateHeader() {
        // DateFormatSymbols.months is indexed by Calendar's zero-based MONTH. Its first letter is
        // uppercased because some locales give lowercase month names.
        binding.tvCustomCalendarViewMonth.text = dateFormatSymbols.months.toList().let { it.get(calendarDate.get(Calendar.MONTH)).replaceFirstChar { it.uppercaseChar() } }
        binding.tvCustomCalendarViewYear.text = calendarDate.get(Calendar.YEAR).toString()

        // The back button is hidden whenever the displayed month is the current month or any
        // earlier one, so the buttons cannot move to months before today.
        if (calendarDate.get(Calendar.YEAR) <= todayCalendar.get(Calendar.YEAR) && (calendarDate.get(Calendar.YEAR) != todayCalendar.get(Calendar.YEAR) || calendarDate.get(Calendar.MONTH) <= todayCalendar.get(Calendar.MONTH))) {
            binding.btCustomCalendarViewBack.visibility = View.GONE
        } else {
            binding.btCustomCalendarViewBack.visibility = View.VISIBLE
        }

        val grid = binding.glCustomCalendarView
        // Each call registers a one-shot listener that removes itself before populating, so it
        // runs only on the next layout pass.
        grid.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Cell sizes depend on the measured grid, so build the days once it is laid out
                grid.viewTreeObserver.removeOnGlobalLayoutListener(this)
                populateDays(calendarDate, startDate, endDate)
            }
        })
    }

    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    private fun toggleDate(day: Int) {
        try {
            // Cloning startDate keeps its time-of-day fields, so only year, month and day differ
            // between the tapped date and the stored bounds.
            val tapped = (startDate.clone() as Calendar).apply { set(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), day) }

            if (!selectionToggled) {
                selectionToggled = true
                startDate.timeInMillis = tapped.timeInMillis
                endDate.timeInMillis = tapped.timeInMillis
            } else if (startDateTimestamp == -1L || endDateTimestamp == -1L) {
                when {
                    tapped.after(startDate) -> endDate.timeInMillis = tapped.timeInMillis
                    tapped.before(startDate) -> startDate.timeInMillis = tapped.timeInMillis
                }
            } else {
                // Any other tap after a selection begins a fresh one-day range at the tapped day.
                selectionToggled = true
                startDate.timeInMillis = tapped.timeInMillis
                endDate.timeInMillis = tapped.timeInMillis
            }

            // Redraws with the bounds as stored, without the swap that refreshRange does. Both
            // listeners then fire on every tap that gets this far.
            populateDays(calendarDate, startDate, endDate)
            startDateListener?.invoke()
            endDateListener?.invoke()
        } catch (e: Exception) {
        }
    }
}
