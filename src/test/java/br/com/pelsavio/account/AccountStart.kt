package br.com.pelsavio.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.account.ui.account.ProfileAccountFragment
import br.com.pelsavio.app.fetchTemplate
import br.com.pelsavio.app.launch
import br.com.pelsavio.app.opened
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.tutorial.HomeTutorialActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The account screens as a user reaches them from the app's start (VenueApplication): Ana signed in, home, and the
 * screens each tap opens, started in turn; a screen that finishes hands its result back to the one that opened it.
 */
internal object AccountStart {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Fetches [template] (remote-config values) as the start's remote-config work does, then signs in and opens home. */
    fun home(template: String? = null): HomeActivity {
        template?.let { fetchTemplate(it) }
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()
        // A first start shows the home tutorial, which a tap closes.
        val (tutorial, request) = next<HomeTutorialActivity>(home)
        tap(tutorial.binding.root)
        back(tutorial, home, request)
        return home
    }

    /** Home's Profile tab, on its Account page. */
    fun profile(template: String? = null): ProfileAccountFragment {
        val home = home(template)
        val tab = home.getString(R.string.mt_home_bottom_navigation_profile_tab_options)
        waitFor { home.textView(tab) != null }
        tap(home.textView(tab)!!)
        var account: ProfileAccountFragment? = null
        waitFor { home.supportFragmentManager.all().filterIsInstance<ProfileAccountFragment>().firstOrNull { it.view?.isShown == true }?.also { account = it } != null }
        return account!!
    }

    /** The screen that [from] opens next, started, and the intent that opened it. */
    fun <T : Activity> next(from: Activity): Pair<T, Intent> {
        val intent = opened(from)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get() to intent
    }

    /** Hands [screen]'s result, once it finishes, back to [to], which opened it with [intent]. */
    fun back(screen: Activity, to: Activity, intent: Intent) {
        waitFor { screen.isFinishing }
        shadowOf(to).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown dialog fragment of [type] on [activity]. */
    fun <T : DialogFragment> dialog(activity: FragmentActivity, type: Class<T>): T {
        var found: T? = null
        waitFor { activity.supportFragmentManager.all().filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }?.also { found = it } != null }
        return found!!
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
}

/** The shown text view that reads [text] in this screen's window. */
internal fun Activity.textView(text: String): TextView? = window.decorView.textView(text)

internal fun View.textView(text: String): TextView? {
    if (this is TextView && this.text.toString() == text && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).textView(text)?.let { return it }
    return null
}
