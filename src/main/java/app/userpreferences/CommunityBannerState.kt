package app.userpreferences

/** The template holds no choices. */
object CommunityBannerState : UserPreferencesState
