package br.com.pelsavio.ui.community

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.launch
import br.com.pelsavio.app.opens
import br.com.pelsavio.app.screenY
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.swipeToEnd
import br.com.pelsavio.app.tap
import br.com.pelsavio.communities.R
import br.com.pelsavio.home.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.waitFor

/* The communities from the app's start, as a signed-in user reaches them. */

/** The home screen after the start, on its communities tab (tapped in the bottom bar). */
internal fun communitiesTab(): HomeActivity {
    signIn()
    val home = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()
    // The bar selects the home tab (hiding its title) once laid out; then another tab can be tapped.
    waitFor { !home.window.decorView.showsNow("Home") }
    tap(home.shows("Communities"))
    // The bar changes tab once its indicator's animation has had frames; a tap that was lost (the item's label, which
    // the chosen tab hides, still shows) is tapped again, as a user would.
    waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        home.window.decorView.find("Communities")?.let { tap(it) } == null
    }
    return home
}

/** The home screen that a link opened from outside leads to, through the splash (the manifest takes the link). */
internal fun openLink(link: String): HomeActivity {
    signIn()
    val context = ApplicationProvider.getApplicationContext<Context>()
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
    view.setClassName(context, context.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
    return Robolectric.buildActivity(HomeActivity::class.java, opens(view)).setup().get()
}

/** Scrolls [list] to its end as a finger would, until [text] shows there; its row then ends above home's bottom bar. */
internal fun HomeActivity.scrollToEnd(list: RecyclerView, text: String) {
    waitFor { swipeToEnd(list); window.decorView.showsNow(text) }
    val row = shows(text).parent as View
    val bar = findViewById<View>(R.id.bottom_navigation_view)
    assertTrue("$text's row ends at ${row.screenY() + row.height}, the bar starts at ${bar.screenY()}", row.screenY() + row.height <= bar.screenY())
}

/** The shown view with [text], once the screen shows it. */
internal fun HomeActivity.shows(text: String): TextView = window.decorView.shows(text)

internal fun View.shows(text: String): TextView {
    var found: TextView? = null
    runCatching { waitFor { find(text)?.also { found = it } != null } }
    return found ?: throw AssertionError("\"$text\" is not shown; the screen shows ${texts()}")
}

private fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf("$text")
    this is ViewGroup -> children.flatMap { it.texts() }.filter { it.isNotEmpty() }.toList()
    else -> emptyList()
}

/** The fragment of type [T] that the screen holds, at any depth, once it holds one. */
internal inline fun <reified T : Fragment> FragmentActivity.holds(): T {
    var found: T? = null
    waitFor { supportFragmentManager.all().filterIsInstance<T>().firstOrNull()?.also { found = it } != null }
    return found!!
}

internal fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The views read down the screen in the order given: each one's top is at or below the one's before it (beside it on its row). */
internal fun assertReadDown(vararg views: View) {
    val tops = views.map { it.screenY() }
    assertEquals(tops.sorted(), tops)
}

/** Whether the screen shows [text] now. */
internal fun View.showsNow(text: String): Boolean = find(text) != null

private fun View.find(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.find(text) }
    else -> null
}
