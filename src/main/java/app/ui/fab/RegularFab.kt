package app.ui.fab

/**
 * Represents a **Regular (Unextended) Floating Action Button**.
 *
 * Displays only an icon, with an optional [contentDescription].
 */
data class RegularFab(
    override val icon: Int,
    val contentDescription: String? = null,
) : FabContent()
