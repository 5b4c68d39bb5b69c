/*
 * Groups the steps with a current step number, 0 by default, and an error flag.
 */
package app.ordertracking.model

data class OrderTrackingSteps(
    val steps: List<OrderTrackingStep>,
    val currentStep: Int = 0,
    val hasError: Boolean = false
)
