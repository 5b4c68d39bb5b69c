package br.com.pelsavio.app

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import android.widget.Scroller
import androidx.test.core.app.ApplicationProvider
import auth.AccountRepository
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.PublicClientApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Modifier

/** Ana signs in on the sign-in stand-in through the sign-in page's own callback, which stores her account. */
internal fun signIn(): AccountRepository {
    val viewModel = GlobalContext.get().get<AuthenticationViewModel>()
    val accounts = viewModel.authBusiness as AccountRepository
    runBlocking { accounts.clientApp.awaitInitialization() }
    System.setProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY, "ana@example.com")
    try {
        accounts.clientApp.acquireToken(AcquireTokenParameters.Builder().withCallback(viewModel.stateHolder).build())
        shadowOf(Looper.getMainLooper()).idle()
    } finally {
        System.clearProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY)
    }
    return accounts
}

/** Starts the launcher's activity (the splash) and returns the screen it opens. */
internal fun launch(): Intent {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    assertEquals(SplashActivity::class.java.name, intent.component?.className)
    return opens(intent)
}

/** Starts the intent's activity and returns the screen it opens. */
internal fun opens(intent: Intent): Intent {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<out Activity>
    return opened(Robolectric.buildActivity(type, intent).setup().get())
}

/** The next screen that the activity opens. */
internal fun opened(activity: Activity): Intent {
    var next: Intent? = null
    waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The screen of [type] that [activity] opens, started; home's tutorial, started when its feed comes, may come between. */
internal fun <T : Activity> next(activity: Activity, type: Class<T>): T {
    var screen: Intent? = null
    waitFor {
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            ?.also { screen = it } != null
    }
    return Robolectric.buildActivity(type, screen).setup().get()
}

/** Runs the main thread until [done], for up to [seconds] (thirty by default: a machine of two cores is slow to start a screen). */
internal fun waitFor(seconds: Int = 30, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1_000L
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("the screen did not go on (waiting at ${Throwable().stackTrace.drop(1).first { !it.className.startsWith("kotlin") }})")
}

/**
 * Taps [view] as a finger would: it must be shown, enabled, at least 1 px each way and on the screen (scrolled into
 * sight as a user would); a touch down and up at its centre goes to its window, so the view under the finger takes
 * it. Then the main thread runs.
 */
internal fun tap(view: View) {
    // A finger comes at least a frame after the screen changed, once it is laid out again and has stopped moving.
    settle(view)
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
    if (!view.isShown) throw AssertionError("$name is not shown")
    if (!view.isEnabled) throw AssertionError("$name is disabled")
    if (view.width < 1 || view.height < 1) throw AssertionError("$name is ${view.width}x${view.height} px")
    // A user scrolls a view below the fold into sight first (a collapsing header moves away on the next frame's layout).
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    settle(view)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val window = view.rootView
    if (x >= window.width || y >= window.height) {
        throw AssertionError("$name is off the screen, at ${at.toList()} of ${window.width}x${window.height}")
    }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // The view runs the click it posted (on the next frame where frames follow the clock).
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
}

/**
 * Drags [view] (a list or scroll view) up from near its bottom to near its top, as a finger does, once a frame has
 * let it settle, and again until it goes no further (a list that loads more pages grows as it goes).
 */
internal fun swipeToEnd(view: View) {
    repeat(100) {
        settle(view)
        if (!view.canScrollVertically(1)) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val down = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = at[1] + view.height * (0.8f - 0.6f * step / 10)
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
    }
}

/** Where the view's top is in its window. */
internal fun View.screenY(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

/** Where the view's start (left) is in its window. */
internal fun View.screenX(): Int = IntArray(2).also { getLocationInWindow(it) }[0]

/**
 * Runs frames of 16 ms until the scroll views above [view] have stopped. A device's frame runs the window's pre-draw
 * listeners (there a field just typed into brings its cursor into sight, by a smooth scroll) and draws it, and drawing
 * moves a scroll's animation on (computeScroll). Nothing draws here, and a view never drawn schedules no frame when it
 * changes, so each frame does both itself: else the cursor's scroll came after the tap's own scroll, or never ended, and
 * a touch on a scroll view that still scrolls only stops it (the first tap on a Save below a typed field was lost).
 */
private fun settle(view: View) {
    val above = generateSequence(view.parent as? View) { it.parent as? View }.toList()
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        view.viewTreeObserver.dispatchOnPreDraw()
        if (above.none { it.scrolling() }) return
        above.forEach(View::computeScroll)
    }
}

/** Whether this view runs a scroll's animation: a scroller it scrolls by (ScrollView's, NestedScrollView's) has not finished. */
private fun View.scrolling(): Boolean = generateSequence<Class<*>>(javaClass) { it.superclass }
    .flatMap { it.declaredFields.asSequence() }
    .filter { it.type == OverScroller::class.java || it.type == Scroller::class.java }
    .any { field ->
        field.isAccessible = true
        when (val scroller = field.get(this)) {
            is OverScroller -> !scroller.isFinished
            is Scroller -> !scroller.isFinished
            else -> false
        }
    }

/**
 * Applies the app's chosen language (the per-app locale that AppCompatDelegate hands the system) to its screens, as a
 * device does: Robolectric keeps it out of the configuration. The screens started next take it, and [screen], given
 * another language (its last configuration), is recreated in it as on a configuration change.
 */
internal fun applyAppLocales(screen: ActivityController<out Activity>) {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val locale = context.getSystemService(LocaleManager::class.java).applicationLocales[0] ?: return
    if (locale != context.resources.configuration.locales[0]) {
        RuntimeEnvironment.setQualifiers("+${locale.language}" + if (locale.country.isEmpty()) "" else "-r${locale.country}")
    }
    if (locale != ReflectionHelpers.getField<Configuration>(screen.get(), "mCurrentConfig").locales[0]) {
        screen.configurationChange().visible()
    }
}

/**
 * Starts the content providers the manifest declares, as a device does when the app's process starts (ML Kit
 * sets itself up in one); Robolectric makes a provider only when something first asks for it. Each test's
 * application is a new process, so ML Kit's context, which sits in a static that outlives a test here, starts anew.
 */
internal fun startProviders() {
    MlKitContext::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == MlKitContext::class.java }
        .forEach { it.isAccessible = true; it.set(null, null) }
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
    providers.forEach { context.contentResolver.acquireContentProviderClient(it.authority)?.close() }
}
