package app.model

/**
 * Texts an EmptyState shows: title, description and the explore button's label. A null text
 * leaves the layout's text in place.
 */
abstract class MessagesApi(description: String?, buttonText: String?) : LabeledPair(description, buttonText) {
    open val title: String? get() = null
    open val description: String? get() = first
    open val buttonText: String? get() = second

    override fun describe(): String? = title

    fun firstOrNull(): String? = description

    fun exploreLabel(): String? = buttonText
}
