package app.feature

/**
 * A remote-config parameter: its key and the value used until a fetch brings one. [T] is the type its
 * readers ask for; keys whose implementers declare only an Object default are RemoteConfigKey<Nothing>,
 * which reads as any type.
 */
interface RemoteConfigKey<out T> {
    val key: String
    val defaultValue: Any
}
