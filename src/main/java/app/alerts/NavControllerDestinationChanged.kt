package app.alerts

import android.os.Bundle

/**
 * Equality compares bundle by reference; Bundle defines no content-based equals.
 */
data class NavControllerDestinationChanged(
    val destinationId: Int,
    val bundle: Bundle?
) : ScreenEffect {
    /** The destination's arguments, under the name the view model reads them by. */
    val arguments: Bundle? get() = bundle
}
