/*
 * Holds the numeric id and name of a community content event.
 */
package app.community2

data class CommunityContentEventModel(
    val id: Int,
    val name: String,
)
