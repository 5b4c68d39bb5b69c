package app.booking.requests

/**
 * Two events are equal exactly when their styles are equal, and hashCode uses only that field.
 */
class ShowInfoBannerEvent(val style: ButtonConfig) : BannerEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowInfoBannerEvent) return false

        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }

    override fun toString(): String {
        return "ShowInfoBanner(style=$style)"
    }
}
