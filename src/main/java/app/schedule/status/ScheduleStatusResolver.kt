/*
 * Turns a numeric type and a status string into a ScheduleStatus constant, returning null when no
 * constant matches.
 */
package app.schedule.status

import br.com.pelsavio.features.enums.ScheduleStatus
import mapper.ScheduleStatusResolverMapper

class ScheduleStatusResolver : ScheduleStatusResolverMapper {

    companion object {
        // Only type 1 carries ticket and payment status codes
        @JvmStatic
        fun parseStatus(
            type: Int,
            status: String?
        ) = when (type) {
            // The status is compared with each constant's statusCode in order. A null or unmatched
            // status yields null, as does any other type.
            1 -> when (status) {
                ScheduleStatus.TICKET_AVAILABLE.statusCode -> ScheduleStatus.TICKET_AVAILABLE
                ScheduleStatus.TICKET_UNAVAILABLE.statusCode -> ScheduleStatus.TICKET_UNAVAILABLE
                ScheduleStatus.PAYMENT_PENDING.statusCode -> ScheduleStatus.PAYMENT_PENDING
                ScheduleStatus.PAYMENT_FAILED.statusCode -> ScheduleStatus.PAYMENT_FAILED
                ScheduleStatus.PAYMENT_APPROVED.statusCode -> ScheduleStatus.PAYMENT_APPROVED
                else -> null
            }

            else -> null
        }
    }
}
