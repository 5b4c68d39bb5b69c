/*
 * Handles touches on one tab item view. Disabled tabs and the currently selected tab ignore
 * touches. Otherwise, a press redraws the tab in its holding state through Tabs.bindTab. Release
 * redraws it normally and clicks the root view, while cancel only restores the normal look.
 */
package tabs

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.pelsavio.components.databinding.ViewTabsItemBinding
import br.com.pelsavio.components.tabs.Tabs

internal class TabTouchListener(
    private val tabItem: TabItem,
    private val tabs: Tabs,
    private val position: Int,
    private val binding: ViewTabsItemBinding,
    private val root: ConstraintLayout,
) : View.OnTouchListener {
    // Shows the holding state while pressed and clicks the tab on release.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        // Returning false leaves the event unconsumed, so the tab shows no holding state.
        if (!tabItem.enabled || position == tabs.selectedTab) {
            return false
        }
        // Consuming ACTION_DOWN is what keeps the later UP or CANCEL events coming to this
        // listener.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                tabs.bindTab(binding, position, tabItem, true)
                true
            }
            MotionEvent.ACTION_UP -> {
                tabs.bindTab(binding, position, tabItem, false)
                // Because the touch is consumed here, the view's own click handling does not run,
                // so the click is fired explicitly.
                root.performClick()
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                tabs.bindTab(binding, position, tabItem, false)
                true
            }
            else -> false
        }
    }
}
