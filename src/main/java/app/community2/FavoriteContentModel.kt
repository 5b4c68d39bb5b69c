/*
 * Carries the favorite state for the content with the given string id.
 */
package app.community2

data class FavoriteContentModel(
    val isFavorite: Boolean,
    val contentId: String
)
