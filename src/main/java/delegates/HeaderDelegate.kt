package delegates

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.accordion.AccordionView

/**
 * Reads an AccordionView's header as a button that says whether the content is expanded.
 * kind is stored but never read by this class.
 */
class HeaderDelegate(
    val kind: Int,
    private val accordion: AccordionView,
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.name
        info.stateDescription = host.resources.getString(
            if (accordion.expanded) R.string.accordion_expanded_content_description
            else R.string.accordion_collapsed_content_description
        )
    }
}
