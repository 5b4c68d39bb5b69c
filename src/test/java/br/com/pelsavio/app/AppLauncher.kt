package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule
import java.io.File
import java.time.Duration

/**
 * Starts the program: not matched by Surefire's default includes, so run it on demand:
 *   mvn -q test -Dtest=AppLauncher [-Dsignin.account=ana@example.com] [-Dlauncher.link=<a link the manifest's intent filter takes>]
 *       [-Dlauncher.clicks=welcome_screen_login_button,...]
 * The backend stand-in starts and the app is pointed at it; Robolectric boots the Application the manifest
 * names (VenueApplication, set for this package in robolectric.properties) and the work its start enqueues
 * (the remote-config fetch) finishes, as before a launch that follows the fetch; the manifest's launcher activity
 * (or, with launcher.link, the activity that takes the link) starts, and every screen the app opens next is
 * started in turn, and the texts of each are printed as it hands on. Each click names a view id (or else a
 * view's text, or a picture's label such as a top bar's "Navigate up") in the front window (a dialog or sheet, else
 * the screen), tapped as a finger would: a view that does not show, is disabled or has no size ends the run. `fieldId=text` taps the field and types the text into it; `swipe:listId` drags that list or scroll view up to its end; `back` presses the device's back key. The texts of the last screen are printed and it is saved to
 * target/screenshots/app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun run() {
        // The manifest's content providers, as the process start makes them (ML Kit sets itself up in one).
        startProviders()
        // Frames follow the clock (see idle), so a loading animation that restarts itself does not run forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val link = System.getProperty("launcher.link")
        val first = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }
        finishStartWork()
        var front = follow(start(first))
        val clicks = System.getProperty("launcher.clicks")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        for (click in clicks) {
            val activity = front.get()
            if (click.trim() == "back") {
                // The device's back key, as a user presses it on a screen that has no back arrow.
                println("back on ${activity.javaClass.simpleName}")
                (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                front = follow(front)
                continue
            }
            val (id, typed) = click.trim().removePrefix("swipe:").split('=', limit = 2).let { it[0] to it.getOrNull(1) }
            // The front window first: a dialog or bottom sheet that the screen opened, else the screen itself.
            val view = windows(activity).firstNotNullOfOrNull { root ->
                // getIdentifier takes a number for the id itself, so a number is a view's text (a calendar's day).
                val viewId = if (id.all(Char::isDigit)) 0 else activity.resources.getIdentifier(id, "id", context.packageName)
                // A name that is no view id is a view's text (the bottom bar's items have no ids), else the label
                // that a picture's button shows to accessibility (a top bar's back arrow: "Navigate up").
                if (viewId != 0) root.findViewById<View>(viewId) else withText(root, id) ?: withText(root, id, described = true)
            } ?: throw AssertionError("no view with the id or text $id on ${activity.javaClass.simpleName}")
            if (click.trim().startsWith("swipe:")) {
                println("swipe $id to its end on ${activity.javaClass.simpleName}")
                swipeToEnd(view)
                front = follow(front)
                continue
            }
            println("${if (typed == null) "click" else "type into"} $id on ${activity.javaClass.simpleName}")
            // As with a finger, the view under the touch takes it: only a view that shows, is enabled and has a size.
            try {
                tap(view)
            } catch (e: NullPointerException) {
                // A screen that recreates itself (the language screen): Robolectric's recreate() asks for the new
                // window before a frame has laid it out, and frames here follow the clock. Let one come, then focus it.
                if (e.stackTrace.none { it.methodName == "recreate" }) throw e
                idle()
                front.windowFocusChanged(true)
            }
            applyAppLocales(front)
            if (typed != null) {
                val field = view as? EditText ?: editTextIn(view) ?: throw AssertionError("$id holds no text field")
                typed.forEach { field.text.insert(field.selectionEnd.coerceAtLeast(0), it.toString()) }
            }
            front = follow(front)
        }
        val activity = front.get()
        println("screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        // The front window's texts (a sheet or dialog the screen left open, else the screen); the picture holds them all.
        dump(windows(activity).first(), 1)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        windows(activity).asReversed().forEach { it.draw(Canvas(bitmap)) }
        val out = File("target/screenshots/app.png").absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out (${root.width}x${root.height})")
    }

    /**
     * The screens below the one in front, kept from one click to the next: each with the request that opened the next
     * one and the screen that made it, which gets its result.
     */
    private val callers = ArrayDeque<Triple<ActivityController<out Activity>, Intent, ActivityController<out Activity>>>()

    private fun start(intent: Intent): ActivityController<out Activity> {
        val component = intent.component ?: context.packageManager.resolveActivity(intent, 0)!!.activityInfo.let {
            android.content.ComponentName(it.packageName, it.name)
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        println("start ${type.simpleName} ${intent.dataString ?: ""}")
        return Robolectric.buildActivity(type, intent.setComponent(component)).setup()
    }

    /**
     * Lets the screen in front run, then starts whatever it opened, until one stays in front. Screens started together
     * open in the order they were started (Robolectric hands the newest first), so the last one is in front. A screen
     * that finishes hands its result back to the screen that opened it, and the one below it carries on.
     */
    private fun follow(controller: ActivityController<out Activity>): ActivityController<out Activity> {
        var front = controller
        repeat(20) {
            idle()
            val opener = front
            val activity = opener.get()
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()
            if (started.isEmpty()) {
                if (!activity.isFinishing || callers.isEmpty()) return front
                val (below, request, caller) = callers.removeLast()
                println("back to ${below.get().javaClass.simpleName} (result ${shadowOf(activity).resultCode})")
                opener.pause()
                shadowOf(caller.get()).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                // The screen below comes back to the front, and the finished one goes.
                below.restart()
                if (!(below.get() as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) below.start()
                below.resume()
                applyAppLocales(below)
                opener.stop().destroy()
                front = below
                return@repeat
            }
            for (next in started) {
                if (next.component == null && context.packageManager.resolveActivity(next, 0) == null) {
                    if (next.action != Intent.ACTION_VIEW) {
                        // No screen of this host takes it (the system's permission dialog): it stays unanswered.
                        println("not handled here: ${next.action}")
                        continue
                    }
                    println("opens outside the app: ${next.action} ${next.dataString ?: ""}")
                    return front
                }
                if (front === opener) dump(activity.window.decorView, 1)
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                    callers.forEach { (screen) -> screen.pause().stop().destroy() }
                    callers.clear()
                }
                // As on a device, the screen that stays below pauses while the next one comes up, then stops; one
                // that finished goes.
                val below = front
                below.pause()
                front = start(next)
                if (below.get().isFinishing) {
                    below.stop().destroy()
                } else {
                    below.stop()
                    callers.addLast(Triple(below, next, opener))
                }
            }
        }
        return front
    }

    private fun finishStartWork() {
        val work = WorkManager.getInstance(context)
        val pending = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
        val deadline = System.currentTimeMillis() + 30_000
        while (work.getWorkInfos(pending).get().isNotEmpty() && System.currentTimeMillis() < deadline) idle()
        idle()
    }

    /** Lets the screens run for about a second, or until one of them starts another screen. */
    private fun idle() {
        val application = shadowOf(context as android.app.Application)
        repeat(50) {
            if (application.peekNextStartedActivity() != null) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The windows of the screen in front, the newest first: its dialogs and sheets, then the screen itself. */
    private fun windows(activity: Activity): List<View> {
        val all = WindowManagerGlobal.getInstance().windowViews
        val decor = activity.window.decorView
        return all.drop(all.indexOf(decor) + 1).filter { it.isShown }.asReversed() + decor
    }

    private fun editTextIn(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editTextIn(view.getChildAt(it)) }
        else -> null
    }

    private fun withText(view: View, text: String, described: Boolean = false): View? {
        if (view.visibility != View.VISIBLE) return null
        if (described && view.contentDescription?.toString() == text) return view
        if (!described && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text, described)?.let { return it }
        return null
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + ": " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
