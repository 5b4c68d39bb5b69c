/*
 * Adjusts a view's accessibility node so it can be announced as a Button when isButton is set.
 * Both paths add the click action, and it carries actionLabel as its label only when that label is
 * not blank.
 */
package app.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

class ButtonAccessibilityDelegate(private val isButton: Boolean, private val actionLabel: String) :
    AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The base setup runs first, so these changes extend the default node info rather than
        // replace it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (isButton)
            info.className = "android.widget.Button"
        // 16 is the click action id
        if (actionLabel.isNotBlank())info.addAction(
            AccessibilityActionCompat(
                16, actionLabel
            )
        )
        else info.addAction(16)
    }
}
