package app.explore.model

/**
 * Container for the explore cards and the recommendations.
 */
data class MenuExploreListModel(
    val cardList: List<MenuExploreCardItem>,
    val recommendationList: List<YouMightLoveItem>,
)
