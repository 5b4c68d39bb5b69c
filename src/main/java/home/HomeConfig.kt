package home

import app.feature.RemoteConfigKey

// Remote-config parameters of the home feed: the banner (off, with no link or title) and the news block.

object ShowHomeBannerFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_home_banner"
    override val defaultValue: Any = false
}

object HomeBannerUrlConfig : RemoteConfigKey<String> {
    override val key = "rc_home_banner_url"
    override val defaultValue: Any = ""
}

object HomeBannerTitleConfig : RemoteConfigKey<String> {
    override val key = "rc_home_banner_title"
    override val defaultValue: Any = ""
}

object ShowHomeNewsFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_home_news"
    override val defaultValue: Any = false
}
