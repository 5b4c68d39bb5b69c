package invite

import app.feature.RemoteConfigKey

/** Remote-config switch of the invite card; off until remote config turns it on. */
object ShowInviteCardVar : RemoteConfigKey<Boolean> {
    override val key = "ft_show_invite_card"
    override val defaultValue: Any = false
}
