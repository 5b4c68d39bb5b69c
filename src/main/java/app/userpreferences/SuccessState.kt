/*
 * Holds the loaded preference items as the success UI state. Equality and hash code come only from
 * the list, so states with equal lists compare equal. The binder reads this list to build one chip
 * per item.
 */
package app.userpreferences

import preferences.model.UserPreferencesItemModel

class SuccessState(val userPreferences: List<UserPreferencesItemModel>) : UserPreferencesState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessState) {
            return false
        }
        if (this.userPreferences != other.userPreferences) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.userPreferences.hashCode()
    }

    override fun toString(): String {
        return "TemplateSuccess(userPreferences=${this.userPreferences})"
    }
}
