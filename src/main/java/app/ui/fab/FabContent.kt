package app.ui.fab

/** What a floating action button shows: an icon alone (RegularFab) or an icon and a text (ExtendedFab). */
sealed class FabContent {
    abstract val icon: Int
}
