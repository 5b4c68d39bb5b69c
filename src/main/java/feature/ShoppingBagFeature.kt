package feature

import app.feature.RemoteConfigKey

/** Whether the shopping bag shows (the bag icon of the home tabs); on unless remote config says so. */
object ShoppingBagFeature : RemoteConfigKey<Boolean> {
    override val key = "ft_show_shopping_bag"
    override val defaultValue: Any = true
}
