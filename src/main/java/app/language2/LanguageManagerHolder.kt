/*
 * Holds one LanguageManager instance, exposed read-only as languageManager.
 */
package app.language2

import app.language.LanguageManager

class LanguageManagerHolder(val languageManager: LanguageManager)
