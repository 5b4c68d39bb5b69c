/*
 * Exposes a PreferenceStore, kept as a public property, under the AnalyticsTracker type.
 */
package communities.preferences

import app.prefs.PreferenceStore

class SharedPreferencesStore(val sharedPreferencesManager: PreferenceStore) : AnalyticsTracker
