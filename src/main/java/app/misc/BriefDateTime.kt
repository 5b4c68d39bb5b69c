package app.misc

import util.DateFormatUtil
import java.util.Locale

/**
 * A backend timestamp ("2024-05-01T18:30:00Z", with or without milliseconds) as the short local
 * date and time the screens show, "01/05/2024 15:30" in São Paulo. Text in neither form is shown
 * as it came.
 */
fun String.formatBriefDateTime(): String {
    val date = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'").firstNotNullOfOrNull { pattern ->
        runCatching { DateFormatUtil.formatFor(pattern, Locale.ROOT).parse(this) }.getOrNull()
    } ?: return this
    return DateFormatUtil.formatFor("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date)
}
