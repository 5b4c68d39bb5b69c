package feature

import app.feature.RemoteConfigKey

/** Remote-config switch of the shopping bag's icon on the screens' headers (on until the remote config turns it off). */
object ShoppingBagFeature : RemoteConfigKey<Boolean> {
    override val key = "ft_show_shopping_bag"
    override val defaultValue: Any = true
}
