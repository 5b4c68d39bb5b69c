/*
 * Names account.preferences.PreferencesRepository inside userprefs so callers can import it there.
 */
package userprefs

typealias PreferencesRepository = account.preferences.PreferencesRepository
