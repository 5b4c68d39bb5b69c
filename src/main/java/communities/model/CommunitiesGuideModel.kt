/*
 * Holds a list of guide entries and whether to offer "see all".
 */
package communities.model

data class CommunitiesGuideModel(
    val guides: List<CommunitiesGuideItemModel>,
    val showSeeAll: Boolean
)
