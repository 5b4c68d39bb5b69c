/*
 * Makes app.language.LanguageManager reachable under the language package's own name.
 */
package language

typealias LanguageManager = app.language.LanguageManager
