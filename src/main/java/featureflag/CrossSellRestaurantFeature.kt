package featureflag

import app.feature.RemoteConfigKey

/** Whether the screens that end a purchase offer the venue's restaurants. */
object CrossSellRestaurantFeature : RemoteConfigKey<Boolean> {
    override val key: String get() = "ft_cross_sell_restaurant"
    override val defaultValue: Any get() = true
}
