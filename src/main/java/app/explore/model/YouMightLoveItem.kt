package app.explore.model

/**
 * A recommended item shown in the explore menu.
 */
data class YouMightLoveItem(
    val itemId: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val price: String,
    val deepLink: String,
)
