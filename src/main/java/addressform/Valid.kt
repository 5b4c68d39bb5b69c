package addressform

import app.address.form.ValidationResult

/** The field's text was accepted. */
object Valid : ValidationResult
