/*
 * Pairs a community content product's numeric id with its name.
 */
package app.community2

data class CommunityContentProductModel(
    val id: Int,
    val name: String
)
