/*
 * A failure state for one guide or host at a list position, carrying an error message.
 */
package app.community.about

import guides.GuidesAndHostsModel

data class FailureWithMessage(val position: Int, val message: String, val model: GuidesAndHostsModel): CommunityLoadState() {
    override fun toString(): String = "Failure(position=$position, message=$message, model=$model)"
}
