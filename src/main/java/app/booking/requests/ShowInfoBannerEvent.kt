package app.booking.requests

/**
 * Two events are equal exactly when their styles are equal, and hashCode uses only that field.
 */
class ShowInfoBannerEvent(val style: ButtonConfig) : BannerEvent {
    // The style under the names the release filter dialog reads it by.
    val buttonConfig: ButtonConfig get() = style
    val banner: ButtonConfig get() = style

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
