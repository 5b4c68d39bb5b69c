package guide

/** The audio guide's languages and guides under the name app.di5.KoinDefinitionLambda resolves them by. */
typealias DigitalGuideRepository = app.guide.GuideLanguageService
