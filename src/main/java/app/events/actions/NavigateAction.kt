/*
 * A navigation action made of a destination id and an optional Bundle. Equality and hashing
 * combine both fields, and a null bundle is allowed.
 */
package app.events.actions

import android.os.Bundle

class NavigateAction(
    val navigationId: Int,
    val bundle: Bundle?
) : UiAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateAction) return false

        if (navigationId != other.navigationId) return false
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = navigationId.hashCode()
        // The id's hash is multiplied by 31 and the bundle's hash is added, with 0 for a null
        // bundle. For example, id 5 with no bundle hashes to 5 * 31 + 0 = 155.
        result = 31 * result + (bundle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Navigate(navigationId=$navigationId, bundle=$bundle)"
    }
}
