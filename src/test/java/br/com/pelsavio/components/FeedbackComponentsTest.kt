/*
 * Robolectric tests for feedback components: a loading spinner, a loading layout with animated
 * arcs, a step bar, a progress bar, a divider, an info banner, a list item and a snackbar. Views
 * are built with attribute sets, as a layout file would give them. finishInflate runs the
 * inflater's last callback for views that set themselves up there, and shown attaches the view to
 * the root and runs one frame. Animations depend on the paused choreographer set up in init. idle
 * advances time frame by frame, so the later sweep and visibility checks see in-between animation
 * states.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.divider.Divider
import br.com.pelsavio.components.infobanner.InfoBanner
import br.com.pelsavio.components.itemlist.MatarazzoItemList
import br.com.pelsavio.components.loading.CircleView
import br.com.pelsavio.components.loading.LoadingStateLayout
import br.com.pelsavio.components.loadingspinner.LoadingSpinner
import br.com.pelsavio.components.progressbar.MatarazzoProgressBar
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar.Companion.hide
import br.com.pelsavio.components.stepbar.StepBar
import app.infobanner.InfoBannerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FeedbackComponentsTest {
    /**
     * Kotlin runs init blocks and property initializers in textual order. Placing this first
     * pauses the choreographer before the activity below is built.
     */
    init {
        // Frames follow the clock, so animations take their real time instead of ending at once.
        ShadowChoreographer.setPaused(true)
        // A 16 ms frame delay gives one frame per idle step in the helper below.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The activity is the context for the views, resources and colours in every test.
     */
    private val context: Context = activity
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    /**
     * Each pair adds one attribute id with its string value, as a layout element would.
     */
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (id, value) -> addAttribute(id, value) } }.build()

    // What the layout inflater does after reading a view's XML element and its children.
    private fun <T : View> T.finishInflate(): T = apply {
        // onFinishInflate is protected, so it is made accessible. Invoking the View method through
        // reflection still dispatches to the component's override.
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(this)
    }

    private fun <T : View> T.shown(): T = apply {
        root.addView(this)
        // idle(20) runs one 16 ms frame, so attach-time work and the first frame happen before the
        // assertions.
        idle(20)
    }

    /**
     * A missing id fails right at the lookup because of the !!.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    // Frame by frame: one long idle would move the clock past every frame at once.
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    /**
     * Resolves a colour resource with the same context the views use, so the result can be
     * compared with a view's current colour.
     */
    private fun color(res: Int) = ContextCompat.getColor(context, res)

    @Test
    fun loadingSpinnerTakesSizeAndThemeFromXml() {
        // "small" must set the child's width to the small_spinner_size dimension, and "dark" must
        // set the theme.
        val spinner = LoadingSpinner(context, attrs(R.attr.loadingSpinnerSize to "small", R.attr.loadingSpinnerTheme to "dark")).shown()

        assertEquals(ThemeColor.DARK, spinner.themeColor)
        assertEquals(context.resources.getDimension(R.dimen.small_spinner_size).toInt(), spinner.getChildAt(0).layoutParams.width)
        assertEquals("Loading", spinner.contentDescription)
    }

    @Test
    fun loadingStateLayoutAnimatesOnceAttached() {
        // With showProgress "false" the progress image is gone, but the circle still animates once
        // the view is attached.
        val loading = LoadingStateLayout(context, attrs(R.attr.loadingStateShowProgress to "false")).shown()
        val circle = loading.find<CircleView>(R.id.cvCircle)

        assertEquals(View.GONE, loading.find<View>(R.id.ivProgress).visibility)
        // idle(300) runs 18 frames, about 288 ms, which is expected to leave the indicator sweep
        // strictly between 0 and 360.
        idle(300)
        assertTrue(circle.indicatorSweep in 1..359)
        // The second sweep follows the first, and the set starts over when both are done.
        idle(900)
        assertTrue(circle.arcSweep > 0)
        // After about 1.6 s in all, a sweep below 360 shows the animation set has started over,
        // rather than stopping full.
        idle(400)
        assertTrue(circle.indicatorSweep < 360)
    }

    @Test
    fun stepBarDrawsOneLargeSegmentAtTheStepAndChecksBounds() {
        // A max of 4 with step 2 gives four segments with three gaps, seven children in all. Step
        // s sits at child 2*(s-1), so step 2 is child 2.
        val bar = StepBar(context, attrs(R.attr.stepBarMax to "4", R.attr.stepBarStep to "2")).shown()

        // Segments with gaps between them: small, gap, LARGE, gap, small, gap, small.
        assertEquals(7, bar.childCount)
        val large = context.resources.getDimension(R.dimen.progress_bar_large).toInt()
        // Exactly one child, index 2, may have the large width.
        assertEquals(listOf(2), (0 until bar.childCount).filter { bar.getChildAt(it).layoutParams.width == large })
        assertEquals("Step 2 of 4", bar.contentDescription)

        // Step 4 equals the max and moves the large segment to child 6. Step 5 is above the max
        // and a max of 9 is refused too, both with IllegalStateException.
        bar.step = 4
        assertEquals(large, bar.getChildAt(6).layoutParams.width)
        assertThrows(IllegalStateException::class.java) { bar.step = 5 }
        assertThrows(IllegalStateException::class.java) { bar.max = 9 }
    }

    @Test
    fun progressBarAndDividerFollowTheirTheme() {
        // The dark theme gives the label content_dark. Switching themeColor at runtime must
        // recolour it to content_light.
        val progress = MatarazzoProgressBar(context, attrs(R.attr.progressBarTheme to "dark")).shown()
        assertEquals(color(R.color.content_dark), progress.find<TextView>(R.id.label).currentTextColor)
        progress.themeColor = ThemeColor.LIGHT
        assertEquals(color(R.color.content_light), progress.find<TextView>(R.id.label).currentTextColor)

        val divider = Divider(context, attrs(R.attr.customTheme to "dark")).shown()
        // The divider's colours look inverted next to its theme: dark gives blue_100 and light
        // gives blue_900.
        assertEquals(color(R.color.blue_100), divider.dividerColor)
        divider.setThemeColor(ThemeColor.LIGHT)
        assertEquals(color(R.color.blue_900), divider.dividerColor)
    }

    @Test
    fun infoBannerShowsMessageAndRunsItsAction() {
        // The message is read as HTML, so the bold tags are dropped from the text. The dark theme
        // colours the message primary_700_light.
        val banner = InfoBanner(context, attrs(R.attr.infoBannerTheme to "dark", R.attr.infoBannerMessage to "Doors open at <b>9</b>")).shown()
        val button = banner.find<View>(R.id.buttonContainer)
        var clicks = 0

        assertEquals("Doors open at 9", banner.find<TextView>(R.id.message).text.toString())
        assertEquals(color(R.color.primary_700_light), banner.find<TextView>(R.id.message).currentTextColor)
        // Assigning an action sets the button label and its click callback. Assigning null hides
        // the whole button container.
        banner.action = InfoBannerAction("See more") { clicks++ }
        assertEquals("See more", banner.find<TextView>(R.id.button).text)
        tap(button)
        assertEquals(1, clicks)
        banner.action = null
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun itemListShowsItsAttributesOnceInflatedAndCallsBack() {
        // The item applies its attributes once inflation finishes, so finishInflate runs before
        // attaching. A false dividerVisible hides the border.
        val item = MatarazzoItemList(
            context,
            attrs(R.attr.itemListInfoTitle to "Card", R.attr.itemListInfoDescription to "Ends in 1234", R.attr.itemListDividerVisible to "false"),
        ).finishInflate().shown()
        var clicks = 0
        item.onButtonClicked = { clicks++ }

        assertEquals("Card", item.find<TextView>(R.id.matarazzoInfoTextTitle).text)
        assertEquals("Ends in 1234", item.find<TextView>(R.id.matarazzoInfoTextDescription).text)
        assertEquals(View.GONE, item.find<View>(R.id.matarazzoInfoBorder).visibility)
        // A tap on the first child must reach onButtonClicked.
        tap(item.getChildAt(0))
        assertEquals(1, clicks)

        // Disabling the item makes its first child not clickable and greys the title. A later
        // title change must still update the text.
        item.stateEnabled = false
        assertFalse(item.getChildAt(0).isClickable)
        assertEquals(color(R.color.neutral_light_400_dark), item.find<TextView>(R.id.matarazzoInfoTextTitle).currentTextColor)
        item.title = "Other card"
        assertEquals("Other card", item.find<TextView>(R.id.matarazzoInfoTextTitle).text)
    }

    @Test
    fun snackbarShowsItsTextsCallsBackAndHides() {
        // The snackbar also reads its texts and button flag when inflation finishes.
        val snackbar = MatarazzoSnackbar(
            context,
            attrs(R.attr.snackbarInfo to "Saved", R.attr.snackbarButtonText to "Undo", R.attr.snackbarShowButton to "true"),
        ).finishInflate().shown()
        var clicks = 0
        snackbar.onButtonClicked = { clicks++ }

        assertEquals("Saved", snackbar.find<TextView>(R.id.matarazzoSnackbarText).text)
        tap(snackbar.find<View>(R.id.matarazzoSnackbarButton))
        assertEquals(1, clicks)
        // Hiding the button must also hide the divider that separates it from the text.
        snackbar.buttonVisible = false
        assertEquals(View.GONE, snackbar.find<View>(R.id.matarazzoSnackbarDivider).visibility)

        // hide comes from the companion and animates the snackbar away. It reaches GONE within 400
        // ms, which is 25 frames.
        snackbar.hide()
        idle(400)
        assertEquals(View.GONE, snackbar.visibility)
    }
}
