/*
 * Checks three shared components inside a plain Activity under Robolectric: the toast alert, the
 * error view's simplified layout and the empty state. Each test adds its view to one FrameLayout
 * set as the activity's content, so the view is attached and laid out, which the shared tap helper
 * requires. Colours are compared as resolved colour ints, read from background tints or text
 * colours. Callbacks are counted with local counters, and each count checks how many times the
 * component ran the action.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.SimplifiedState
import app.model.SimplifiedSmallMessage
import app.model.SimplifiedSmallerMessage
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.emptystate.EmptyState
import br.com.pelsavio.components.errorview.ErrorView
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import toastalert.RetryAction
import toastalert.ToastAlertAction
import toastalert.ToastAlertType
import toastalert.ToastAlertView

@RunWith(RobolectricTestRunner::class)
class AlertsAndStatesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own resumed activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The root is the activity's content, so anything added to it sits in the window, where tap
     * can reach it.
     */
    private val root = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * The !! makes a missing id fail the test at the lookup itself, not at a later use.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Resolves a colour resource to its ARGB int, so it can be compared with tints and text
     * colours.
     */
    private fun color(res: Int) = ContextCompat.getColor(activity, res)

    @Test
    fun toastAlertShowsItsTypeColourAndTextAndDismissesAfterItsAction() {
        var retried = 0
        // The action is the retry button; its block only counts how many times it ran.
        val toast = ToastAlertView.make(root, "No connection", ToastAlertType.ERROR, ToastAlertAction("Retry") { retried++ }, ToastAlertDuration.LONG)
        toast.show()
        // Showing posts work to the main thread; the idle runs it before the checks.
        ShadowLooper.idleMainLooper()

        val content = toast.content
        assertTrue(toast.isShownOrQueued)
        assertEquals("No connection", content.find<TextView>(R.id.message).text)
        // With no theme given, an ERROR toast takes the error_on_light tint on its background.
        assertEquals(color(R.color.error_on_light), content.find<View>(R.id.toast_alert).backgroundTintList!!.defaultColor)
        assertEquals(color(R.color.neutral_white), content.find<TextView>(R.id.message).currentTextColor)
        assertEquals("Retry", content.find<TextView>(R.id.button).text)

        // The tap goes to the button's container; the retry runs once and the toast dismisses
        // itself.
        tap(content.find<View>(R.id.button_container))
        ShadowLooper.idleMainLooper()
        assertEquals(1, retried)
        assertFalse(toast.isShownOrQueued)
    }

    @Test
    fun toastAlertColoursFollowTypeAndTheme() {
        // Each call builds a new toast without showing it and reads only its background tint, so
        // one toast's state cannot affect the next.
        fun background(type: ToastAlertType, theme: ThemeColor) =
            ToastAlertView.make(root, "m", type, themeColor = theme).content.find<View>(R.id.toast_alert).backgroundTintList!!.defaultColor

        assertEquals(color(R.color.success_on_light), background(ToastAlertType.SUCCESS, ThemeColor.LIGHT))
        assertEquals(color(R.color.error_on_dark), background(ToastAlertType.ERROR, ThemeColor.DARK))
        // Every retry (info) alert takes the info background, which is black on light screens.
        assertEquals(color(R.color.neutral_black), background(RetryAction(), ThemeColor.LIGHT))
        // An INFO toast given no action hides the whole button container.
        assertEquals(View.GONE, ToastAlertView.make(root, "m", ToastAlertType.INFO).content.find<View>(R.id.button_container).visibility)
    }

    @Test
    fun errorViewShowsItsTextsAndRetries() {
        // The viewType attribute set to simplified picks the simplified layout, as the next two
        // checks show.
        val errorView = ErrorView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.viewType, "simplified").build())
        root.addView(errorView)
        var retries = 0

        assertEquals(View.VISIBLE, errorView.find<View>(R.id.simplified_container).visibility)
        assertEquals(View.GONE, errorView.find<View>(R.id.complete_container).visibility)
        assertEquals("Something went wrong", errorView.find<TextView>(R.id.title_simplified).text)
        errorView.setMessage("Could not load the events")
        // The new button action takes the place of any earlier one.
        errorView.setButtonAction { retries++ }
        assertEquals("Could not load the events", errorView.find<TextView>(R.id.description_simplified).text)
        tap(errorView.find<View>(R.id.try_again_simplified))
        assertEquals(1, retries)

        // A new type brings its own texts and action; blank ones fall back to the defaults.
        errorView.type = SimplifiedState(title = "Offline", showTitle = false) { retries += 10 }
        assertEquals("Offline", errorView.find<TextView>(R.id.title_simplified).text)
        assertEquals(View.GONE, errorView.find<View>(R.id.title_simplified).visibility)
        assertEquals("We could not load this content. Please try again.", errorView.find<TextView>(R.id.description_simplified).text)
        tap(errorView.find<View>(R.id.try_again_simplified))
        // The count goes from 1 to 11, not 12, so only the new type's action ran and the earlier
        // listener was replaced.
        assertEquals(11, retries)
    }

    @Test
    fun emptyStateShowsTheMessageTypeItIsGiven() {
        val emptyState = EmptyState(activity)
        root.addView(emptyState)
        var explored = 0

        // This message has no button text, so the explore button stays hidden.
        emptyState.setType(SimplifiedSmallMessage("No dishes", "This menu is empty"))
        assertEquals(View.GONE, emptyState.find<View>(R.id.complete_container).visibility)
        assertEquals("No dishes", emptyState.find<TextView>(R.id.title_simplified).text)
        assertEquals("This menu is empty", emptyState.find<TextView>(R.id.description_simplified).text)
        assertEquals(View.GONE, emptyState.find<View>(R.id.explore_simplified).visibility)

        // Assigning the property works like setType; this smaller message has a title and a button
        // but no description.
        emptyState.type = SimplifiedSmallerMessage(title = "Nothing here", buttonText = "Explore")
        assertEquals(View.GONE, emptyState.find<View>(R.id.description_simplified).visibility)
        emptyState.setExploreClickListener { explored++ }
        tap(emptyState.find<View>(R.id.explore_simplified))
        // The listener is set after the type, and the tap still reaches it.
        assertEquals(1, explored)
    }
}
