/*
 * An InputFilter that keeps only ASCII letters and digits from the text being inserted and drops
 * every other character.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned

class AlphanumericInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Filter only allowed characters
        val filteredStringBuilder = StringBuilder()
        for (i in start until end) {
            if (allowedCharacters.contains(source[i])) {
                filteredStringBuilder.append(source[i])
            }
        }
        // The filtered text is always returned. For example, "a-b 1" becomes "ab1". If no
        // character is allowed the result is empty, so the insertion is rejected.
        return filteredStringBuilder
    }

    companion object {
        private const val allowedCharacters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    }
}
