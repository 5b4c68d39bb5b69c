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
import android.widget.TextView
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
 * view's text), tapped on the screen in front. The texts of the last screen are printed and it is saved to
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
        for (id in clicks) {
            val activity = front.get()
            val viewId = activity.resources.getIdentifier(id.trim(), "id", context.packageName)
            // A name that is no view id is a view's text (the bottom bar's items have no ids). As with a touch, the
            // first clickable one of the view and its parents takes the click.
            var view = if (viewId != 0) activity.findViewById<View>(viewId) else withText(activity.window.decorView, id.trim())
            view ?: throw AssertionError("no view with the id or text $id")
            while (!view!!.isClickable && view.parent is View) view = view.parent as View
            println("click $id on ${activity.javaClass.simpleName}")
            view.performClick()
            front = follow(front)
        }
        val activity = front.get()
        println("screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        dump(root, 1)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/app.png").absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out (${root.width}x${root.height})")
    }

    /** The screens that opened the ones in front of them, kept from one click to the next. */
    private val callers = ArrayDeque<Pair<ActivityController<out Activity>, Intent>>()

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
     * Lets the screen in front run, then starts whatever it opened, until one stays in front. A screen that
     * finishes hands its result back to the screen that opened it, which then carries on.
     */
    private fun follow(controller: ActivityController<out Activity>): ActivityController<out Activity> {
        var front = controller
        repeat(20) {
            idle()
            val activity = front.get()
            val next = shadowOf(activity).nextStartedActivity
            if (next == null) {
                if (!activity.isFinishing || callers.isEmpty()) return front
                val (caller, request) = callers.removeLast()
                println("back to ${caller.get().javaClass.simpleName} (result ${shadowOf(activity).resultCode})")
                shadowOf(caller.get()).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                front = caller
                return@repeat
            }
            if (next.component == null && context.packageManager.resolveActivity(next, 0) == null) {
                if (next.action != Intent.ACTION_VIEW) {
                    // No screen of this host takes it (the system's permission dialog): it stays unanswered.
                    println("not handled here: ${next.action}")
                    return@repeat
                }
                println("opens outside the app: ${next.action} ${next.dataString ?: ""}")
                return front
            }
            dump(activity.window.decorView, 1)
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) callers.clear()
            if (!activity.isFinishing) callers.addLast(front to next)
            front = start(next)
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

    private fun idle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun withText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + ": " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
