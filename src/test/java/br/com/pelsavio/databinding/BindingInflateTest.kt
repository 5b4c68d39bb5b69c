package br.com.pelsavio.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.R
import br.com.pelsavio.app.VenueApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.io.File

/**
 * Every view-binding class in the build inflates its layout through its own static inflate in the
 * app's theme: the layout exists, holds each view the binding looks up under its id and bound type,
 * and has the root type the binding returns. The app's own Application runs, so views that take their
 * dependencies from Koin find them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class BindingInflateTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun everyBindingInflatesItsLayout() {
        // Self-restarting animations (the loading layouts) would run forever on an unpaused Choreographer.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val bindings = bindingClasses()
        assertTrue("binding classes found: ${bindings.size}", bindings.size > 100)
        val failures = bindings.mapNotNull { cls ->
            try {
                // A new activity in the app's theme for each: its inflater is the one screens use, and a
                // fragment container that names a fragment adds it to that activity's fragment manager.
                val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
                controller.get().setTheme(R.style.Theme_App)
                val context = controller.create().get()
                val inflater = context.layoutInflater
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                binding.root
                null
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                "${cls.name}: $cause"
            }
        }
        assertTrue("${failures.size} of ${bindings.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The compiled *Binding classes of the app's databinding packages (what the build holds). */
    private fun bindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        return loader.getResources("br/com/pelsavio").toList()
            .filter { it.protocol == "file" }
            .flatMap { url ->
                val root = File(url.toURI()).parentFile.parentFile.parentFile
                File(url.toURI()).walk()
                    .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
                    .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                    .toList()
            }
            .distinct().sorted()
            .map { Class.forName(it, false, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }
}
