package app.selection.config

/** Defaults of the community content lists' selection (the save-for-later action's type). */
object SelectionConfig {
    const val DEFAULT_TYPE = 0
}
