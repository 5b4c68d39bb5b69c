package br.com.pelsavio.components

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.bottomnav.BottomNavigationItem
import br.com.pelsavio.components.bottomnavigation.BottomNavigation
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
    private val context: Context =
        ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val root = FrameLayout(context).also { activity.setContentView(it) }

    private fun <T : View> T.shown(): T = apply { root.addView(this); ShadowLooper.idleMainLooper() }

    @Test
    fun bottomNavigationSelectsTheTappedItemAndCallsBackOnceTheIndicatorArrives() {
        val nav = BottomNavigation(context).shown()
        val items = listOf("Home", "Explore", "Profile").mapIndexed { i, text ->
            BottomNavigationItem(R.drawable.ic_add, text, 100 + i, true)
        }
        val clicks = mutableListOf<Pair<Int, Int?>>()
        nav.setOnItemClickListener { index, item -> clicks += index to item?.itemID }

        nav.rebuild(items = items.toSet(), currentActiveIndex = 1)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val views = nav.findViewById<LinearLayout>(R.id.bottom_navigation_container)
        fun label(i: Int) = views.getChildAt(i).findViewById<TextView>(R.id.item_text)
        // The selection made after a rebuild is not a user's tap. The selected item hides its label.
        assertEquals(View.INVISIBLE, label(1).visibility)
        assertEquals("Selected Explore, tab 2 of 3", views.getChildAt(1).contentDescription)
        assertEquals(emptyList<Pair<Int, Int?>>(), clicks)

        views.getChildAt(2).performClick()
        assertEquals(emptyList<Pair<Int, Int?>>(), clicks)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf(2 to 102), clicks)
        assertEquals("Selected Profile, tab 3 of 3", views.getChildAt(2).contentDescription)
        assertEquals(" Explore, tab 2 of 3", views.getChildAt(1).contentDescription)
        assertEquals(View.INVISIBLE, label(2).visibility)
        assertEquals(View.VISIBLE, label(1).visibility)
    }
}
