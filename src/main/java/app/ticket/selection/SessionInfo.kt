/*
 * Holds one selectable session. Its start time is stored as epoch milliseconds, alongside
 * preformatted weekday, day/month and hour strings, an identifier and whether tickets are on sale.
 * Two mutable flags mark whether its date and hour are enabled. The is-prefixed properties read
 * and write the same two fields, so setting either name changes both.
 */
package app.ticket.selection

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class SessionInfo(
    val dateInMilli: Long,
    val weekDay: String,
    val dayMonth: String,
    val hour: String,
    val identifier: String,
    val sellingTickets: Boolean
) {
    /**
     * These flags start false and can change after construction. Because equals and hashCode
     * include them, changing a flag alters the hash of an instance already stored as a map key or
     * in a set.
     */
    var dateEnabled: Boolean = false
    var hourEnabled: Boolean = false

    /** The same flags under the names the view model reads them by. */
    var isDateEnabled: Boolean
        /**
         * Without these JvmName annotations, the setters of isDateEnabled and dateEnabled would
         * both compile to setDateEnabled and clash. The same applies to isHourEnabled below.
         */
        @JvmName("isDateEnabledAlias") get() = dateEnabled
        @JvmName("setDateEnabledAlias") set(value) {
            dateEnabled = value
        }
    var isHourEnabled: Boolean
        @JvmName("isHourEnabledAlias") get() = hourEnabled
        @JvmName("setHourEnabledAlias") set(value) {
            hourEnabled = value
        }

    /** When the session starts, on the device's clock. */
    val date: LocalDateTime get() = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateInMilli), ZoneId.systemDefault())
    /**
     * This is recomputed on each read, the same as date, so it follows the device's current time
     * zone.
     */
    val startDate: LocalDateTime get() = date

    /**
     * All eight values are compared, the two mutable flags included. Two sessions with the same
     * identifier but different flags are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false
        if (dateInMilli != other.dateInMilli) return false
        if (weekDay != other.weekDay) return false
        if (dayMonth != other.dayMonth) return false
        if (hour != other.hour) return false
        if (identifier != other.identifier) return false
        if (sellingTickets != other.sellingTickets) return false
        if (dateEnabled != other.dateEnabled) return false
        if (hourEnabled != other.hourEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dateInMilli.hashCode()
        result = 31 * result + weekDay.hashCode()
        result = 31 * result + dayMonth.hashCode()
        result = 31 * result + hour.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + sellingTickets.hashCode()
        result = 31 * result + dateEnabled.hashCode()
        result = 31 * result + hourEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionInfo(" +
                "dateInMilli=$dateInMilli, " +
                "weekDay=$weekDay, " +
                "dayMonth=$dayMonth, " +
                "hour=$hour, " +
                "identifier=$identifier, " +
                "sellingTickets=$sellingTickets, " +
                "dateEnabled=$dateEnabled, " +
                "hourEnabled=$hourEnabled)"
    }
}
