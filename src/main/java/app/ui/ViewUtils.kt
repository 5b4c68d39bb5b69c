package app.ui

import android.view.View
import java.util.Locale
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

val US_LOCALE: Locale = Locale.US

fun ViewBinding.setVisible(isVisible: Boolean) {
    root.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setAsButton() {
    // The label is empty, so the delegate takes its id-only branch for action 16.
    val actionText = ""
    val customAction: AccessibilityDelegateCompat = ButtonAccessibilityDelegate(true, actionText)
    ViewCompat.setAccessibilityDelegate(this, customAction)
}

fun View.setOnClick(block: () -> Unit) {
    setOnClickListener { block() }
}

/**
 * The helpers above for callers that name them through ViewUtils.
 */
object ViewUtils {
    val US_LOCALE: Locale get() = app.ui.US_LOCALE

    /** Clicks closer than this to the last handled one are dropped by the safe listeners. */
    private const val SAFE_CLICK_INTERVAL_MS = 1_000L

    fun setVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setVisible(binding: ViewBinding, isVisible: Boolean) = binding.setVisible(isVisible)

    fun setAsButton(view: View) = view.setAsButton()

    fun setOnClick(view: View, block: () -> Any?) = view.setOnClickListener { block() }

    fun setOnClickAction(view: View, block: () -> Unit) = view.setOnClick(block)

    fun setOnSafeClickListener(view: View, block: () -> Unit) = setSafeOnClickListener(view, block)

    /** Runs block on a click, unless the last handled click was less than a second ago. */
    fun setSafeOnClickListener(view: View, block: () -> Unit) {
        var lastClick: Long? = null
        view.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (lastClick.let { it == null || now - it >= SAFE_CLICK_INTERVAL_MS }) {
                lastClick = now
                block()
            }
        }
    }
}
