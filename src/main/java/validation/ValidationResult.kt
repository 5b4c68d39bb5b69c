package validation

/**
 * The outcome of checking one form field: ValidResult, or an Invalid result that says why.
 */
interface ValidationResult
