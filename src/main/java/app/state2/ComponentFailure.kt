/*
 * Community event carrying a comment model, printed by toString as Failure(model=...).
 */
package app.state2

import app.community2.CommunityContentCommentModel

data class ComponentFailure(
    val model: CommunityContentCommentModel
) : CommunityEvent() {
    override fun toString(): String = "Failure(model=$model)"
}
