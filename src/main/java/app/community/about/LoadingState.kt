/*
 * A loading state for the guide or host at a given list position.
 */
package app.community.about

import guides.GuidesAndHostsModel

data class LoadingState(val position: Int, val model: GuidesAndHostsModel): CommunityLoadState() {
    override fun toString(): String = "Loading(position=$position, model=$model)"
}
