/*
 * Wraps MaskWatcherFactory.digitOnly as a function object for use as a CharSequence transform.
 */
package app.payment

import ui.textmask.MaskWatcherFactory

class DigitOnlyReference : (CharSequence) -> CharSequence {
    override fun invoke(unmasked: CharSequence): CharSequence = MaskWatcherFactory.digitOnly(unmasked)
}
