package tabconfig

import app.feature.RemoteConfigKey

// Remote-config switches of the home screen's tabs (on until the remote config turns one off) and of
// the explore menu's tabs.

object ExploreConfigKeys : RemoteConfigKey<Boolean> {
    override val key = "ft_show_explore_tab"
    override val defaultValue: Any = true
}

object CommunitiesConfigKeys : RemoteConfigKey<Boolean> {
    override val key = "ft_show_communities_tab"
    override val defaultValue: Any = true
}

object WishlistConfigKeys : RemoteConfigKey<Boolean> {
    override val key = "ft_show_wishlist_tab"
    override val defaultValue: Any = true
}

object FoodsFeatureHolder : RemoteConfigKey<Boolean> {
    override val key = "ft_show_explore_foods"
    override val defaultValue: Any = true
}

object CultureFeatureHolder : RemoteConfigKey<Boolean> {
    override val key = "ft_show_explore_culture"
    override val defaultValue: Any = true
}
