package garlevio.config

/** The audio guide's module configuration, handed to its module declaration. */
class GuideConfig
