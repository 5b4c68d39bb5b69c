/*
 * Requires title, description and button text, and forwards description and buttonText as the two
 * MessagesApi constructor arguments.
 */
package app.model

data class SimplifiedMessage(
    override val title: String?,
    override val description: String?,
    override val buttonText: String?,
) : MessagesApi(description, buttonText) {
    // Printed under the short type name
    override fun toString(): String =
        "Simplified(title=$title, description=$description, buttonText=$buttonText)"
}
