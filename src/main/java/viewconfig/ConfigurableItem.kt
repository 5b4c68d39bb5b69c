package viewconfig

import app.dialog.ErrorViewType
import app.errors.states.BelveVioInteract

/**
 * What an error view shows for a screen state: its type, title and message, the text, action and
 * visibility of its button.
 */
abstract class ConfigurableItem<A : BelveVioInteract?, R : Int?>(
    open val config: ErrorViewType,
    open val titleRes: Int,
    open val messageRes: Int,
    open val secondaryResId: R,
    open val action: A,
    open val duration: Int,
) {
    val type: ErrorViewType get() = config
    val buttonTextRes: R get() = secondaryResId
    val buttonAction: A get() = action

    /** View.VISIBLE or View.GONE. */
    val buttonVisibility: Int get() = duration
}
