package app.ui

/**
 * Turns raw input (digits) into the text shown in a field, such as "12345678" into "12345-678".
 */
interface MaskFormatter {
    fun format(unmasked: String): String
}
