package app.ui.fab

/**
 * Represents an **Extended Floating Action Button**.
 *
 * Displays an icon along with a visible text label.
 */
data class ExtendedFab(override val icon: Int, val text: String) : FabContent()
