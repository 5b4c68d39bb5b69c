/*
 * Implements PreferencesSource by exposing a PreferenceStore through an immutable property.
 */
package app.data

import app.domain.PreferencesSource
import app.prefs.PreferenceStore

class PreferencesHolder(
    val sharedPreferencesManager: PreferenceStore
) : PreferencesSource
