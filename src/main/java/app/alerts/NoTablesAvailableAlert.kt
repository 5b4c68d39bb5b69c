package app.alerts

import android.view.View
import app.booking.R
import app.dialog.SimplifiedState
import app.errors.states.BelveVioInteract
import viewconfig.ConfigurableItem

/** No table is free for the chosen date and party: a button opens the filter to change them. */
object NoTablesAvailableAlert : ConfigurableItem<BelveVioInteract?, Int?>(
    SimplifiedState(buttonAction = {}),
    R.string.booking_no_tables_title,
    R.string.booking_no_tables_message,
    R.string.booking_no_tables_button,
    ShowFiltersEvent.INSTANCE,
    View.VISIBLE,
)
