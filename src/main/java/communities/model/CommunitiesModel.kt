package communities.model

/**
 * preSelectedFilters is untyped, so consumers must cast its elements themselves.
 */
data class CommunitiesModel(
    val communities: List<CommunityBasicModel>,
    val showSeeAll: Boolean,
    val preSelectedFilters: List<*>
)
