/*
 * Wraps an explore list model as one kind of CommunityLoadResult.
 */
package app.explore.callbacks

import app.explore.model.MenuExploreListModel

class ExploreModelHolder(
    val exploreModel: MenuExploreListModel
) : CommunityLoadResult
