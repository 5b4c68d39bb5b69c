package br.com.pelsavio.domain.model.contents

/**
 * Moderation status of a comment, by the code the backend sends as its status. A new comment is
 * posted as IN_APPROVAL (NewCommentRequest), so it shows as pending until it is moderated.
 */
enum class CommentStatusType(val code: String) {
    PENDING("IN_APPROVAL"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    PUBLISHED("PUBLISHED"),
    UNPUBLISHED("UNPUBLISHED"),
    BLOCKED("BLOCKED")
}
