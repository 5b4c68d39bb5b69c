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

/** What callers name as ViewUtils' members. */
object ViewUtils {
    @JvmField
    val US_LOCALE: Locale = Locale.US
}
