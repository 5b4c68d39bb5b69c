package app.ui

import android.view.View
import java.util.Locale
import k0.b_2
import k0.g0_2
import l2.a_2

val US_LOCALE: Locale = Locale.US

fun a_2.setVisible(isVisible: Boolean) {
    root.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setAsButton() {
    // The label is empty, so the delegate takes its id-only branch for action 16.
    val actionText = ""
    val customAction: b_2 = ButtonAccessibilityDelegate(true, actionText)
    g0_2.m(this, customAction)
}

fun View.setOnClick(block: () -> Unit) {
    setOnClickListener { block() }
}
