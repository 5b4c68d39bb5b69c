/*
 * Names app.language.LanguageManager DefaultLanguageManager here; LanguageProviderImpl aliases
 * that same type.
 */
package app.language.impl

typealias DefaultLanguageManager = app.language.LanguageManager
