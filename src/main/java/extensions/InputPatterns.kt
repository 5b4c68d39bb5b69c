package extensions

/**
 * What form fields accept.
 */
object InputPatterns {
    /** A card holder's name as printed on the card: letters (accents too), spaces, dots, hyphens and apostrophes. */
    val HOLDER_NAME = Regex("^[\\p{L}][\\p{L} .'-]*$")
}
