package app.ui

/** Puts typed digits into a mask, such as "(##)" for an area code or "#####-####" for a phone number. */
interface MaskFormatter {
    fun format(unmasked: String): String
}
