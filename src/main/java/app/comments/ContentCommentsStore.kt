package app.comments

/**
 * Registered with the communities' shared definitions (CommunityViewModelDefinition kind 19) and
 * looked up by type; it holds nothing of its own.
 */
class ContentCommentsStore
