package session

import android.content.Context
import br.com.pelsavio.features.entity.Session

/**
 * Formats an event's sessions for the event cards and the event detail screen
 * (SessionTimeFormatter).
 */
interface EventFormatter {
    fun formatSessionsSummary(context: Context, sessions: List<Session>): String
    fun formatDateRange(context: Context, sessions: List<Session>): String
    fun formatTime(session: Session): String
}
