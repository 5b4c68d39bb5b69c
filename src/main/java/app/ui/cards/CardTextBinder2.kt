/*
 * Formats either a date range or a price into a TextView, and the constructor's mode fixes which
 * of the two every call performs. For dates it builds a short visible label from day numbers and
 * capitalized month abbreviations. It then builds a longer content description from the locale's
 * LONG date format, choosing layouts by locale and by whether start and end fall in one month.
 * Resource strings come from the card's resources, and all formatting uses the default locale and
 * time zone at call time.
 */
package app.ui.cards

import android.widget.TextView

import br.com.pelsavio.components.R
import br.com.pelsavio.components.card.DSVerticalCard

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements Function2 so an instance can be passed wherever a (TextView, Any) -> Unit function is
 * expected.
 */
class CardTextBinder2(private val card: DSVerticalCard, private val mode: Int) : Function2<TextView, Any, Unit> {
    // Mode 0 binds a date range, any other mode binds a price value.
    override fun invoke(p1: TextView, p2: Any) {
        when (mode) {
            // The cast throws ClassCastException if the value does not match the mode: mode 0
            // needs a VerticalCardDate, and any other mode needs a Double.
            0 -> bindDate(p1, p2 as VerticalCardDate)
            else -> bindPrice(p1, p2 as Double)
        }
    }

    private fun bindDate(p1: TextView, p2: VerticalCardDate) {
        val value = DSVerticalCard.DEFAULT_VALUE
        val startDateTimestamp = p2.startDate
        val endDateTimestamp = p2.endDate
        // A null end date means a single day, shown as the day number plus the month abbreviation
        // without any range resource.
        val dateText = if (endDateTimestamp == null) {
            val startCal = Calendar.getInstance()
            startCal.timeInMillis = startDateTimestamp
            val day = startCal[Calendar.DATE].toString()
            val monthAbbreviation =
                DSVerticalCard.abbreviateCapitalized(
                    SimpleDateFormat("MMMM", Locale.getDefault()).format(startDateTimestamp)
                )
            // Only Locale.US puts the month first; every other locale, including other English
            // ones, puts the day first.
            if (Locale.getDefault() == Locale.US) "$monthAbbreviation $day" else "$day $monthAbbreviation"
        } else {
            val startCal = Calendar.getInstance()
            startCal.timeInMillis = startDateTimestamp
            val endCal = Calendar.getInstance()
            endCal.timeInMillis = endDateTimestamp
            val monthStartAbbreviation =
                DSVerticalCard.abbreviateCapitalized(
                    SimpleDateFormat("MMMM", Locale.getDefault()).format(startDateTimestamp)
                )
            val dayStart = startCal[Calendar.DATE].toString()
            val monthEndAbbreviation =
                DSVerticalCard.abbreviateCapitalized(
                    SimpleDateFormat("MMMM", Locale.getDefault()).format(endDateTimestamp)
                )
            val dayEnd = endCal[Calendar.DATE].toString()
            // Equal abbreviated month names in the same year pick the same-month layout.
            if (monthStartAbbreviation == monthEndAbbreviation && startCal[Calendar.YEAR] == endCal[Calendar.YEAR]) {
                // Locale normalizes the country code to uppercase, so this matches pt-BR exactly;
                // pt-PT and plain pt fall to the other branch.
                val isBrazilian = Locale.getDefault() == Locale("pt", "br")
                if (isBrazilian) {
                    // Both branches use the same resource and differ only in argument order, so
                    // for pt-BR the two days come before the month, and elsewhere the month comes
                    // before the days.
                    card.resources.getString(
                        R.string.worldspace_date_range_short_date_start_same_month,
                        dayStart,
                        dayEnd,
                        monthStartAbbreviation,
                    )
                } else {
                    card.resources.getString(
                        R.string.worldspace_date_range_short_date_start_same_month,
                        monthStartAbbreviation,
                        dayStart,
                        dayEnd,
                    )
                }
            } else {
                val isBrazilian = Locale.getDefault() == Locale("pt", "br")
                if (isBrazilian) {
                    // For different months or years, pt-BR passes day then month for each end,
                    // while other locales pass month then day.
                    card.resources.getString(
                        R.string.worldspace_date_range_short_date_start_with_diff_month,
                        dayStart,
                        monthStartAbbreviation,
                        dayEnd,
                        monthEndAbbreviation,
                    )
                } else {
                    card.resources.getString(
                        R.string.worldspace_date_range_short_date_start_with_diff_month,
                        monthStartAbbreviation,
                        dayStart,
                        monthEndAbbreviation,
                        dayEnd,
                    )
                }
            }
        }

        p1.text = dateText

        val endDate = p2.endDate
        // The description is built separately for screen readers and can use a different layout
        // from the visible text.
        val description = if (endDate == null) {
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                .format(startDateTimestamp)
        } else {
            val startCal = Calendar.getInstance()
            startCal.timeInMillis = startDateTimestamp
            val endCal = Calendar.getInstance()
            endCal.timeInMillis = endDate

            val dateStart =
                DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                    .format(startDateTimestamp)
            val day = startCal[Calendar.DATE].toString()
            val monthStartAbbreviation =
                DSVerticalCard.abbreviateCapitalized(
                    SimpleDateFormat("MMMM", Locale.getDefault()).format(startDateTimestamp)
                )
            val year = startCal[Calendar.YEAR].toString()

            val dateEnd =
                DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(endDate)
            val endDay = endCal[Calendar.DATE].toString()

            // This check compares Calendar.MONTH, not the abbreviated names used for the visible
            // text above, and the years must also match.
            val isSameMonth = startCal[Calendar.MONTH] == endCal[Calendar.MONTH] &&
                startCal[Calendar.YEAR] == endCal[Calendar.YEAR]
            val isBrazilian = Locale.getDefault() == Locale("pt", "br")
            if (isSameMonth) {
                // Example with start day 5 and end day 12 in one month: pt-BR gets "5" and the
                // full LONG end date, while other locales get "<month> 5" and "12 <year>".
                if (isBrazilian) {
                    card.resources.getString(
                        R.string.cd_date_with_label_same_month,
                        startCal[Calendar.DATE].toString(),
                        dateEnd
                    )
                } else {
                    card.resources.getString(
                        R.string.cd_date_with_label_same_month,
                        "$monthStartAbbreviation $day",
                        "$endDay $year"
                    )
                }
            } else {
                // Across months or years, both ends use the full LONG date format whatever the
                // locale.
                card.resources.getString(R.string.cd_date_with_label, dateStart, dateEnd)
            }
        }
        p1.contentDescription = description
    }

    private fun bindPrice(p1: TextView, p2: Double) {
        val value = DSVerticalCard.DEFAULT_VALUE
        // Delegates all price formatting to DSVerticalCard.formatPrice; no content description is
        // set here.
        p1.text = DSVerticalCard.formatPrice(p2, false)
    }
}
