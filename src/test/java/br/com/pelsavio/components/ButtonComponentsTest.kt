/*
 * Checks the design-system buttons, radio button, floating action button, value picker and modal
 * dialog. Each is built in code from an AttributeSet under a Material Components light theme, then
 * added to a root FrameLayout with the main looper idled. Two kinds of input are used. The shared
 * tap refuses hidden or disabled views and sends its touch to the window. The local touch sends
 * events straight to one view at its own point (1, 1), so it also reaches disabled views and can
 * show that they ignore a finger. The tests check text, icon visibility, fill and tint colours,
 * selection callbacks, and the IllegalStateException thrown when a required attribute is missing.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import br.com.pelsavio.components.button.PrimaryButton
import br.com.pelsavio.components.button.TertiaryButton
import br.com.pelsavio.components.floatingactionbutton.MatarazzoFloatingActionButton
import br.com.pelsavio.components.iconbutton.SecondaryIconButton
import br.com.pelsavio.components.radiobutton.MatarazzoRadioButton
import br.com.pelsavio.components.valuepicker.ValuePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ButtonComponentsTest {
    /**
     * A new activity for each test, since JUnit creates a new instance for each test method.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Components are built with this Material Components light theme wrapped over the activity,
     * not with the bare activity's theme.
     */
    private val context: Context =
        ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    /**
     * Views are added to this root, which is the activity's content, so they are attached to the
     * window.
     */
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (id, value) -> addAttribute(id, value) } }.build()

    /**
     * onFinishInflate is protected, so it is called by reflection; invoking View's method still
     * runs the subclass's override. The test needs this because a view built in code is not
     * inflated, so that step never runs on its own.
     */
    private fun <T : View> T.finishInflate(): T = apply {
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(this)
    }

    /**
     * Adding the view attaches it, and the idle runs whatever it posted while being attached.
     */
    private fun <T : View> T.shown(): T = apply { root.addView(this); ShadowLooper.idleMainLooper() }

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    // A finger on the view: down, then up unless it stays pressed.
    private fun View.touch(release: Boolean = true) {
        // Both events share one down time, and the up comes 50 ms after it, as one press.
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // With release false the view stays pressed, so its pressed look can be read.
        if (release) dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Reads the solid fill of the view's background, which must be a GradientDrawable or the cast
     * fails.
     */
    private fun View.fill() = (background as GradientDrawable).color!!.defaultColor

    @Test
    fun primaryButtonShowsTextIconAndStateAndClicksOnRelease() {
        // The left icon position shows the left icon and hides the right one, as the next checks
        // show.
        val button = PrimaryButton(context, attrs(
            R.attr.button_text to "Book a table", R.attr.button_iconDrawable to "@drawable/ic_add", R.attr.button_iconPosition to "left",
        )).shown()
        var clicks = 0
        button.setOnClickListener { clicks++ }
        val body = button.findViewById<View>(R.id.button)
        val text = button.findViewById<TextView>(R.id.button_text)

        assertEquals("Book a table", text.text)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.left_icon).visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.right_icon).visibility)
        val enabledFill = body.fill()
        body.touch(release = false)
        // While the finger is down the fill changes, and releasing restores the enabled fill.
        assertTrue(body.fill() != enabledFill)
        body.touch()
        // The click comes on release: one full press counts one.
        assertEquals(1, clicks)
        assertEquals(enabledFill, body.fill())

        // While loading, the content is hidden behind the spinner, and the touch that follows adds
        // no click.
        button.loading = true
        assertEquals(View.GONE, button.findViewById<View>(R.id.button_content).visibility)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.loading_spinner).visibility)
        body.touch()
        button.loading = false
        button.isEnabled = false
        body.touch()
        // The count is still 1 after touches while loading and while disabled.
        assertEquals(1, clicks)
        // A disabled button paints its text grey_04.
        assertEquals(color(R.color.grey_04), text.currentTextColor)
        // An icon needs a side.
        assertThrows(IllegalStateException::class.java) { PrimaryButton(context, attrs(R.attr.button_iconDrawable to "@drawable/ic_add")) }
    }

    @Test
    fun tertiaryButtonTogglesASelectableIconAndPaintsARemoveActionRed() {
        // A selectable button with a normal and a selected drawable, shown on the right.
        val button = TertiaryButton(context, attrs(
            R.attr.button_text to "Favourite", R.attr.button_type to "selectable", R.attr.button_iconPosition to "right",
            R.attr.button_iconDrawable to "@drawable/ic_add", R.attr.button_iconDrawableSelected to "@drawable/ic_close",
        )).shown()
        val reported = mutableListOf<Boolean>()
        // The listener receives the new selection state as a Boolean.
        button.setOnClickListener { reported += it }

        button.findViewById<View>(R.id.button).touch()
        button.findViewById<View>(R.id.button).touch()
        // Two presses toggle the selection on, then off.
        assertEquals(listOf(true, false), reported)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.right_icon).visibility)

        val remove = TertiaryButton(context, attrs(
            R.attr.button_text to "Remove", R.attr.button_type to "removeAction", R.attr.button_iconPosition to "left",
            R.attr.button_iconDrawable to "@drawable/ic_close",
        )).shown()
        // The removeAction type paints its text in the attention colour.
        assertEquals(color(R.color.attention_enable), remove.findViewById<TextView>(R.id.button_text).currentTextColor)
        // Only a selectable button can be selected; setting it on a remove button throws.
        assertThrows(IllegalStateException::class.java) { remove.selectedState = true }
    }

    @Test
    fun iconButtonSwitchesIconWithItsSelectionAndNeedsAnIcon() {
        val button = SecondaryIconButton(context, attrs(
            R.attr.iconButton_form to "selectable", R.attr.iconButton_iconDrawable to "@drawable/ic_add",
            R.attr.iconButton_iconDrawableSelected to "@drawable/ic_close",
        )).shown()
        val reported = mutableListOf<Boolean>()
        button.setOnClickListener { reported += it }

        // The tap selects the button and reports the new state once.
        tap(button)
        assertEquals(listOf(true), reported)
        assertTrue(button.selectedState)
        button.isEnabled = false
        // Disabling it tints the icon neutral_gray_disabled.
        assertEquals(color(R.color.neutral_gray_disabled), button.findViewById<View>(R.id.icon).backgroundTintList!!.defaultColor)
        // With no attributes at all, building the button throws.
        assertThrows(IllegalStateException::class.java) { SecondaryIconButton(context, attrs()) }
    }

    @Test
    fun radioButtonChecksOnTapAndNeverUnchecksByTap() {
        val radio = MatarazzoRadioButton(context, attrs(R.attr.radioButton_kind to "title", R.attr.radioButton_text to "Pay at the venue")).shown()
        val reported = mutableListOf<Boolean>()
        radio.setOnClickListener { reported += it }
        // The row is the part that takes the finger.
        val row = radio.findViewById<View>(R.id.matarazzoRadioButton)

        assertEquals("Pay at the venue", radio.findViewById<TextView>(R.id.radioButtonText).text)
        tap(row)
        tap(row)
        assertTrue(radio.isChecked())
        // The second tap on a checked row neither unchecks it nor reports again, so only one true
        // is recorded.
        assertEquals(listOf(true), reported)
        // Code can still uncheck the radio, which a tap cannot do.
        radio.setChecked(false)
        radio.isEnabled = false
        // A disabled row can't be tapped; a finger on it checks nothing.
        row.touch()
        ShadowLooper.idleMainLooper()
        // The idle runs anything the touch posted before the check.
        assertFalse(radio.isChecked())
        // Building the radio with no attributes throws.
        assertThrows(IllegalStateException::class.java) { MatarazzoRadioButton(context, attrs()) }
    }

    @Test
    fun floatingActionButtonShowsItsTitleAndClicksOnRelease() {
        // The extended form shows its title next to the icon.
        val fab = MatarazzoFloatingActionButton(context, attrs(R.attr.fab_form to "extended", R.attr.fab_title to "Map")).shown()
        var clicks = 0
        fab.setOnClickListener { clicks++ }
        val body = fab.findViewById<View>(R.id.floating_action_button)

        assertEquals("Map", fab.findViewById<TextView>(R.id.title).text)
        assertEquals(View.VISIBLE, fab.findViewById<View>(R.id.title).visibility)
        body.touch()
        // The click comes on release, as with the primary button.
        assertEquals(1, clicks)
        // The extended form without a title throws.
        assertThrows(IllegalStateException::class.java) { MatarazzoFloatingActionButton(context, attrs(R.attr.fab_form to "extended")) }
    }

    @Test
    fun valuePickerStepsBetweenItsBounds() {
        // The value starts at the minimum, 1, so minus starts disabled.
        val picker = ValuePicker(context, attrs(R.attr.value_picker_min_value to "1", R.attr.value_picker_max_value to "3"))
            .shown().finishInflate()
        val plus = picker.findViewById<View>(R.id.btnValuePickerPlus)
        val minus = picker.findViewById<View>(R.id.btnValuePickerMinus)

        assertEquals(1, picker.value)
        assertFalse(minus.isEnabled)
        tap(plus)
        tap(plus)
        assertEquals("3", picker.findViewById<TextView>(R.id.tvValuePickerValue).text)
        // Two taps go 1, 2, 3; at the maximum, plus is disabled.
        assertFalse(plus.isEnabled)
        // At the maximum plus is disabled: a finger on it steps no further.
        plus.touch()
        ShadowLooper.idleMainLooper()
        // The idle runs anything the touch posted; the value stays 3.
        assertEquals(3, picker.value)
        // The bounds keep one step apart: a maximum below the minimum moves above it.
        picker.maxValue = 0
        assertEquals(2, picker.maxValue)
        // A maximum of 0 is below the minimum of 1, so it becomes 1 + 1 = 2, and the value 3 drops
        // to that new maximum, 2.
        assertEquals(2, picker.value)
    }

    @Test
    fun modalDialogShowsItsContentAndHandsItselfToTheButtonAction() {
        var closedWith: android.app.Dialog? = null
        // The action gets the dialog itself, so it can dismiss it and record which dialog it was.
        val dialog = ModalDialog(context, ModalDialogContent("Booking cancelled", "We sent you an e-mail."),
            ModalDialogAction("OK") { it.dismiss(); closedWith = it })
        dialog.show()

        assertEquals("Booking cancelled", dialog.findViewById<TextView>(R.id.tvModalDialogTitle).text)
        assertEquals("We sent you an e-mail.", dialog.findViewById<TextView>(R.id.tvModalDialogDescription).text)
        assertEquals("OK", dialog.findViewById<TextView>(R.id.button_text).text)
        // The modal's action is drawn as a TertiaryButton, and tap sends its touch through the
        // dialog's window.
        tap(dialog.findViewById<TertiaryButton>(R.id.btModalDialogTertiaryButton))
        assertEquals(dialog, closedWith)
        // The dialog handed to the action is this dialog, and after its dismiss it is no longer
        // showing.
        assertFalse(dialog.isShowing)
    }
}
