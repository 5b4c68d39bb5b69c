package br.com.pelsavio.features.enums

import androidx.annotation.StringRes
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.features.R

/**
 * An event ticket's order status on the schedules (only event schedules carry one): [statusCode] is
 * the backend's code, [mode] the label's chip type and [titleResource] its text.
 */
enum class ScheduleStatus(val statusCode: String, val mode: TagChipType, @StringRes val titleResource: Int) {
    TICKET_AVAILABLE("TICKET_AVAILABLE", TagChipType.POSITIVE, R.string.schedule_status_ticket_available),
    PAYMENT_APPROVED("PAYMENT_APPROVED", TagChipType.POSITIVE, R.string.schedule_status_payment_approved),
    PAYMENT_PENDING("PAYMENT_PENDING", TagChipType.REGULAR, R.string.schedule_status_payment_pending),
    PAYMENT_FAILED("PAYMENT_FAILED", TagChipType.NEGATIVE, R.string.schedule_status_payment_failed),
    TICKET_UNAVAILABLE("TICKET_UNAVAILABLE", TagChipType.NEGATIVE, R.string.schedule_status_ticket_unavailable),
}
