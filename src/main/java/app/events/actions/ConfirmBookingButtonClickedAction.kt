/*
 * An action value carrying phone data. Equality, hashing and the text form all come from that
 * single field, so two instances with equal phone data compare equal.
 */
package app.events.actions

import phone.PhoneData

class ConfirmBookingButtonClickedAction(
    val phoneData: PhoneData
) : CommunityBannerState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmBookingButtonClickedAction) return false

        if (phoneData != other.phoneData) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneData.hashCode()
    }

    override fun toString(): String {
        return "ConfirmBookingButtonClicked(phoneData=$phoneData)"
    }
}
