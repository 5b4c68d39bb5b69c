package app.phoneinput

/** Keeps only the digits of a phone field's text. */
object DigitFilter {
    fun digitOnly(text: CharSequence): String = text.filter { it.isDigit() }.toString()
}
