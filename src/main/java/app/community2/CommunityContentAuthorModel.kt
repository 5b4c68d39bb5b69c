/*
 * Holds the id, name and image of a community content author.
 */
package app.community2

data class CommunityContentAuthorModel(
    val id: String,
    val name: String,
    val image: String
)
