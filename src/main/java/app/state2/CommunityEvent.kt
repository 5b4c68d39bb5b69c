package app.state2

/**
 * One-off events of the community content screens (detail, comments): follow changes, favourite
 * and like results, comment posting, tab switches.
 */
sealed class CommunityEvent

/** Nothing to do; replaces an event already handled. */
object NoOpEvent : CommunityEvent()

object CommentPosting : CommunityEvent()

object SendingComment : CommunityEvent()

object RefreshComments : CommunityEvent()

object ReloadEvent : CommunityEvent()

/** Switches the comments pager to the all-comments tab. */
object ViewModelEvent : CommunityEvent()

/** Switches the comments pager to the user's own comments tab. */
object ShowMyCommentsTab : CommunityEvent()

data class FollowLoadingEvent(val isMember: Boolean) : CommunityEvent()

data class FollowStateEvent(val isMember: Boolean) : CommunityEvent()

data class FollowSuccessEvent(val isMember: Boolean) : CommunityEvent()

/** Comment loading; Loaded once a posted comment is in, so the list reloads. */
sealed class LoadingState : CommunityEvent() {
    object Loaded : LoadingState()
}
