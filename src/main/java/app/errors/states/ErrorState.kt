/*
 * A UI state signalling an error and carrying a style item. Two instances are equal exactly when
 * their styles are equal, and the hash follows the style alone.
 */
package app.errors.states

import viewconfig.ConfigurableItem
import viewconfig.DefaultViewConfig

class ErrorState(
    val style: ConfigurableItem<*, *> = DefaultViewConfig.DEFAULT
) : BookingUiState(2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }

    override fun toString(): String {
        return "Error(style=$style)"
    }
}
