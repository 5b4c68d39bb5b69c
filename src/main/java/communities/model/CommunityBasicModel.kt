/*
 * Holds a community's id, name, cover, and a mutable membership flag.
 */
package communities.model

data class CommunityBasicModel(
    val id: Int,
    val name: String,
    val cover: String,
    var isMember: Boolean
)
