/*
 * Wraps SharedPreferences with single-key reads, writes and removals. Each write opens its own
 * editor and saves with apply, which updates memory at once and disk in the background.
 */
package app.prefs

import android.content.SharedPreferences

class PreferenceStore(internal val preferences: SharedPreferences) {
  /**
   * Returns null when the key is absent.
   */
  fun getString(key: String): String? = preferences.getString(key, null)

  fun putString(key: String, value: String?): Unit = preferences.edit().putString(key, value).apply()

  fun putLong(key: String, value: Long): Unit = preferences.edit().putLong(key, value).apply()

  fun putBoolean(key: String, value: Boolean): Unit = preferences.edit().putBoolean(key, value).apply()

  fun contains(key: String): Boolean = preferences.contains(key)

  fun remove(key: String): Unit = preferences.edit().remove(key).apply()
}
