/*
 * Robolectric tests for input components: a checkbox, date, tag, card and filter chips, two
 * drop-downs, a toggle, single and ranged calendars, a text field, a switch, sliders, a quantity
 * selector and phone masks. The activity is wrapped in a MaterialComponents theme, because
 * Material widgets such as Slider and TextInputLayout refuse to build without one. Views get
 * attribute sets as from a layout. shown attaches the view and drains the main looper so posted
 * work runs. finishInflate is called where a view sets up its children only once inflation
 * finishes. The touch helper sends raw events, so a disabled view decides on its own what a finger
 * does.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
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
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.components.dropdown.DropDownMenu
import br.com.pelsavio.components.dropdown.countries.CountriesDropDown
import br.com.pelsavio.components.iconbutton.TertiaryIconButton
import br.com.pelsavio.components.quantityselector.QuantitySelector
import br.com.pelsavio.components.slider.MatarazzoSlider
import br.com.pelsavio.components.slider.MatarazzoSliderRange
import br.com.pelsavio.components.switchbutton.SwitchButton
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout
import app.slider.SliderRangeValues
import app.ui.Masks
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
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
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InputComponentsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The themed wrapper is the context for every view, colour lookup and attribute resolution in
     * this class.
     */
    private val context: Context =
        ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    // The attributes a layout gives the view's XML element.
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (id, value) -> addAttribute(id, value) } }.build()

    // What the layout inflater does once the element and its children are read.
    private fun <T : View> T.finishInflate(): T = apply {
        // onFinishInflate is protected, so it is made accessible. Invoking the View method through
        // reflection still reaches the component's override.
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(this)
    }

    /**
     * idleMainLooper runs the tasks already due, so work posted while the view attaches finishes
     * before the assertions.
     */
    private fun <T : View> T.shown(): T = apply { root.addView(this); ShadowLooper.idleMainLooper() }

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    // A finger down and up on a view that takes no tap.
    private fun View.touch() {
        // Both events share one down time and one event time. Point (1,1) lies inside the view,
        // and meta state 0 means no modifier keys.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dispatchTouchEvent(MotionEvent.obtain(time, time, it, 1f, 1f, 0)) }
        // Any work the touch posts runs before the state is checked.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun checkboxTogglesOnTapAndReportsOnlyUserChanges() {
        // textType "1" is given together with a text, and the box starts checked.
        val checkBox = MatarazzoCheckBox(
            context, attrs(R.attr.textType to "1", R.attr.textAttr to "I accept the terms", R.attr.isChecked to "true")
        ).shown()
        val reported = mutableListOf<Boolean>()
        // The listener is added after construction, so the initial checked state is never
        // reported.
        checkBox.setOnCheckedChangeListener { reported += it }

        assertEquals("I accept the terms", checkBox.findViewById<TextView>(R.id.checkboxText).text.toString())
        assertTrue(checkBox.isChecked())
        tap(checkBox.findViewById(R.id.matarazzoCheckbox))
        tap(checkBox.findViewById(R.id.matarazzoCheckbox))
        // Two taps flip the state twice, so exactly false and then true must be reported.
        assertEquals(listOf(false, true), reported)

        checkBox.isEnabled = false
        // A disabled box can't be tapped; a finger on it changes nothing.
        checkBox.findViewById<View>(R.id.matarazzoCheckbox).touch()
        assertTrue(checkBox.isChecked())
        // Disabling the checkbox also recolours its label to support_1.
        assertEquals(color(R.color.support_1), checkBox.findViewById<TextView>(R.id.checkboxText).currentTextColor)
        // The layout must say whether the box has text.
        assertThrows(IllegalStateException::class.java) { MatarazzoCheckBox(context, attrs()) }
    }

    @Test
    fun dateChipShowsItsDayAndHandsTapsToTheListener() {
        // GregorianCalendar takes a zero-based month, which Calendar.MARCH supplies.
        val date = GregorianCalendar(2031, Calendar.MARCH, 5).timeInMillis
        // The date attribute is epoch milliseconds written as a string, as in XML.
        val chip = DateChips(context, attrs(R.attr.dateMilli to date.toString(), R.attr.dateTheme to "1")).shown()
        var tapped: Pair<Long, Boolean>? = null
        chip.setOnClickListener { millis, selected -> tapped = millis to selected }

        // The day of the month is zero-padded to two digits, and the month and weekday use short
        // names.
        assertEquals("05", chip.findViewById<TextView>(R.id.day_of_month).text)
        assertEquals("Mar", chip.findViewById<TextView>(R.id.month).text)
        assertEquals("Wed", chip.findViewById<TextView>(R.id.day_of_week).text)
        tap(chip.findViewById(R.id.date_chips_container))
        // The listener gets the chip's milliseconds and its selected state, which was still false
        // at the tap.
        assertEquals(date to false, tapped)

        // Selecting the chip recolours the day to black. Disabling it recolours the weekday to
        // support_4.
        chip.chipSelected = true
        assertEquals(color(R.color.black), chip.findViewById<TextView>(R.id.day_of_month).currentTextColor)
        chip.isEnabled = false
        assertEquals(color(R.color.support_4), chip.findViewById<TextView>(R.id.day_of_week).currentTextColor)
    }

    @Test
    fun tagAndCardChipsShowLabelAndTheColoursOfTheirType() {
        // Here finishInflate runs after attaching. The "negative" form sets the label colour
        // before any type change.
        val tag = TagChips(context, attrs(R.attr.tagChips_form to "negative", R.attr.tagChips_label to "Sold out"))
            .shown().finishInflate()
        val label = tag.findViewById<TextView>(R.id.tag_chip_text)

        assertEquals("Sold out", label.text)
        assertEquals(color(R.color.ds2_tag_negative_light_text), label.currentTextColor)
        // Changing type at runtime recolours the label at once. A positive tag shows no icon.
        tag.type = TagChipType.POSITIVE
        assertEquals(color(R.color.ds2_tag_positive_light_text), label.currentTextColor)
        assertEquals(View.GONE, tag.findViewById<View>(R.id.tag_chip_icon).visibility)

        // The label doubles as content description, and themeBase "1" gives white text with no
        // icon.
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
        // The placeholder takes position 0, so "Brazil" is 1 and "Spain" is 2. The placeholder
        // text is also the error text asserted below.
        menu.populateOptions("Choose a country", arrayListOf("Brazil", "Spain"))
        ShadowLooper.idleMainLooper()

        assertEquals("Country", menu.findViewById<TextView>(R.id.dropdownMenuTitle).text)
        // While the placeholder is selected, getValue returns null.
        assertNull(menu.getValue())
        // Selection goes through the looper, so it is drained before reading. The listener gets
        // position 2, counted with the placeholder.
        menu.setTextValue(2)
        ShadowLooper.idleMainLooper()
        assertEquals("Spain", menu.getValue())
        assertEquals(2, chosen.last())

        menu.setError(true)
        val error = menu.findViewById<TextView>(R.id.dropdownMenuErrorText)
        assertEquals(View.VISIBLE, error.visibility)
        // The error shows the placeholder text rather than the "Choose one" attribute.
        assertEquals("Choose a country", error.text)
        assertEquals(color(R.color.color_error), error.currentTextColor)
        menu.setError(false)
        // Clearing the error makes the text INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, error.visibility)
    }

    @Test
    fun countriesDropDownTakesTheTappedCountryCodeAndClearsItsError() {
        val dropDown = CountriesDropDown(context).shown()
        var selections = 0
        dropDown.setOnCountrySelectedListener { selections++ }
        // An empty text is treated as the placeholder, and value stays null.
        dropDown.setTextValue("")
        // The placeholder is no value.
        assertNull(dropDown.value)

        // An error is set first so the selection can be seen to clear it.
        dropDown.textInputLayout.error = "Choose a country"
        val field = dropDown.autoCompleteTextView
        val adapter = field.adapter
        // The adapter's items are Locales, so Brazil is found by its country code.
        val brazil = (0 until adapter.count).first { (adapter.getItem(it) as Locale).country == "BR" }
        // This calls the click listener as a list tap would, with a real row view, a null parent
        // and id 0.
        field.onItemClickListener.onItemClick(null, adapter.getView(brazil, null, root), brazil, 0)

        // The value becomes the dialing code, the error is cleared, and the selection listener
        // runs exactly once.
        assertEquals("+55", dropDown.value)
        assertFalse(dropDown.textInputLayout.isErrorEnabled)
        assertEquals(1, selections)
    }

    @Test
    fun toggleTakesTheLookOfItsState() {
        val toggle = MatarazzoToggle(context).shown()
        toggle.text = "20:00"

        // The selected state colours the text text_on_color, and the disabled state colours it
        // text_disabled.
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
        // The calendar opens on today's month. Idling 600 ms lets posted and delayed layout work
        // finish.
        calendar.setDate(today.timeInMillis)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        val grid = calendar.findViewById<android.widget.GridLayout>(R.id.glCustomCalendarView)
        // Only TextViews with numeric text are day cells. take drops any numeric cells beyond the
        // month's length.
        val days = (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<TextView>()
            .filter { it.text.toString().toIntOrNull() != null }.take(today.getActualMaximum(Calendar.DAY_OF_MONTH))
        assertEquals((1..today.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "$it" }, days.map { it.text.toString() })
        // Day n sits at index n-1 of the filtered list.
        val todayCell = days[today[Calendar.DAY_OF_MONTH] - 1]
        assertTrue(todayCell.isEnabled)
        // Days before today must be disabled. The check is skipped on the 1st, because day 1 is
        // then today.
        if (today[Calendar.DAY_OF_MONTH] > 1) assertFalse(days[0].isEnabled)
        // The first day sits under its weekday: seven headers, then the blank cells.
        val firstDay = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from 1 for Sunday. A month starting on Wednesday (4) puts day 1 at
        // index 7 + 3 = 10.
        assertEquals(7 + firstDay - 1, grid.indexOfChild(days[0]))

        val lastCell = days.last()
        // Tapping the month's last day must report a time in that day of the current month.
        tap(lastCell)
        val picked = Calendar.getInstance().apply { timeInMillis = selected!! }
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), picked[Calendar.DAY_OF_MONTH])
        assertEquals(today[Calendar.MONTH], picked[Calendar.MONTH])
        // The back button stays hidden while the current month is shown.
        assertEquals(View.GONE, calendar.findViewById<View>(R.id.btCustomCalendarViewBack).visibility)
    }

    @Test
    fun rangedCalendarMarksTheDaysOfTheRangeAndATappedDay() {
        val calendar = RangedCalendarView(context).shown()
        // The month is added before the day is set. Days 10 and 12 exist in every month, so start
        // and end share a month.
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
        // Only the three days from the start to the end of the range are selected.
        assertEquals(listOf(10, 11, 12), days.filter { it.isSelected }.map { it.text.toString().toInt() })
        // The shown month lies after the current one, so the back button is visible.
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.btCustomCalendarViewBack).visibility)

        // Index 19 is day 20. The tap must replace the whole range with that one selected day and
        // report it as the new start.
        tap(days[19])
        assertEquals(listOf(20), days.let {
            // The cells are read from the grid again for the selected check.
            val cells = (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<TextView>()
            cells.filter { it.isSelected && it.text.toString().toIntOrNull() != null }.map { it.text.toString().toInt() }
        })
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = reportedStart!! }[Calendar.DAY_OF_MONTH])
    }

    @Test
    fun filterChipTogglesOnTapAndTellsItsState() {
        // The clear icon is enabled by the attribute, but it stays gone until the chip is
        // selected.
        val chip = FilterChips(context, attrs(R.attr.filterChips_text to "Jazz", R.attr.filterChips_hasClearIcon to "true")).shown()
        var tapped: Pair<String, Boolean>? = null
        chip.setOnClickListener { text, selected -> tapped = text to selected }
        val label = chip.findViewById<TextView>(R.id.chip_text)
        val unselectedColor = label.currentTextColor

        assertEquals(View.GONE, chip.findViewById<View>(R.id.chip_icon).visibility)
        // The first tap selects the chip and reports its text with true. It also shows the icon,
        // recolours the label and sets the content description with name, enabled state and
        // selected state.
        tap(chip.findViewById(R.id.filterChipsContainer))
        assertEquals("Jazz" to true, tapped)
        assertEquals(View.VISIBLE, chip.findViewById<View>(R.id.chip_icon).visibility)
        assertTrue(label.currentTextColor != unselectedColor)
        assertEquals("Jazz, enabled, selected", chip.findViewById<View>(R.id.filterChipsContainer).contentDescription)
    }

    @Test
    fun textFieldShowsErrorAndSuccessAsHelperTextInTheirColours() {
        // TextInputLayout needs an EditText child, which is added before attaching. finishInflate
        // then lets the field style it.
        val field = MatarazzoTextInputLayout(context).apply { addView(TextInputEditText(context)) }.shown().finishInflate()
        val edit = field.editText!!
        val defaultColor = edit.currentTextColor

        // An error is shown through the helper text in error_on_light, shows the end icon, and
        // leaves the typed text's colour alone.
        field.error = "Required"
        assertEquals("Required", field.helperText)
        assertEquals(defaultColor, edit.currentTextColor)
        assertEquals(color(R.color.error_on_light), field.helperTextCurrentTextColor)
        assertTrue(field.isEndIconVisible)
        // A success message replaces the helper text and recolours it to success_on_light.
        field.success = "Looks good"
        assertEquals("Looks good", field.helperText)
        assertEquals(color(R.color.success_on_light), field.helperTextCurrentTextColor)
        // Clearing the error hides the end icon again. Disabling the field greys the typed text.
        field.error = null
        assertFalse(field.isEndIconVisible)
        field.isEnabled = false
        assertEquals(color(R.color.neutral_gray_disabled), edit.currentTextColor)
    }

    @Test
    fun switchReportsEveryChangeOfItsState() {
        // The switch starts checked from its attribute.
        val switch = SwitchButton(context, attrs(R.attr.switchButton_checked to "true")).shown()
        val reported = mutableListOf<Boolean>()
        switch.setOnCheckedChangeListener { reported += it }

        tap(switch.findViewById(R.id.matarazzoSwitchButton))
        // Unlike the checkbox listener, this one is also expected to report a change made in code,
        // so the tap and the call give false, then true.
        switch.setChecked(true)
        assertEquals(listOf(false, true), reported)
        switch.isEnabled = false
        // Disabling the wrapper must disable its inner switch too.
        assertFalse(switch.findViewById<View>(R.id.switchButton).isEnabled)
    }

    @Test
    fun slidersTakeTheirBoundsAndLabelsAndKeepARangeInOrder() {
        // Type "1" is a bar with text labels: both labels are shown and the value starts at 4.
        val slider = MatarazzoSlider(context, attrs(
            R.attr.type to "1", R.attr.leftText to "0 km", R.attr.rightText to "10 km",
            R.attr.valueFrom to "0", R.attr.valueTo to "10", R.attr.value to "4",
        )).shown()
        assertEquals(4f, slider.findViewById<Slider>(R.id.slider).value)
        assertEquals("10 km", slider.findViewById<TextView>(R.id.rightLabel).text)
        assertEquals(View.VISIBLE, slider.findViewById<View>(R.id.labelContainer).visibility)
        // A bar with text needs both labels; a bare bar takes none.
        assertThrows(IllegalStateException::class.java) { MatarazzoSlider(context, attrs(R.attr.type to "1", R.attr.leftText to "0")) }
        // Without type "1" a label is refused, and a bar with text needs both labels.
        assertThrows(IllegalStateException::class.java) { MatarazzoSlider(context, attrs(R.attr.leftText to "0")) }

        val range = MatarazzoSliderRange(context, attrs(R.attr.valueTo to "50", R.attr.start to "10")).shown()
        // With only a start given, the range is expected to end at valueTo, 50.
        assertEquals(SliderRangeValues(10f, 50f), range.values)
        range.values = SliderRangeValues(20f, 30f)
        assertEquals(SliderRangeValues(20f, 30f), range.values)
        // A start greater than the end is refused with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { range.values = SliderRangeValues(30f, 20f) }
    }

    @Test
    fun quantitySelectorStepsWithinItsBoundsAndReportsEachChange() {
        // The minimum is 1, the maximum 3 and the start 0.
        val selector = QuantitySelector(context, attrs(
            R.attr.quantitySelector_minimum to "1", R.attr.quantitySelector_maximum to "3", R.attr.quantitySelector_current to "0",
        )).shown()
        val changes = mutableListOf<Pair<Int, Int>>()
        selector.setOnValueChangedListener { old, new -> changes += old to new }
        val minus = selector.findViewById<TertiaryIconButton>(R.id.minus)
        val plus = selector.findViewById<TertiaryIconButton>(R.id.plus)
        val quantity = selector.findViewById<TextView>(R.id.quantity)

        // The start value is pulled into the bounds.
        assertEquals("1", quantity.text)
        // At the minimum, minus is disabled.
        assertFalse(minus.isEnabled)
        tap(plus)
        tap(plus)
        // Each tap reports its old and new value: 1 to 2, then 2 to 3.
        assertEquals(listOf(1 to 2, 2 to 3), changes)
        assertEquals("3", quantity.text)
        // At the maximum, plus is disabled and minus is enabled again.
        assertFalse(plus.isEnabled)
        assertTrue(minus.isEnabled)
        // A value of 10 is expected to be pulled down to the maximum, 3.
        selector.currentValue = 10
        assertEquals(3, selector.currentValue)
        selector.limited = 2
        selector.currentValue = 2
        // With limited set to 2, plus is disabled at 2 even though the maximum is 3.
        assertFalse(plus.isEnabled)
        // The content description carries the current quantity.
        assertEquals("Quantity 2", quantity.contentDescription)
    }

    @Test
    fun phoneMasksFormatTheDigitsTypedSoFar() {
        // The closing parenthesis appears only once the second digit is typed, so one digit gives
        // "(1".
        assertEquals("(11)", Masks.DDD.format("11"))
        assertEquals("(1", Masks.DDD.format("1"))
        // The phone mask grows with the number: landline, then mobile.
        assertEquals("123-4567", Masks.PHONE.format("1234567"))
        assertEquals("1234-5678", Masks.PHONE.format("12345678"))
        assertEquals("98765-4321", Masks.PHONE.format("987654321"))
        // A tenth digit has no slot in the longest template, so the output matches the nine-digit
        // case.
        assertEquals("98765-4321", Masks.PHONE.format("9876543210"))
    }
}
