package app.state2

/** What the community content detail screen shows: loading, the content, or the failure. */
sealed class ContentState

object ContentLoading : ContentState()
