/*
 * An action asking for a toast alert in a given ToastStyle. Two instances are equal exactly when
 * their styles are equal, and the hash is the style's hash.
 */
package app.events.actions

import app.navigation.actions.ToastStyle

class ShowToastAlertAction(
    val style: ToastStyle
) : UiAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowToastAlertAction) return false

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
