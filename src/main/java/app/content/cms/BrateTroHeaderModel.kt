/*
 * Header data: a publication id, a media reference and its media type string.
 */
package app.content.cms

data class BrateTroHeaderModel(
    val publicationId: Int,
    val headerMedia: String,
    val headerMediaType: String
)
