/*
 * A vertical card with placeholder text, set by an aspect ratio and a VerticalCardDate that is
 * passed to the base as its third argument.
 */
package app.ui.cards

import app.ui.cards.VerticalCard2 as VerticalCard
import br.com.pelsavio.components.card.EventCardAspectRatio

data class EventCard2(
    private val aspectRatio: EventCardAspectRatio,
    private val image: VerticalCardDate
) : VerticalCard(null, null, image, "Info1", null, 3664) {
    override fun getAspectRatio(): EventCardAspectRatio = aspectRatio

    override fun getBadge(): String = "Info1"
    override fun getDescription(): String = ""
    override fun getButtonLabel(): String = "Title"

    override fun hashCode(): Int {
        val result = (aspectRatio.hashCode() * 923521 + 80818744) * 31
        // Both properties feed the hash along with constants, so changing either the ratio or the
        // date changes the result.
        return (image.hashCode() + result) * 31 + 70795555
    }

    override fun toString(): String =
        "EventCard(aspectRatio=$aspectRatio, chips=null, iconButton=null, imageUrl=, title=Title, date=$image, info1=Info1)"
}
