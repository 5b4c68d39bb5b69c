/*
 * Event carrying the phone data, which may be null, and whether it is valid.
 */
package app.ui.events

import app.codec.BaseEvent
import phone.PhoneData

data class OnPhoneValidationChanged(
    val phoneData: PhoneData?,
    val isValid: Boolean
) : BaseEvent()
