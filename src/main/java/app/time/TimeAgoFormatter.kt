package app.time

import android.content.Context
import android.text.format.DateUtils
import java.time.Instant

/** When a content was published, as the time since then ("3 days ago"). */
object TimeAgoFormatter {

    /** [publishedAt] is an ISO-8601 instant such as "2026-12-01T10:00:00Z"; text that is not one is shown as it is. */
    fun format(context: Context, publishedAt: String): String {
        val time = runCatching { Instant.parse(publishedAt).toEpochMilli() }.getOrNull() ?: return publishedAt
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }
}
