/*
 * Carries a new comment's text with the community and publication it targets.
 */
package app.community2

data class NewCommentRequestModel(
    val text: String,
    val communityId: Int,
    val publicationId: String
)
