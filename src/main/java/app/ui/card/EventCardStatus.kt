/*
 * Holds a card status: the message and its colour, an optional icon and a background colour.
 */
package app.ui.card

import android.graphics.drawable.Drawable

data class EventCardStatus(
    val message: String,
    val messageColor: Int,
    val icon: Drawable?,
    val backgroundColor: Int
)
