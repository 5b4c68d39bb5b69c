/*
 * Content state wrapping a detail model, printed by toString as Success(model=...).
 */
package app.state2

import app.community2.CommunityContentDetailModel

data class ModelSuccessState(
    val model: CommunityContentDetailModel
) : ContentState() {
    override fun toString(): String = "Success(model=$model)"
}
