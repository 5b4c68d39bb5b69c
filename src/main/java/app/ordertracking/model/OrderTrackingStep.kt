/*
 * Holds one tracking step's title, empty by default, and an optional description.
 */
package app.ordertracking.model

data class OrderTrackingStep(
    val title: String = "",
    val description: String? = null,
)
