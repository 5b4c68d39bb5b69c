package toggles

import app.feature.RemoteConfigKey

/** Whether chosen event tickets may be added to the bag; off until remote config turns it on. */
object AddToCartFeature : RemoteConfigKey<Boolean> {
    override val key = "ft_culture_add_to_cart"
    override val defaultValue: Any = false
}
