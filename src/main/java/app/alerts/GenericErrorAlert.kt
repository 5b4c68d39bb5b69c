package app.alerts

import android.view.View
import app.dialog.SimplifiedState
import app.errors.states.BelveVioInteract
import viewconfig.ConfigurableItem

/** The table search failed: the generic error, with a button that tries again. */
object GenericErrorAlert : ConfigurableItem<BelveVioInteract?, Int?>(
    SimplifiedState(buttonAction = {}),
    2131951984,
    2131951983,
    2131951982,
    ApplyFiltersEvent.INSTANCE,
    View.VISIBLE,
)
