/*
 * Wraps a list of content items with a flag for showing a see-all option.
 */
package app.community2

data class CommunityContentsModel(
    val contents: List<CommunityContentModel>,
    val showSeeAll: Boolean,
)
