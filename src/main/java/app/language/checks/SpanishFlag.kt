package app.language.checks

import flags.FeatureFlag

/** Whether Spanish is offered as an app language; off until remote config turns it on. */
object SpanishFlag : FeatureFlag {
    override val key: String = "ft_language_enable_spanish"
    override val defaultValue: Any = false
}
