/*
 * Builds the visible date text and the spoken description for a DSHorizontalCard TextView from a
 * start timestamp and an optional end timestamp, and also sets a price text. applySchedule works
 * in two passes: it sets the visible string first, then contentDescription. Each pass rereads both
 * timestamps through new Calendar instances and the default locale. Day numbers come from Calendar
 * and month names from a MMMM SimpleDateFormat passed through
 * DSHorizontalCard.abbreviateCapitalized. The wording comes from string resources, and their
 * argument order depends on whether the default locale is pt-BR.
 */
package app.ui.cards

import android.widget.TextView
import br.com.pelsavio.components.R
import br.com.pelsavio.components.card.DSHorizontalCard
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Sets the short date (range) text and a long-form accessible description; pt-BR puts the day before the month.
internal fun applySchedule(card: DSHorizontalCard, tv: TextView, schedule: HorizontalCardDate) {
    val initialDate = schedule.startDate
    val finalDate = schedule.endDate
    // A null endDate means a single day. Otherwise the same-month resource with three arguments or
    // the cross-month resource with four arguments is chosen.
    val dateContent = if (finalDate != null) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = initialDate
        val finalCalendar = Calendar.getInstance()
        finalCalendar.timeInMillis = finalDate
        val monthNameInitial =
            DSHorizontalCard.abbreviateCapitalized(SimpleDateFormat("MMMM", Locale.getDefault()).format(initialDate))
        val dayInitial = calendar[Calendar.DAY_OF_MONTH].toString()
        val monthNameFinal =
            DSHorizontalCard.abbreviateCapitalized(SimpleDateFormat("MMMM", Locale.getDefault()).format(finalDate))
        val dayFinal = finalCalendar[Calendar.DAY_OF_MONTH].toString()
        // Months are compared by abbreviated name, and the years must also match.
        if (monthNameInitial == monthNameFinal && calendar[Calendar.YEAR] == finalCalendar[Calendar.YEAR]) {
            // Locale("pt", "br") equals pt_BR because Locale upper-cases the country. For days 3
            // and 10 of one month, pt-BR passes 3, 10, then the month, while other locales pass
            // the month, then 3 and 10.
            if (Locale.getDefault() == Locale("pt", "br")) {
                card.resources.getString(R.string.ds_text_from_initial_date_to_final_date_from_same_month,
                    dayInitial, dayFinal, monthNameInitial)
            } else {
                card.resources.getString(R.string.ds_text_from_initial_date_to_final_date_from_same_month,
                    monthNameInitial, dayInitial, dayFinal)
            }
        } else {
            if (Locale.getDefault() == Locale("pt", "br")) {
                card.resources.getString(R.string.ds_text_from_initial_date_to_final_date, dayInitial,
                    monthNameInitial, dayFinal, monthNameFinal)
            } else {
                card.resources.getString(R.string.ds_text_from_initial_date_to_final_date, monthNameInitial,
                    dayInitial, monthNameFinal, dayFinal)
            }
        }
    } else {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = initialDate
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString()
        val monthName =
            DSHorizontalCard.abbreviateCapitalized(SimpleDateFormat("MMMM", Locale.getDefault()).format(initialDate))
        // Only Locale.US puts the month first for a single date; every other locale, pt-BR
        // included, gets the day and then the month.
        if (Locale.getDefault() == Locale.US) {
            "$monthName $dayOfMonth"
        } else {
            "$dayOfMonth $monthName"
        }
    }

    tv.text = dateContent

    // The description relies on DateFormat.LONG output instead of the abbreviated month names, so
    // it spells out the full date.
    tv.contentDescription = if (finalDate != null) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = initialDate
        val finalCalendar = Calendar.getInstance()
        finalCalendar.timeInMillis = finalDate
        val initialCompleteDate =
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(initialDate)
        val dayInitial = calendar[Calendar.DAY_OF_MONTH].toString()
        val monthNameInitial =
            DSHorizontalCard.abbreviateCapitalized(SimpleDateFormat("MMMM", Locale.getDefault()).format(initialDate))
        val yearInitial = calendar[Calendar.YEAR].toString()
        val finalCompleteDate =
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(finalDate)
        val dayFinal = finalCalendar[Calendar.DAY_OF_MONTH].toString()
        // Unlike the visible text, this compares Calendar.MONTH; the years must also match.
        if (calendar[Calendar.MONTH] == finalCalendar[Calendar.MONTH] &&
            calendar[Calendar.YEAR] == finalCalendar[Calendar.YEAR]) {
            // For pt-BR, only the start day number is passed, plus the end date's full long form.
            // Other locales get the month with the start day, and the end day with the start year,
            // which equals the end year in this branch.
            if (Locale.getDefault() == Locale("pt", "br")) {
                card.resources.getString(R.string.ds_description_from_initial_date_to_final_date_from_same_month,
                    calendar[Calendar.DAY_OF_MONTH].toString(), finalCompleteDate)
            } else {
                card.resources.getString(R.string.ds_description_from_initial_date_to_final_date_from_same_month,
                    "$monthNameInitial $dayInitial", "$dayFinal $yearInitial")
            }
        } else {
            // When the range crosses a month or year, both ends are given in full long form.
            card.resources.getString(R.string.ds_description_from_initial_date_to_final_date,
                initialCompleteDate,
                finalCompleteDate)
        }
    } else {
        // A single date is described by its long form alone.
        DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(initialDate)
    }
}

/**
 * Sets the text to DSHorizontalCard.formatPrice(value, false).
 */
internal fun applyPriceText(card: DSHorizontalCard, tv: TextView, value: Double) {
    tv.text = DSHorizontalCard.formatPrice(value, false)
}
