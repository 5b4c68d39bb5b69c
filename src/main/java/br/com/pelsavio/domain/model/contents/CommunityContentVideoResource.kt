package br.com.pelsavio.domain.model.contents

/**
 * Where a content's video is hosted; the backend sends the name as the content's videoSource.
 */
enum class CommunityContentVideoResource {
    VIMEO,
    YOUTUBE
}
