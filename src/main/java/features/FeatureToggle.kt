package features

import app.feature.RemoteConfigKey

/**
 * Reads remote-config values (feature flags and texts) by key, falling back to each key's default.
 */
interface FeatureToggle {
    fun getBoolean(key: RemoteConfigKey<Boolean>): Boolean

    fun getString(key: RemoteConfigKey<String>): String

    /** A whole-number value; its default when nothing else is known. */
    fun getLong(key: RemoteConfigKey<Long>): Long = (key.defaultValue as Number).toLong()

    /** Whether a Boolean flag is on; a key of another type is read as a Boolean and fails the same way. */
    @Suppress("UNCHECKED_CAST")
    fun isEnabled(key: RemoteConfigKey<*>): Boolean = getBoolean(key as RemoteConfigKey<Boolean>)
}
