package app.util.date

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Utilitários de data.
 */
object DateUtils2 {

    val US_LOCALE: Locale = Locale.US

    /**
     * Parse simples ISO (yyyy-MM-dd'T'HH:mm:ss'Z') e formata conforme formatador desejado.
     * Retorna null em caso de erro.
     */
    fun parseAndFormat(value: String, outputFormat: String, formatter: SimpleDateFormat? = null): String? {
        return try {
            // The trailing 'Z' is quoted, so it is matched as a literal letter rather than read as
            // a zone. The time is therefore taken in the default time zone and default locale.
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val date = input.parse(value)
            // When a formatter is passed, outputFormat is ignored.
            val out = (formatter ?: SimpleDateFormat(outputFormat))
            if (date != null) out.format(date) else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Arredonda o timestamp (em millis) para o próximo meia hora (00 ou 30) e zera segundos/millis.
     */
    fun roundToNextHalfHour(timestampMillis: Long): Long {
        val calendar = Calendar.getInstance().apply { timeInMillis = timestampMillis }
        // Always moves forward, even from an exact half hour: 10:00:00 becomes 10:30, 10:29:59
        // becomes 10:30, and 10:30:00 becomes 11:00.
        if (calendar.get(Calendar.MINUTE) < 30) {
            calendar.set(Calendar.MINUTE, 30)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        } else {
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Adding to HOUR_OF_DAY carries into the next day, so 23:45 becomes 00:00 of the
            // following day.
            calendar.add(Calendar.HOUR_OF_DAY, 1)
        }
        return calendar.timeInMillis
    }

    /**
     * Retorna o horário atual arredondado para a próxima meia hora (00 ou 30) em millis.
     */
    fun currentHalfHourMillis(): Long {
        return roundToNextHalfHour(System.currentTimeMillis())
    }

    /**
     * Cria um SimpleDateFormat com símbolos am/pm minúsculos.
     */
    fun createFormatter(pattern: String, locale: Locale = US_LOCALE): SimpleDateFormat {
        val am: SimpleDateFormat = SimpleDateFormat("a", locale)

        val amPmStrings: Array<String> = arrayOf("am", "pm")
        // getDateFormatSymbols hands back a copy, so the changed symbols only take effect after
        // being set back on the format.
        val symbols: DateFormatSymbols = am.getDateFormatSymbols()


        symbols.amPmStrings = amPmStrings

        am.dateFormatSymbols = symbols



        val formatter = SimpleDateFormat(pattern, locale)

        // This copies the lowercase am/pm symbols, so the "a" pattern letter prints "am"/"pm"
        // instead of the locale's own strings.
        formatter.dateFormatSymbols = am.getDateFormatSymbols()
        return formatter
    }

    /**
     * Formata millis usando o padrão e locale fornecidos.
     */
    fun formatMillis(timestampMillis: Long, pattern: String, locale: Locale = US_LOCALE): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = timestampMillis }
        val formatter = createFormatter(pattern, locale)
        return formatter.format(calendar.time)
    }

    /**
     * Formata millis com o locale US, usando o padrão ISO quando nenhum é informado.
     */
    fun formatMillisDefault(timestampMillis: Long, pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String {
        return formatMillis(timestampMillis, pattern, US_LOCALE)
    }

    /**
     * Converte uma string em millis usando o pattern informado. Retorna null em caso de erro.
     */
    fun parseToMillis(value: String, pattern: String): Long? {
        return try {
            // The pattern is read with the default locale and time zone. A parse error or an
            // invalid pattern returns null.
            val sdf = SimpleDateFormat(pattern)
            val date = sdf.parse(value)
            date?.time
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Verifica se a data é do mesmo dia que hoje (desconsidera horário).
     */
    fun isSameDay(dateMillis: Long): Boolean {
        val now = System.currentTimeMillis()
        // Compares calendar days in the default time zone, not 24-hour spans.
        return startOfDay(dateMillis) == startOfDay(now)
    }

    /**
     * Retorna o início do dia (00:00:00.000) do timestamp informado.
     */
    fun startOfDay(ts: Long): Long {
        val c = Calendar.getInstance().apply { timeInMillis = ts }
        c.set(Calendar.HOUR, 0)
        // HOUR_OF_DAY is set after HOUR, so the result is local midnight in the default time zone.
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    /** The time as the backend's ISO text (formatMillisDefault). */
    fun formatMillis(timestampMillis: Long): String = formatMillisDefault(timestampMillis)

    /** The time in [pattern] and [locale] (formatMillis): a weekday, day or month of a date. */
    fun getLocaleItemDate(timestampMillis: Long, pattern: String, locale: Locale): String =
        formatMillis(timestampMillis, pattern, locale)

    /** The time as the backend's ISO text, as the table search sends it (formatMillisDefault). */
    fun format(timestampMillis: Long): String = formatMillisDefault(timestampMillis)

    /** The next half hour after [timestampMillis] (roundToNextHalfHour). */
    fun halfHourMillis(timestampMillis: Long): Long = roundToNextHalfHour(timestampMillis)

    /** The time [value] gives in [pattern], or null when it does not parse (parseToMillis). */
    fun parseDate(value: String, pattern: String): Long? = parseToMillis(value, pattern)

    /** Whether the time falls on today's date (isSameDay). */
    fun isToday(dateMillis: Long): Boolean = isSameDay(dateMillis)

    /** The time in [pattern], US locale (formatMillis). */
    fun formatDate(timestampMillis: Long, pattern: String): String = formatMillis(timestampMillis, pattern)
}
