package validation

/** A person's name: letters (accented ones too), with single spaces, apostrophes, hyphens or dots between them. */
object NameValidator {
    private val NAME = Regex("^\\p{L}+([ '.-]\\p{L}+)*\\.?$")

    fun isValidName(name: CharSequence): Boolean = NAME.matches(name.trim())

    /** The same check under the name the checkout's personal-details form calls. */
    fun isValid(name: CharSequence): Boolean = isValidName(name)
}
