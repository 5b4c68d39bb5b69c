/*
 * Pairs an icon drawable value with the text that describes it for accessibility.
 */
package app.ui.topnavbar

data class TopNavBarIcon(
    val drawable: Int,
    val contentDescription: String
)
