/*
 * Makes app.data2.ApiHolder usable as PreferencesApiHolder within this package.
 */
package preferencesapi

typealias PreferencesApiHolder = app.data2.ApiHolder
