package app.format

import android.widget.TextView

/** Formatting of the values the booking screens show. */
object CurrencyFormatter {
    /** A reservation's party size on its card; none given shows 0. */
    fun formatGuestCount(partySize: Int?): Int = partySize ?: 0

    /** Lets the user select (and copy) the text of [view]. */
    fun makeSelectable(view: TextView) = view.setTextIsSelectable(true)
}
