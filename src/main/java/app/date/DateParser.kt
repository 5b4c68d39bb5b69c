package app.date

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DateParser {
    val isoFormatter = DateTimeFormatter.ISO_INSTANT

    fun parseToMillis(dateString: String?): Long? {
        val zone = ZoneId.systemDefault()
        return try {
            // Parse da data recebida
            val instant = Instant.from(isoFormatter.parse(dateString))
            val offsetSeconds = zone.rules.getOffset(instant).totalSeconds
            // Device offset in milliseconds, e.g. -10800s gives -10800000, which is
            // subtracted, moving the instant 3 hours later.
            val offsetMillis = offsetSeconds * 1_000L
            val adjustedInstant = instant.minusMillis(offsetMillis) // subtrai offset do dispositivo
            adjustedInstant.toEpochMilli()
        } catch (e: Exception) {
            // A null, malformed or non-ISO instant string yields null instead of throwing.
            null
        }
    }
}
