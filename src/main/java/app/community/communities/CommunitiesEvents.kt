package app.community.communities

/**
 * What the communities list's view model tells its screens: the list is loading, it failed, or
 * the tags and the list are ready to show (showSearch).
 */
sealed class FieldValidationEvent

object LoadingEvent : FieldValidationEvent()

object ErrorEvent : FieldValidationEvent()

@Suppress("ClassName")
object showSearch : FieldValidationEvent()

/** The communities graph's action to a community's detail, as the list names it. */
typealias CommunityDetailDirections = app.navigation.args.GoToCommunityDetailArgs
