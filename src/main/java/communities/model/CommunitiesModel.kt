package communities.model

import br.com.pelsavio.domain.model.tag.TagModel

/**
 * preSelectedFilters are the tags the section's see-all list starts filtered by.
 */
data class CommunitiesModel(
    val communities: List<CommunityModel>,
    val showSeeAll: Boolean,
    val preSelectedFilters: List<TagModel>
)
