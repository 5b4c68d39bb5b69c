/*
 * Robolectric tests for navigation components (bottom navigation, tabs, a header, a top bar, and a
 * dropdown chip that opens a bottom sheet), driven by taps and property sets and checked through
 * their child views, accessibility text and callbacks. Most views are built in a Material-themed
 * wrapper around a plain activity and attached through shown(), which also drains the main looper
 * so layout and posted work settle before the first assert. The header is also passed through
 * finishInflate because it is built in code rather than inflated. The dropdown test builds its own
 * AppCompatActivity because the sheet it opens is a fragment and needs that activity's fragment
 * manager.
 */
package br.com.pelsavio.components

import br.com.pelsavio.app.tap
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.bottomnav.BottomNavigationItem
import br.com.pelsavio.components.bottomnavigation.BottomNavigation
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewTagChipsBinding
import br.com.pelsavio.components.dropdown.DropdownChip
import br.com.pelsavio.components.header.MatarazzoHeader
import br.com.pelsavio.components.iconbutton.TertiaryIconButton
import br.com.pelsavio.components.topnavbar.TopNavBar
import br.com.pelsavio.components.topnavbar.TopNavBarType
import app.ui.dialog.SmallTitle
import app.ui.topnavbar.TopNavBarIcon
import androidx.appcompat.app.AppCompatActivity
import br.com.pelsavio.components.tabs.Tabs
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import tabs.TabItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NavigationComponentsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Views built with this context resolve theme attributes from the Material theme; the wrapped
     * activity itself keeps its own theme.
     */
    private val context: Context =
        ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    /**
     * Turns (attribute id, string value) pairs into an AttributeSet, so tests pass attributes the
     * way XML would.
     */
    private fun attrs(vararg pairs: Pair<Int, String>): android.util.AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (id, value) -> addAttribute(id, value) } }.build()

    /**
     * onFinishInflate is protected, so it is reached by reflection; looked up on View, the call
     * still dispatches to the subclass override, so whatever the view does on that callback runs
     * as if an inflater had built it.
     */
    private fun <T : View> T.finishInflate(): T = apply {
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(this)
    }

    /**
     * Attaching alone is not enough: idling the main looper runs the layout and posted work that
     * attachment queues.
     */
    private fun <T : View> T.shown(): T = apply { root.addView(this); ShadowLooper.idleMainLooper() }

    @Test
    fun bottomNavigationSelectsTheTappedItemAndCallsBackOnceTheIndicatorArrives() {
        val nav = BottomNavigation(context).shown()
        // Item ids are 100 plus the index, so a callback for index 2 should carry id 102.
        val items = listOf("Home", "Explore", "Profile").mapIndexed { i, text ->
            BottomNavigationItem(R.drawable.ic_add, text, 100 + i, true)
        }
        val clicks = mutableListOf<Pair<Int, Int?>>()
        val indicator = nav.findViewById<View>(R.id.indicator)
        var indicatorAt = 0f
        // translationX is sampled inside the callback, so the later assert shows where the
        // indicator was when the callback came.
        nav.setOnItemClickListener { index, item -> clicks += index to item?.itemID; indicatorAt = indicator.translationX }

        nav.rebuild(items = items.toSet(), currentActiveIndex = 1)
        // Advances the main-looper clock by 200 ms and runs everything due in that time, so
        // whatever the rebuild started can settle.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val views = nav.findViewById<LinearLayout>(R.id.bottom_navigation_container)
        // The container holds one child per item in list order, so child i is item i.
        fun label(i: Int) = views.getChildAt(i).findViewById<TextView>(R.id.item_text)
        // The selection made after a rebuild is not a user's tap. The selected item hides its label.
        assertEquals(View.INVISIBLE, label(1).visibility)
        // The description puts "Selected" before the label and numbers the tab from 1: index 1 of
        // 3 reads "tab 2 of 3".
        assertEquals("Selected Explore, tab 2 of 3", views.getChildAt(1).contentDescription)
        assertEquals(emptyList<Pair<Int, Int?>>(), clicks)

        // The frames after the finger lifts run the indicator's slide to its end: the callback comes with the indicator
        // under the tapped item.
        tap(views.getChildAt(2))
        // One callback only, for index 2 with item id 100 + 2.
        assertEquals(listOf(2 to 102), clicks)
        val target = views.getChildAt(2)
        // left ignores translationX, so the expected value is the gap between the target's centre
        // and the indicator's untranslated centre, within 0.5 px: a target at left 200, width 100
        // (centre 250) and an indicator at left 0, width 40 (centre 20) give 230.
        assertEquals(target.left + target.width / 2f - (indicator.left + indicator.width / 2f), indicatorAt, 0.5f)
        assertEquals("Selected Profile, tab 3 of 3", views.getChildAt(2).contentDescription)
        // The deselected item's description keeps the leading space, so only the word "Selected"
        // is emptied, not the separator.
        assertEquals(" Explore, tab 2 of 3", views.getChildAt(1).contentDescription)
        assertEquals(View.INVISIBLE, label(2).visibility)
        assertEquals(View.VISIBLE, label(1).visibility)
    }

    @Test
    fun tabsSelectTheTappedTabAndSkipDisabledOnes() {
        val tabs = Tabs(context).shown()
        val selected = mutableListOf<Pair<Int, String>>()
        // The listener receives the tab index and its title.
        tabs.setOnClickListener { index, title -> selected += index to title }
        tabs.tabs = listOf(TabItem("Menu"), TabItem("Reviews", enabled = false), TabItem("Info"))
        fun title(i: Int) = tabs.getChildAt(i).findViewById<TextView>(R.id.title)

        assertEquals("Reviews", title(1).text)
        // A tap on index 2 is reported once, as (2, "Info").
        tap(tabs.getChildAt(2))
        assertEquals(listOf(2 to "Info"), selected)
        assertEquals(2, tabs.selectedTab)
        // Once selected, a tab stops being clickable.
        assertFalse(tabs.getChildAt(2).isClickable)
        // Set in code, a disabled tab gives way to the first enabled one, and no one is told.
        tabs.selectedTab = 1
        // Index 1 is disabled, so the selection falls to index 0, the first enabled tab, and
        // selected keeps its single entry.
        assertEquals(0, tabs.selectedTab)
        assertEquals(1, selected.size)
        // Reads the plain colour of each tab's divider background, which marks the selected tab.
        fun divider(i: Int) = (tabs.getChildAt(i).findViewById<View>(R.id.divider).background as android.graphics.drawable.ColorDrawable).color
        // The selected tab's divider is neutral_black, and an unselected one is neutral_gray_300.
        assertEquals(androidx.core.content.ContextCompat.getColor(context, R.color.neutral_black), divider(0))
        assertEquals(androidx.core.content.ContextCompat.getColor(context, R.color.neutral_gray_300), divider(2))
        // A one-element list is rejected with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { tabs.tabs = listOf(TabItem("Only")) }
    }

    @Test
    fun tabsTakeATapAfterAShorterListReplacesThem() {
        val tabs = Tabs(context).shown()
        tabs.tabs = listOf(TabItem("Menu"), TabItem("Reviews"), TabItem("Info"), TabItem("Map"))
        tap(tabs.getChildAt(3))
        assertEquals(3, tabs.selectedTab)

        // The fourth tab was selected when a list of two comes; a tap on the second selects it.
        tabs.tabs = listOf(TabItem("Menu"), TabItem("Reviews"))
        // After the shorter list, a tap on index 1 still selects it, even though the old selection
        // (index 3) no longer exists.
        tap(tabs.getChildAt(1))
        assertEquals(1, tabs.selectedTab)
        // Only the tapped child reports isSelected.
        assertEquals(listOf(false, true), (0..1).map { tabs.getChildAt(it).isSelected })
    }

    @Test
    fun headerShowsItsTitleAndCallsBackFromItsIcons() {
        // The title is set and the right icon and bag are made visible through attributes;
        // finishInflate runs after the view is attached.
        val header = MatarazzoHeader(context, attrs(
            R.attr.header_title to "Tickets", R.attr.header_rightIcon_visible to "true", R.attr.header_bag_visible to "true",
        )).shown().finishInflate()
        val toolbar = header.findViewById<MaterialToolbar>(R.id.matarazzoHeaderToolbar)
        var back = 0
        var close = 0
        var bag = 0
        header.onBackClicked = { back++ }
        header.onRightIconClicked = { close++ }
        header.onBagIconClicked = { bag++ }

        assertEquals("Tickets", toolbar.title)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.clMatarazzoHeaderClose).visibility)
        tap(header.findViewById<View>(R.id.clMatarazzoHeaderClose))
        tap(header.findViewById<View>(R.id.clMatarazzoHeaderBagContainer))
        // The back button is found as the toolbar's only ImageButton child; single() fails if
        // there is none or more than one.
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single())
        assertEquals(listOf(1, 1, 1), listOf(back, close, bag))
        // With logoOnly set, the toolbar title becomes empty and the logo view is shown.
        header.logoOnly = true
        assertEquals("", toolbar.title.toString())
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.imgMatarazzoHeaderLogo).visibility)
    }

    @Test
    fun topNavBarTakesTheColoursOfItsTypeAndCallsBackFromItsButtons() {
        // The type is given as the string "1", which the next assert shows resolves to
        // TopNavBarType.WHITE.
        val bar = TopNavBar(context, attrs(R.attr.type to "1", R.attr.title to "Events", R.attr.hasBackButton to "true")).shown()
        var back = 0
        var share = 0
        bar.setOnBackClickListener { back++ }
        bar.setOnFirstIconButtonClickListener { share++ }
        // The second argument of the icon becomes the button's content description.
        bar.firstIconButton = TopNavBarIcon(R.drawable.ic_add, "Share")
        fun background() = (bar.findViewById<View>(R.id.header).background as android.graphics.drawable.ColorDrawable).color

        assertEquals(TopNavBarType.WHITE, bar.type)
        assertEquals("Events", bar.findViewById<TextView>(R.id.title).text)
        // The WHITE type paints the header with text_on_color.
        assertEquals(androidx.core.content.ContextCompat.getColor(context, R.color.text_on_color), background())
        tap(bar.findViewById<TertiaryIconButton>(R.id.back_button))
        tap(bar.findViewById<TertiaryIconButton>(R.id.first_button))
        assertEquals(1 to 1, back to share)
        assertEquals("Share", bar.findViewById<View>(R.id.first_button).contentDescription)
        // No second icon was set, so the second button stays GONE.
        assertEquals(View.GONE, bar.findViewById<View>(R.id.second_button).visibility)
        // Scrolled past the offset the bar takes the type asked for; back above it, it turns transparent.
        bar.updateTypeForScroll(scrollY = 300, type = TopNavBarType.BLACK, scrollOffsetSize = 200)
        assertEquals(TopNavBarType.BLACK, bar.type)
        // 100 is below the 200 offset, so the requested BLACK is replaced by TRANSPARENT; 300 was
        // above it, so BLACK applied.
        bar.updateTypeForScroll(scrollY = 100, type = TopNavBarType.BLACK, scrollOffsetSize = 200)
        assertEquals(TopNavBarType.TRANSPARENT, bar.type)
        // On the TRANSPARENT type the back button uses ThemeColor.DARK.
        assertEquals(ThemeColor.DARK, bar.findViewById<TertiaryIconButton>(R.id.back_button).themeColor)
    }

    /**
     * A minimal sheet for the chip to open; binding is made public so the test can read its root,
     * and lazy defers inflation until the first read.
     */
    class ChoiceSheet : BaseBottomSheet<ViewTagChipsBinding>() {
        override val themeColor = ThemeColor.LIGHT
        override val type = SmallTitle("Choose a country")
        public override val binding by lazy { ViewTagChipsBinding.inflate(layoutInflater) }
    }

    @Test
    fun dropdownChipOpensItsBottomSheetWhichClosesFromItsButton() {
        // The theme is set before setup() so the activity is created under the Material theme;
        // AppCompatActivity supplies the supportFragmentManager that the sheet is added to.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val chip = DropdownChip(host)
        host.setContentView(chip)
        chip.smallTitleBottomSheet = ChoiceSheet()
        chip.text = "Country"

        tap(chip.findViewById<View>(R.id.dropdownChipContainer))
        ShadowLooper.idleMainLooper()
        // The cast fails if another fragment type sits under the tag.
        val sheet = host.supportFragmentManager.findFragmentByTag("DROPDOWN_CHIP_TAG") as ChoiceSheet
        val view = sheet.requireView()
        // The SmallTitle text appears in the base sheet's small_title view.
        assertEquals("Choose a country", view.findViewById<TextView>(R.id.small_title).text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.small_title).visibility)
        // The subclass's binding root is placed inside the base sheet's frame_layout.
        assertEquals(sheet.binding.root.parent, view.findViewById<View>(R.id.frame_layout))
        // A second tap while the sheet is open shows no second one.
        tap(chip.findViewById<View>(R.id.dropdownChipContainer))
        ShadowLooper.idleMainLooper()
        // Only one fragment exists after the second tap.
        assertEquals(1, host.supportFragmentManager.fragments.size)

        tap(view.findViewById<TertiaryIconButton>(R.id.close))
        ShadowLooper.idleMainLooper()
        // The sheet's close button removes it: nothing is left under the tag.
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("DROPDOWN_CHIP_TAG"))
        // Clearing the sheet with null is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { chip.smallTitleBottomSheet = null }
    }
}
