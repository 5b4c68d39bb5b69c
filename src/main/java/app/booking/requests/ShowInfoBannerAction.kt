package app.booking.requests

/**
 * Equality and hash depend on style alone, so banners with equal styles count as the same action.
 */
class ShowInfoBannerAction(val style: ButtonConfig) : BannerAction {
    // The style under the name the booking filter dialog reads it by.
    val buttonConfig: ButtonConfig get() = style

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowInfoBannerAction) return false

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
