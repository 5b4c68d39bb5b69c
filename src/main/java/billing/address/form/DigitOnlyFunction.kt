/*
 * Exposes MaskWatcherFactory.digitOnly as a function value that transforms a character sequence.
 */
package billing.address.form

import ui.textmask.MaskWatcherFactory

class DigitOnlyFunction : (CharSequence) -> CharSequence {

    override fun invoke(sequence: CharSequence): CharSequence {
        return MaskWatcherFactory.digitOnly(sequence)
    }
}
