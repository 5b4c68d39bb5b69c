/*
 * Builds the schedules list rows from server items. Upcoming items become cards between the
 * "upcoming" and "history" headers, and history items become cards only. Every card model comes
 * from toDetailItem, which formats the date for the stored language and picks the place text by
 * schedule type. An empty input becomes one empty row whose texts, and for upcoming its button
 * link, depend on the type.
 */
package app.schedules.mapper

import app.schedule.status.ScheduleStatusResolver
import app.schedules.items.HeaderItem
import app.schedules.items.HistoryEmptyItem
import app.schedules.items.HistoryEmptyItemModel
import app.schedules.items.HistoryItem
import app.schedules.items.OngoingEmptyItem
import app.schedules.items.OngoingItem
import app.schedules.items.ResourceIdProvider
import app.schedules.items.ScheduleDetailHeaderModel
import app.schedules.items.ScheduleDetailItemModel
import app.schedules.items.ScheduleDetailOngoingEmptyModel
import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import br.com.pelsavio.features.R
import br.com.pelsavio.features.repository.entity.response.ScheduleItem
import br.com.pelsavio.features.ui.schedules.customviews.ProfileSchedulesHeaderView.HeaderType
import orders.OrdersDateConverter

/**
 * Turns a schedules page into the list's rows. [type] is the schedule's kind: 1 event tickets
 * (they carry a ticket/payment status), 2 table bookings (their place is the restaurant, shown by
 * its sector).
 */
class PagingMapper(private val dateConverter: OrdersDateConverter) {

    /** The "upcoming" header, the upcoming cards (or the empty row) and the "history" header. */
    fun mapOngoingSchedules(items: List<ScheduleItem>, type: Int): List<ResourceIdProvider> =
        listOf(HeaderItem(ScheduleDetailHeaderModel(R.string.schedules_ongoing_title, HeaderType.HUGE))) +
            items.map { OngoingItem(toDetailItem(it, type)) }.ifEmpty { listOf(OngoingEmptyItem(ongoingEmpty(type))) } +
            HeaderItem(ScheduleDetailHeaderModel(R.string.schedules_history_title, HeaderType.SMALL))

    /** A page of past cards, or the empty row when there are none. */
    fun mapHistorySchedules(items: List<ScheduleItem>, type: Int): List<ResourceIdProvider> =
        items.map { HistoryItem(toDetailItem(it, type)) }.ifEmpty {
            // Any empty input gives exactly one empty-history row, whatever the type.
            listOf(HistoryEmptyItem(HistoryEmptyItemModel(R.string.schedules_history_empty_title, R.string.schedules_history_empty_description)))
        }

    /**
     * With PT_BR stored, the date uses the pattern "dd MMM, yyyy | HH'h'mm": day first and a
     * 24-hour time split by 'h'. Any other language gets "MMM dd, yyyy | h:mma": month first and a
     * 12-hour time with AM/PM. For type 2 the place line is the sector, or empty when typeDetails
     * or sector is null, while other types show item.place. A guest count that is not an integer
     * becomes null. isCanceled is false unless cancelled is exactly true.
     */
    private fun toDetailItem(item: ScheduleItem, type: Int) = ScheduleDetailItemModel(
        itemId = item.id,
        imageUrl = item.imageUrl,
        title = item.name,
        dateDescription = dateConverter.formatDate(
            item.date,
            if (dateConverter.languageManager.getStoredLanguage() == AppAcceptedLanguages.PT_BR.language) "dd MMM, yyyy | HH'h'mm"
            else "MMM dd, yyyy | h:mma"
        ),
        placeDescription = if (type == BOOKINGS) item.typeDetails?.sector.orEmpty() else item.place,
        amountOfGuests = item.typeDetails?.amountOfGuests?.toIntOrNull(),
        placeId = item.place,
        status = ScheduleStatusResolver.parseStatus(type, item.typeDetails?.status),
        isCanceled = item.typeDetails?.cancelled == true,
    )

    /**
     * Only type 2 gets the bookings texts and the foods link. Every other type, not just 1, gets
     * the events texts and the culture link.
     */
    private fun ongoingEmpty(type: Int) = if (type == BOOKINGS) {
        ScheduleDetailOngoingEmptyModel(R.string.schedules_ongoing_empty_bookings, R.string.schedules_ongoing_empty_bookings_button, "cmatarazzo://foods/home")
    } else {
        ScheduleDetailOngoingEmptyModel(R.string.schedules_ongoing_empty_events, R.string.schedules_ongoing_empty_events_button, "cmatarazzo://culture/home")
    }

    private companion object {
        /**
         * The type code of table bookings, compared in toDetailItem and ongoingEmpty.
         */
        const val BOOKINGS = 2
    }
}
