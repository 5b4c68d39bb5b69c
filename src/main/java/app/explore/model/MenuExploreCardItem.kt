package app.explore.model

/**
 * A card shown in the explore menu.
 */
data class MenuExploreCardItem(
    val itemId: String,
    val imageUrl: String,
    val title: String,
    val preferences: List<String>,
    val description: String,
    val buttonTitle: String,
    val deepLink: String,
)
