package validation

/** The field holds an acceptable value. */
object ValidResult : ValidationResult
