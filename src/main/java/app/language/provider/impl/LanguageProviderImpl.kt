package app.language.provider.impl

/** The app's language (stored choice and locale) under the name the order details' formatter takes it by. */
typealias LanguageProviderImpl = app.language.LanguageManager
