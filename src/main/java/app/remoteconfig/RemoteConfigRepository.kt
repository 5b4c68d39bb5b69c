/*
 * Serves feature-toggle values from a preference store that remote-config fetches fill, falling
 * back to each key's default. Values are written by runtime type through storeValue. Boolean and
 * Long values are read back through resolveValue, which picks the reader from the default's type,
 * so a key should keep one type on both sides. When a stored entry can't be read with the chosen
 * getter, resolveValue logs a warning and returns the default.
 */
package app.remoteconfig

import diagnostics.AppLogger
import app.feature.FeatureToggle
import app.feature.RemoteConfigKey
import app.prefs.PreferenceStore

// === app/remoteconfig/RemoteConfigRepository.kt ===
class RemoteConfigRepository(
    val preferences: PreferenceStore,
    val logger: AppLogger
) : FeatureToggle {

    companion object {
        /**
         * Writes [value] with the setter that matches its runtime type; anything else is stored as text.
         */
        fun PreferenceStore.storeValue(key: String, value: Any) {
            // Double and String both take the else branch, so a stored 0.5 becomes the text "0.5".
            when (value) {
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }
    }

    /** The preferences that hold the fetched values, as the remote-config worker reads them. */
    val preferenceStore: PreferenceStore get() = preferences

    /** Remote Config fetches again only after this many seconds. */
    val fetchIntervalInSeconds = 30L

    fun readStoredValue(store: PreferenceStore, key: String, defaultValue: Any): Any = resolveValue(store, key, defaultValue)

    fun storeDefaultValue(store: PreferenceStore, key: String, defaultValue: Any) = store.storeValue(key, defaultValue)

    override fun getBoolean(key: RemoteConfigKey<Boolean>): Boolean =
        resolveValue(preferences, key.key, key.defaultValue) as Boolean

    /**
     * Reads the text directly and skips resolveValue's mismatch handling. A missing key yields the
     * default as text.
     */
    override fun getString(key: RemoteConfigKey<String>): String =
        preferences.getString(key.key) ?: key.defaultValue.toString()

    /**
     * resolveValue returns Any, so the result goes through Number before becoming a Long.
     */
    override fun getLong(key: RemoteConfigKey<Long>): Long =
        (resolveValue(preferences, key.key, key.defaultValue) as Number).toLong()

    private fun resolveValue(
        preferences: PreferenceStore,
        key: String,
        defaultValue: Any
    ): Any = try {
        // Example: a default of true reads the Boolean with true as fallback. A default of 1.5
        // parses the stored text and returns 1.5 when the text is absent or not a number. The
        // trailing elvis covers a null string from the else branch.
        when (defaultValue) {
            is Long -> preferences.preferences.getLong(key, defaultValue)
            is Double -> preferences.getString(key)?.toDoubleOrNull() ?: defaultValue
            is Boolean -> preferences.preferences.getBoolean(key, defaultValue)
            else -> preferences.getString(key)
        } ?: defaultValue
    } catch (e: ClassCastException) {
        // Reached when the stored entry can't be read with the getter chosen above.
        logger.warn("previous \"$key\" value was from a different type than the actual. ignoring it and using the default value.")
        defaultValue
    }

}
