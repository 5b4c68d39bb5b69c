package community

/**
 * What a community's detail shows: nothing yet (CommunityDetailEmptyState), the loaded community
 * (Success) or the failure to load it (Failure2).
 */
abstract class CommunityAboutState
