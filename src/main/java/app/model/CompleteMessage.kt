/*
 * Holds optional title, description and button text, all defaulting to null, while passing null
 * for both MessagesApi constructor arguments.
 */
package app.model

data class CompleteMessage(
    override val title: String? = null,
    override val description: String? = null,
    override val buttonText: String? = null,
) : MessagesApi(null, null) {
    // Printed under the short type name
    override fun toString(): String =
        "Complete(title=$title, description=$description, buttonText=$buttonText)"
}
