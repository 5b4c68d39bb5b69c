package br.com.pelsavio.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.calendar.CustomCalendarView
import br.com.pelsavio.components.calendar.RangedCalendarView
import br.com.pelsavio.components.checkbox.MatarazzoCheckBox
import br.com.pelsavio.components.chips.CardChips
import br.com.pelsavio.components.chips.DateChips
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.components.chips.TagChips
import br.com.pelsavio.components.dropdown.DropDownMenu
import br.com.pelsavio.components.toggle.MatarazzoToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InputComponentsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context: Context =
        ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    // The attributes a layout gives the view's XML element.
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (id, value) -> addAttribute(id, value) } }.build()

    // What the layout inflater does once the element and its children are read.
    private fun <T : View> T.finishInflate(): T = apply {
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(this)
    }

    private fun <T : View> T.shown(): T = apply { root.addView(this); ShadowLooper.idleMainLooper() }

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    @Test
    fun checkboxTogglesOnTapAndReportsOnlyUserChanges() {
        val checkBox = MatarazzoCheckBox(
            context, attrs(R.attr.textType to "1", R.attr.textAttr to "I accept the terms", R.attr.isChecked to "true")
        ).shown()
        val reported = mutableListOf<Boolean>()
        checkBox.setOnCheckedChangeListener { reported += it }

        assertEquals("I accept the terms", checkBox.findViewById<TextView>(R.id.checkboxText).text.toString())
        assertTrue(checkBox.isChecked())
        checkBox.findViewById<View>(R.id.matarazzoCheckbox).performClick()
        checkBox.findViewById<View>(R.id.matarazzoCheckbox).performClick()
        assertEquals(listOf(false, true), reported)

        checkBox.isEnabled = false
        checkBox.performClick()
        assertTrue(checkBox.isChecked())
        assertEquals(color(R.color.support_1), checkBox.findViewById<TextView>(R.id.checkboxText).currentTextColor)
        // The layout must say whether the box has text.
        assertThrows(IllegalStateException::class.java) { MatarazzoCheckBox(context, attrs()) }
    }

    @Test
    fun dateChipShowsItsDayAndHandsTapsToTheListener() {
        val date = GregorianCalendar(2031, Calendar.MARCH, 5).timeInMillis
        val chip = DateChips(context, attrs(R.attr.dateMilli to date.toString(), R.attr.dateTheme to "1")).shown()
        var tapped: Pair<Long, Boolean>? = null
        chip.setOnClickListener { millis, selected -> tapped = millis to selected }

        assertEquals("05", chip.findViewById<TextView>(R.id.day_of_month).text)
        assertEquals("Mar", chip.findViewById<TextView>(R.id.month).text)
        assertEquals("Wed", chip.findViewById<TextView>(R.id.day_of_week).text)
        chip.findViewById<View>(R.id.date_chips_container).performClick()
        assertEquals(date to false, tapped)

        chip.chipSelected = true
        assertEquals(color(R.color.black), chip.findViewById<TextView>(R.id.day_of_month).currentTextColor)
        chip.isEnabled = false
        assertEquals(color(R.color.support_4), chip.findViewById<TextView>(R.id.day_of_week).currentTextColor)
    }

    @Test
    fun tagAndCardChipsShowLabelAndTheColoursOfTheirType() {
        val tag = TagChips(context, attrs(R.attr.tagChips_form to "negative", R.attr.tagChips_label to "Sold out"))
            .shown().finishInflate()
        val label = tag.findViewById<TextView>(R.id.tag_chip_text)

        assertEquals("Sold out", label.text)
        assertEquals(color(R.color.ds2_tag_negative_light_text), label.currentTextColor)
        tag.type = TagChipType.POSITIVE
        assertEquals(color(R.color.ds2_tag_positive_light_text), label.currentTextColor)
        assertEquals(View.GONE, tag.findViewById<View>(R.id.tag_chip_icon).visibility)

        val card = CardChips(context, attrs(R.attr.label to "Outdoor", R.attr.themeBase to "1")).shown()
        assertEquals("Outdoor", card.contentDescription)
        assertEquals(color(R.color.white), card.findViewById<TextView>(R.id.chip_text).currentTextColor)
        assertEquals(View.GONE, card.findViewById<View>(R.id.chip_icon).visibility)
    }

    @Test
    fun dropdownMenuOffersTheOptionsBehindAPlaceholderAndShowsItsError() {
        val menu = DropDownMenu(context, attrs(R.attr.past_labels to "Country", R.attr.error to "Choose one"))
            .shown().finishInflate()
        val chosen = mutableListOf<Int>()
        menu.onItemSelected = { chosen += it }
        menu.populateOptions("Choose a country", arrayListOf("Brazil", "Spain"))
        ShadowLooper.idleMainLooper()

        assertEquals("Country", menu.findViewById<TextView>(R.id.dropdownMenuTitle).text)
        assertNull(menu.getValue())
        menu.setTextValue(2)
        ShadowLooper.idleMainLooper()
        assertEquals("Spain", menu.getValue())
        assertEquals(2, chosen.last())

        menu.setError(true)
        val error = menu.findViewById<TextView>(R.id.dropdownMenuErrorText)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Choose a country", error.text)
        assertEquals(color(R.color.color_error), error.currentTextColor)
        menu.setError(false)
        assertEquals(View.INVISIBLE, error.visibility)
    }

    @Test
    fun toggleTakesTheLookOfItsState() {
        val toggle = MatarazzoToggle(context).shown()
        toggle.text = "20:00"

        toggle.toggleState = MatarazzoToggle.State.SELECTED
        assertEquals("20:00", toggle.findViewById<TextView>(R.id.tvText).text)
        assertEquals(color(R.color.text_on_color), toggle.findViewById<TextView>(R.id.tvText).currentTextColor)
        toggle.toggleState = MatarazzoToggle.State.DISABLED
        assertEquals(color(R.color.text_disabled), toggle.findViewById<TextView>(R.id.tvText).currentTextColor)
    }

    @Test
    fun calendarOffersTodayAndLaterAndReportsTheTappedDay() {
        val calendar = CustomCalendarView(context).shown()
        var selected: Long? = null
        calendar.setOnDateSelectedListener { selected = it }
        val today = Calendar.getInstance()
        calendar.setDate(today.timeInMillis)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        val grid = calendar.findViewById<android.widget.GridLayout>(R.id.glCustomCalendarView)
        val days = (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<TextView>()
            .filter { it.text.toString().toIntOrNull() != null }.take(today.getActualMaximum(Calendar.DAY_OF_MONTH))
        assertEquals((1..today.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "$it" }, days.map { it.text.toString() })
        val todayCell = days[today[Calendar.DAY_OF_MONTH] - 1]
        assertTrue(todayCell.isEnabled)
        if (today[Calendar.DAY_OF_MONTH] > 1) assertFalse(days[0].isEnabled)
        // The first day sits under its weekday: seven headers, then the blank cells.
        val firstDay = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }[Calendar.DAY_OF_WEEK]
        assertEquals(7 + (firstDay + 5) % 7 + 1, grid.indexOfChild(days[0]))

        val lastCell = days.last()
        lastCell.performClick()
        val picked = Calendar.getInstance().apply { timeInMillis = selected!! }
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), picked[Calendar.DAY_OF_MONTH])
        assertEquals(today[Calendar.MONTH], picked[Calendar.MONTH])
        assertEquals(View.GONE, calendar.findViewById<View>(R.id.btCustomCalendarViewBack).visibility)
    }

    @Test
    fun rangedCalendarMarksTheDaysOfTheRangeAndATappedDay() {
        val calendar = RangedCalendarView(context).shown()
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 10) }
        val end = (start.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 12) }
        var reportedStart: Long? = null
        calendar.setStartDateSelectedListener { reportedStart = it }
        calendar.setStartDate(start.timeInMillis)
        calendar.setEndDate(end.timeInMillis)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        val grid = calendar.findViewById<android.widget.GridLayout>(R.id.glCustomCalendarView)
        val days = (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<TextView>()
            .filter { it.text.toString().toIntOrNull() != null }
        assertEquals(listOf(10, 11, 12), days.filter { it.isSelected }.map { it.text.toString().toInt() })
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.btCustomCalendarViewBack).visibility)

        days[19].performClick()
        assertEquals(listOf(20), days.let {
            val cells = (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<TextView>()
            cells.filter { it.isSelected && it.text.toString().toIntOrNull() != null }.map { it.text.toString().toInt() }
        })
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = reportedStart!! }[Calendar.DAY_OF_MONTH])
    }
}
