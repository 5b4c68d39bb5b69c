package br.com.pelsavio.core.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import event.dispatch.EventDispatcher
import org.koin.android.ext.android.inject

/**
 * Base for activities whose content comes from a view binding and that may block screen capture.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private val analyticsTracker: EventDispatcher by inject()

    abstract val binding: VB
    abstract fun isSecureScreen(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        if (isSecureScreen()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // binding is read only after super.onCreate, so a subclass may inflate it lazily here.
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, including returns from other screens.
        analyticsTracker.dispatchSerialized("")
    }

    /** Hands each value of [liveData] to [block] while the activity is started. */
    @JvmName("observeWith")
    fun <T> observe(liveData: LiveData<T>, block: (T) -> Any?) {
        liveData.observe(this, Observer { block(it) })
    }

    fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        // Observation is tied to this activity's lifecycle, so updates stop once it is destroyed.
        this.observe(this@BaseActivity, Observer { block(it) })
    }

    /**
     * Configure the status bar color and appearance.
     * @param colorRes The color to set as the status bar color.
     * @param isLightIcons Whether the status bar uses the light appearance (dark icons).
     */
    fun applyStatusBarStyle(@ColorInt colorRes: Int, isLightIcons: Boolean) {
        val window = this.window
        // The status bar colour takes effect only while the window draws system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorRes

        val view = window.decorView
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = isLightIcons
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
