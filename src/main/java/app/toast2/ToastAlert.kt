/*
 * A LeaveWaitlistEvent that carries a ToastStyle. Its equality and hashCode depend only on that
 * style, so two alerts with the same style compare equal.
 */
package app.toast2

import app.navigation.actions.ToastStyle

class ToastAlert(val style: ToastStyle) : LeaveWaitlistEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToastAlert) return false

        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }

    override fun toString(): String {
        return "ShowToastAlert(style=$style)"
    }
}
