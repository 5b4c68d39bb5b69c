/*
 * Builds mask watchers and supplies digitOnly, a filter that keeps only digit characters; for
 * example, "12-3a" gives "123".
 */
package ui.textmask

import app.ui.MaskTemplate

object MaskWatcherFactory {

    fun create(
        maxLength: Int,
        mask: MaskTemplate,
        onMaxLength: (() -> Unit)?,
        inputFilter: (CharSequence) -> CharSequence
    ): MaskTextWatcher = MaskTextWatcher(maxLength, mask, onMaxLength, inputFilter)

    fun digitOnly(input: CharSequence): StringBuilder {
        val builder = StringBuilder()
        // Char.isDigit also accepts non-ASCII Unicode digits.
        for (char in input) if (char.isDigit()) builder.append(char)
        return builder
    }

}
