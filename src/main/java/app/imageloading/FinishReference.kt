/*
 * Wraps a receiver as a no-argument function that finishes it, casting it to LanguageActivity
 * first.
 */
package app.imageloading

import br.com.pelsavio.features.ui.language.LanguageActivity

class FinishReference(
    private val receiver: Any
) : (() -> Unit) {

    override fun invoke() { (receiver as LanguageActivity).finish() }
}
