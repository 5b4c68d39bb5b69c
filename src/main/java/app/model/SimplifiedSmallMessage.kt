package app.model

/**
 * Forwards only description to MessagesApi; its button argument is always null.
 */
data class SimplifiedSmallMessage(
    override val title: String?,
    override val description: String?,
) : MessagesApi(description, null) {
    // Printed under the short type name
    override fun toString(): String =
        "SimplifiedSmall(title=$title, description=$description)"
}
