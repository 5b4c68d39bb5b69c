/*
 * Community event wrapping a detail model, printed by toString as Failure(model=...).
 */
package app.state2

import app.community2.CommunityContentDetailModel

data class ModelFailure(
    val model: CommunityContentDetailModel
) : CommunityEvent() {
    override fun toString(): String = "Failure(model=$model)"
}
