/*
 * Adapts accessibility for four kinds of layout through one delegate, chosen by kind: a drawer, a
 * sliding pane, a payment list item and a selectable list item. The constructors fill source and
 * target differently. The drawer and pane constructors store the layout as source and a scratch
 * Rect as target. The list-item constructor stores the view binding as source and the item view as
 * target. Each override switches on kind and casts source and target to the types that kind
 * implies, so kind and the constructor arguments must agree.
 */
package communities.accessibility

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.viewbinding.ViewBinding

import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewListItemPaymentBinding
import br.com.pelsavio.components.databinding.ViewListItemSelectableBinding
import br.com.pelsavio.components.listitem.ListItemPayment
import br.com.pelsavio.components.listitem.ListItemPaymentItemType
import br.com.pelsavio.components.listitem.ListItemSelectable

class LayoutAccessibilityDelegate : AccessibilityDelegateCompat {

    /**
     * For the drawer and pane kinds this is the layout itself; for list items it is the view
     * binding whose inner item view's clickability is checked.
     */
    val source: Any
    /**
     * For the pane kind this is a Rect reused to copy screen bounds, and the drawer kind never
     * reads it; for list items it is the item view whose enabled state and resources are read.
     */
    val target: Any

    // 0 = drawer, 1 = sliding pane, 2 = payment list item, otherwise selectable list item
    val kind: Int

    constructor(drawerLayout: DrawerLayout) : super() {
        kind = 0
        source = drawerLayout
        target = Rect()
    }

    constructor(slidingPaneLayout: SlidingPaneLayout) : super() {
        kind = 1
        source = slidingPaneLayout
        target = Rect()
    }

    /**
     * The value 2 selects the payment branch of onInitializeAccessibilityNodeInfo, which expects a
     * ListItemPayment with a ViewListItemPaymentBinding; any other value there expects a
     * ListItemSelectable with a ViewListItemSelectableBinding.
     */
    constructor(constraintLayout: ConstraintLayout, constraintHelper: ViewBinding, i: Int) : super() {
        kind = i
        target = constraintLayout
        source = constraintHelper
    }


