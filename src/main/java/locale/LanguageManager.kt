/*
 * Lets locale-package code name app.language.LanguageManager without importing it.
 */
package locale

typealias LanguageManager = app.language.LanguageManager
