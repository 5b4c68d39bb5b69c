package viewconfig

import android.view.View
import app.dialog.SimplifiedState
import app.errors.states.BelveVioInteract

/** An error view's content when the screen gives none: the generic error, with no button. */
class DefaultViewConfig : ConfigurableItem<BelveVioInteract?, Int?>(
    SimplifiedState(buttonAction = {}),
    2131951984,
    2131951983,
    null,
    null,
    View.GONE,
) {
    companion object {
        @JvmField
        val DEFAULT = DefaultViewConfig()
    }
}