    override fun dispatchPopulateAccessibilityEvent(
        host: View,
        event: AccessibilityEvent
    ): Boolean {
        return when (kind) {
            0 -> {
                // Only window-state changes are handled here: the event text gets the open
                // drawer's title, and true is returned without calling super, so the children's
                // text is not added.
                if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    super.dispatchPopulateAccessibilityEvent(host, event)
                } else {
                    val drawerText: MutableList<CharSequence?> = event.text
                    val drawerView: View? =
                        (source as DrawerLayout).children.firstOrNull { (it.layoutParams as DrawerLayout.LayoutParams).gravity != Gravity.NO_GRAVITY && source.isDrawerVisible(it) }
                    if (drawerView != null) {
                        // Resolves relative gravity against the layout direction, e.g. START in a
                        // right-to-left layout becomes RIGHT, and that edge's title is added if
                        // one is set.
                        val drawerGravity: Int = Gravity.getAbsoluteGravity((drawerView.layoutParams as DrawerLayout.LayoutParams).gravity, source.layoutDirection)
                        source.getDrawerTitle(drawerGravity)?.let { drawerText.add(it) }
                    }
                    true
                }
            }
            else -> super.dispatchPopulateAccessibilityEvent(host, event)
        }
    }


    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        when (kind) {
            0 -> {
                super.onInitializeAccessibilityEvent(host, event)
                event.className = DrawerLayout::class.java.name
            }
            1 -> {
                super.onInitializeAccessibilityEvent(host, event)
                event.className = SlidingPaneLayout::class.java.name
            }
            else -> {
                super.onInitializeAccessibilityEvent(host, event)
            }
        }
    }


    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        when (kind) {
            0 -> {
                // The flags are set on the unwrapped node after super so they override its values;
                // clearing focus and removing both focus actions keeps the drawer container from
                // being offered as a focus stop.
                val accessibilityNodeInfo = info.unwrap()
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = DrawerLayout::class.java.name
                accessibilityNodeInfo.isFocusable = false
                accessibilityNodeInfo.isFocused = false
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS)
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_FOCUS)
            }
            1 -> {
                // Super fills a copy rather than info, so only the fields copied below and the
                // children added by the loop reach info.
                val targetInfo = AccessibilityNodeInfo.obtain(info.unwrap())
                super.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(targetInfo))
                val tempRect = target as Rect
                targetInfo.getBoundsInScreen(tempRect)
                info.unwrap().setBoundsInScreen(tempRect)
                info.unwrap().isVisibleToUser = targetInfo.isVisibleToUser
                info.unwrap().packageName = targetInfo.packageName
                info.className = targetInfo.className
                info.contentDescription = targetInfo.contentDescription
                info.unwrap().isEnabled = targetInfo.isEnabled
                info.unwrap().isClickable = targetInfo.isClickable
                info.unwrap().isFocusable = targetInfo.isFocusable
                info.unwrap().isFocused = targetInfo.isFocused
                info.unwrap().isAccessibilityFocused = targetInfo.isAccessibilityFocused
                info.unwrap().isSelected = targetInfo.isSelected
                info.unwrap().isLongClickable = targetInfo.isLongClickable
                info.addAction(targetInfo.actions)
                info.unwrap().movementGranularities = targetInfo.movementGranularities
                // Overrides the class name copied a few lines above.
                info.className = SlidingPaneLayout::class.java.name
                // Points the node at host and its accessibility parent, since the copied node's
                // identity is not carried over.
                info.setSource(host)
                val accessibilityParent = host.parentForAccessibility
                if (accessibilityParent is View) {
                    info.setParent(accessibilityParent)
                }
                val paneLayout = source as SlidingPaneLayout
                for (i in 0 until paneLayout.childCount) {
                    val child: View = paneLayout.getChildAt(i)
                    // Example: a slideable, closed layout with two children skips child 0 and
                    // lists child 1 only if it is VISIBLE; when the layout is open or not
                    // slideable, every visible child is listed.
                    if (!(source as SlidingPaneLayout).isDimmedPane(child)) {
                        if (child.visibility == View.VISIBLE) {
                            // Each listed child is marked important so services expose it as a
                            // node.
                            child.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            info.addChild(child)
                        }
                    }
                }
            }
            2 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val listItemPayment = target as ListItemPayment
                // The labelled click action is added only when the item is enabled, its bound view
                // is clickable and it is shown as a radio button; the label replaces the action's
                // default spoken name.
                if (listItemPayment.isEnabled() &&
                    (source as ViewListItemPaymentBinding).listItemPayment.isClickable() &&
                    listItemPayment.paymentItemType == ListItemPaymentItemType.RADIO_BUTTON
                ) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            listItemPayment.resources.getString(R.string.general_click)
                        )
                    )
                }
            }
            else -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val listItemSelectable = target as ListItemSelectable
                // Same rule as the payment item but without a type check.
                if (listItemSelectable.isEnabled() &&
                    (source as ViewListItemSelectableBinding).listItemSelectable.isClickable()
                ) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            listItemSelectable.resources.getString(R.string.general_click)
                        )
                    )
                }
            }
        }
    }


    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        return when (kind) {
            0 -> {
                super.onRequestSendAccessibilityEvent(host, child, event)
            }
            1 -> {
                // Events from the dimmed pane are dropped by returning false, so a closed
                // slideable layout does not announce its covered first pane.
                if (!(source as SlidingPaneLayout).isDimmedPane(child)) {
                    super.onRequestSendAccessibilityEvent(host, child, event)
                } else false
            }
            else -> {
                super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }
    }
}

// The pane that SlidingPaneLayout dims: the first one, while the layout slides and is closed
// (the library's own check is not public).
private fun SlidingPaneLayout.isDimmedPane(child: View): Boolean =
    isSlideable && !isOpen && child == getChildAt(0)
