package configkeys

import app.feature.RemoteConfigKey

/** Remote-config switch of the profile's orders tab (on until the remote config turns it off). */
object OrdersTabKey : RemoteConfigKey<Boolean> {
    override val key = "ft_show_orders_tab"
    override val defaultValue: Any = true
}
