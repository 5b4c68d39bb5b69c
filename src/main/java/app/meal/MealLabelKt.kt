package app.meal

import app.util.date.formatDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Devolve algo como [DIA];[period], por exemplo "Wednesday;dinner"
 *
 * @param dateMillis timestamp do dia que deve ser transformado na descrição
 */
fun describeMeal(dateMillis: Long): String {
    val format = "EEEE"
    // The English locale keeps day names fixed, such as "Wednesday", whatever the device language.
    val locale = Locale.ENGLISH

    val cal = Calendar.getInstance()
    cal.timeInMillis = dateMillis

    val day = SimpleDateFormat(format, locale).format(Date(dateMillis))

    val period = when {
        // Hours 5 to 11 give breakfast and 12 to 16 lunch. Every other hour gives dinner,
        // including midnight to 4.
        cal[Calendar.HOUR_OF_DAY] in 5..11 -> "breakfast"
        cal[Calendar.HOUR_OF_DAY] in 12..16 -> "lunch"
        else -> "dinner"
    }

    return day + ";" + period
}

/**
 * Conveniencia para quando só temos a data em string. A mesma coisa de [describeMeal].
 * Devolve null se a data não puder ser lida.
 *
 * @param date Data que deve ser transformada na descrição
 */
fun describeMealFromDate(date: String): String? {
    val format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val millis = date.formatDate(format)
    return millis?.let { describeMeal(it) }
}
