package features

import app.feature.RemoteConfigKey

/** Remote-config switch of the community detail's share button (on until the remote config turns it off). */
object ShareCommunityFeature : RemoteConfigKey<Boolean> {
    override val key = "ft_show_community_share"
    override val defaultValue: Any = true
}
