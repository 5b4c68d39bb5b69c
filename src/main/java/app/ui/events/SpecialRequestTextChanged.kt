/*
 * Event carrying the current special-request text as entered.
 */
package app.ui.events

import app.codec.BaseEvent

data class SpecialRequestTextChanged(
    val observation: String
) : BaseEvent()
