package bagfeature

import app.feature.RemoteConfigKey

/** Remote-config switch of the shopping bag's entry on the event screens; off until remote config turns it on. */
object BagFeature : RemoteConfigKey<Boolean> {
    override val key = "ft_show_shopping_bag"
    override val defaultValue: Any = false
}
