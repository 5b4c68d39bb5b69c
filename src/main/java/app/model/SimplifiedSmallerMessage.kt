package app.model

/**
 * Both MessagesApi arguments are null; this type has no description field.
 */
data class SimplifiedSmallerMessage(
    override val title: String? = null,
    override val buttonText: String? = null,
) : MessagesApi(null, null) {
    // Printed under the short type name
    override fun toString(): String =
        "SimplifiedSmaller(title=$title, buttonText=$buttonText)"
}
