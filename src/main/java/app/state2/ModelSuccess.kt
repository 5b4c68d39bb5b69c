/*
 * Community event wrapping a detail model, printed by toString as Success(model=...).
 */
package app.state2

import app.community2.CommunityContentDetailModel

data class ModelSuccess(
    val model: CommunityContentDetailModel
) : CommunityEvent() {
    override fun toString(): String = "Success(model=$model)"
}
