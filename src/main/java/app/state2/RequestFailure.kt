/*
 * Community event carrying a new-comment request, printed by toString as Failure(request=...).
 */
package app.state2

import app.community2.NewCommentRequestModel

data class RequestFailure(
    val request: NewCommentRequestModel
) : CommunityEvent() {
    override fun toString(): String = "Failure(request=$request)"
}
