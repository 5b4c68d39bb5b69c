package viewconfig

import app.errors.states.BelveVioInteract
import br.com.pelsavio.components.R

/**
 * An info banner's content: its message, the label of its action (none when null) and the action
 * it hands back, with the banner's report icon.
 */
abstract class ResourceStyle(
    val labelResource: Int,
    val colorResource: Int?,
    val actionTarget: BelveVioInteract?,
) {
    val backgroundResource: Int get() = R.drawable.ic_report_60
    val colorMessage: BelveVioInteract? get() = actionTarget
}
