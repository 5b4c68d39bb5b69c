package app.ui.cards

import br.com.pelsavio.components.card.EventCardAspectRatio

data class EventCard2(
    override val aspectRatio: EventCardAspectRatio,
    override val image: VerticalCardDate
) : VerticalCard(null, null, image, "Info1", null, 3664) {
    /**
     * Matches the literal passed to VerticalCard; change both together.
     */
    override val badge: String
        get() = "Info1"
    override val description: String
        get() = ""
    override val buttonLabel: String
        get() = "Title"

    override fun hashCode(): Int {
        // Mixes aspectRatio and then image, the two fields equals compares; overflow wraps
        // silently.
        val result = (aspectRatio.hashCode() * 923521 + 80818744) * 31
        return (image.hashCode() + result) * 31 + 70795555
    }

    override fun toString(): String =
        "EventCard(aspectRatio=$aspectRatio, chips=null, iconButton=null, imageUrl=, title=Title, date=$image, info1=Info1)"
}
