/*
 * Declares each venue-map remote-config parameter as a RemoteConfigKey object that pairs its key
 * text with the value used until remote config supplies one. Keys starting with ft_ hold Boolean
 * switches and keys starting with rc_ hold numeric or text values.
 */
package map

import app.feature.RemoteConfigKey

// Remote-config parameters of the venue map: its switches (off) and the camera it opens on, the centre of
// the venue's bounds.

object ShowMapFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_map"
    /**
     * defaultValue is declared as Any, so the Boolean, Double or String type argument of each key
     * is not checked against its default here.
     */
    override val defaultValue: Any = false
}

object ShowMapSearchFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_map_search"
    override val defaultValue: Any = false
}

object ShowMapLegendFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_map_legend"
    override val defaultValue: Any = false
}

object ShowMapLocationFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_map_location"
    override val defaultValue: Any = false
}

object MapDefaultZoomConfig : RemoteConfigKey<Double> {
    override val key = "rc_map_default_zoom"
    /**
     * The default is written as 17.0 so it boxes as a Double and matches the Double key type; the
     * literal 17 would box as an Integer.
     */
    override val defaultValue: Any = 17.0
}

object MapDefaultLatitudeConfig : RemoteConfigKey<Double> {
    override val key = "rc_map_default_latitude"
    override val defaultValue: Any = -23.5603
}

object MapDefaultLongitudeConfig : RemoteConfigKey<Double> {
    override val key = "rc_map_default_longitude"
    override val defaultValue: Any = -46.6528
}

object MapStyleConfig : RemoteConfigKey<String> {
    override val key = "rc_map_style"
    override val defaultValue: Any = ""
}
