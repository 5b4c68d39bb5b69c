/*
 * Maps an integer action code to one effect on the event page activity: opening the filter dialog,
 * opening the calendar range dialog, clearing filters by tracking analytics and recreating the
 * activity, starting the QR code screen, showing community events, or going back. Each call reads
 * values from the activity at that moment, so the dialogs get the values current at click time
 * rather than at construction.
 */
package app.culture.eventpage

import app.intent.newIntent
import br.com.pelsavio.culture.databinding.ActivityEventPageBinding
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity
import br.com.pelsavio.culture.ui.events.filters.calendar.CalendarFilterDialog
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity
import navigation.viewCommunityEvents

class EventPageClickAction(
    val action: Int,
    val activity: CultureEventPageActivity
) : () -> Any {
    /**
     * Codes 0 and 1 run the same branch, as do 2 and 3. Any code outside 0 to 7 inflates a new
     * binding and returns it, and whatever a branch produces is returned as Any.
     */
    override fun invoke(): Any = when (action) {
        0 -> {
            showFilterDialog()
        }

        1 -> {
            showFilterDialog()
        }

        2 -> {
            // The range starts at the event date, and its end falls back to the event date when
            // savedDateMillis is zero or negative; for example, eventDateMillis 1000 with
            // savedDateMillis 0 gives the range 1000 to 1000.
            selectDate(
                activity,
                activity.eventDateMillis,
                activity.savedDateMillis.takeIf { it > 0 } ?: activity.eventDateMillis
            )
        }

        3 -> {
            selectDate(
                activity,
                activity.eventDateMillis,
                activity.savedDateMillis.takeIf { it > 0 } ?: activity.eventDateMillis
            )
        }

        4 -> {
            activity.analytics.trackClearFilters(
                "sa-ct-events_schedule-4.2",
                "events_filtered"
            )
            // Tracking runs before recreate, so the event is recorded before the activity is torn
            // down and rebuilt.
            activity.recreate()
        }

        5 -> {
            activity.startActivity(PlayerQRCodeActivity.newIntent(activity))
        }

        6 -> {
            viewCommunityEvents(activity, activity)
        }

        7 -> {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        else -> {
            ActivityEventPageBinding.inflate(activity.layoutInflater)
        }
    }

    // Valores nulos seguem para o diálogo como "0"
    private fun showFilterDialog() {
        FilterDialog.newInstance(
            activity.firstFilterValue ?: "0",
            activity.secondFilterValue ?: "0",
            activity.firstFilterItems,
            activity.secondFilterItems,
            activity.filterOptionEnabled
        ).show(activity.supportFragmentManager, "range_calendar_bottom_sheet_tag")
    }

    private fun selectDate(activity: CultureEventPageActivity, startMillis: Long, endMillis: Long) {
        CalendarFilterDialog.newInstance(startMillis, endMillis)
            .show(activity.supportFragmentManager, "range_calendar_bottom_sheet_tag")
    }
}
