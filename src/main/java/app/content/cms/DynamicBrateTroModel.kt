/*
 * One dynamic content block: component kind, optional text, media and publication details, and a
 * required deep link with button.
 */
package app.content.cms

data class DynamicBrateTroModel(
    val publishedAt: String?,
    val component: String,
    val title: String?,
    val subtitle: String?,
    val showPublicationDate: Boolean?,
    val contentText: String?,
    val mediaContent: String?,
    val mediaType: String?,
    val deepLinkURL: String,
    val buttonTitle: String,
    val buttonType: String,
)
