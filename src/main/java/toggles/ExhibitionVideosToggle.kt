package toggles

import app.feature.RemoteConfigKey

/** Remote-config switch of an event's exhibition videos (the video guide); off until remote config turns it on. */
object ExhibitionVideosToggle : RemoteConfigKey<Boolean> {
    override val key = "ft_exhibition_videos"
    override val defaultValue: Any = false
}
