package app.ui.common

/**
 * The guide language list's load: DismissAction while loading, then RetrieveStateSuccess or
 * RetrieveStateError.
 */
interface RetrieveState
