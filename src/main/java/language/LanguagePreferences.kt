package language

/** The app's language setting under the name app.di5.KoinDefinitionLambda resolves it by. */
typealias LanguagePreferences = app.language.LanguageManager
