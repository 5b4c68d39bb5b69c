/*
 * Holds one guide entry's id, display name and image reference.
 */
package communities.model

data class CommunitiesGuideItemModel(
    val id: String,
    val name: String,
    val image: String
)
