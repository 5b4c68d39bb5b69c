package app.community.about

import guides.GuidesAndHostsModel

/**
 * Equal states still hash alike, because the fixed flag adds the same term to every hash.
 */
data class SuccessState(val position: Int, val model: GuidesAndHostsModel): CommunityLoadState() {
    // The state always carries success = true, which is part of hashCode and toString
    override fun hashCode(): Int = (position.hashCode() * 31 + true.hashCode()) * 31 + model.hashCode()

    override fun toString(): String = "Success(position=$position, success=true, model=$model)"
}
