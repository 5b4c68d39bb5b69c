/*
 * A successful load result for the content item at a given list position.
 */
package app.community.about

import app.community2.CommunityContentModel

data class ResultSuccess(val position: Int, val model: CommunityContentModel): CommunityLoadResult() {
    override fun toString(): String = "Success(position=$position, model=$model)"
}
