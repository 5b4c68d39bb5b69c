package br.com.pelsavio.domain.model.contents

/**
 * What a community content shows: a picture, a video, a link or text only. The backend sends the
 * name as the content's resourceType.
 */
enum class CommunityContentResourceType {
    IMAGE,
    VIDEO,
    URL,
    TEXT
}
