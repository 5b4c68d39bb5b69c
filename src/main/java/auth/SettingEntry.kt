/*
 * Fixed key/value pair: either a "flow" entry with the given value or "ui_locales" set to the
 * stored language.
 */
package auth

class SettingEntry private constructor(override val key: String, override val value: String) :
    Map.Entry<String, String> {

    constructor(value: String) : this("flow", value)

    constructor(repository: AccountRepository) :
        this("ui_locales", repository.languageManager.getStoredLanguage())
}
