/*
 * Adapts one call to a single-argument Kotlin function that takes a CharSequence. Kind 0 passes
 * the text to MaskWatcherFactory.digitOnly and returns its result, while the other kinds hand the
 * text to ValueHolder.set and return Unit.
 */
package br.com.pelsavio.account.ui.personaldetails

import kotlin.jvm.internal.FunctionReferenceImpl
import state.ValueHolder
import ui.textmask.MaskWatcherFactory

// Kinds 1 and 2 reference ValueHolder.set, any other kind references MaskWatcherFactory.digitOnly.
class CharSequenceFunction(
    private val kind: Int,
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    if (kind == 1 || kind == 2) ValueHolder::class.java else MaskWatcherFactory::class.java,
    if (kind == 1 || kind == 2) "set" else "digitOnly",
    if (kind == 1 || kind == 2) {
        "set(Ljava/lang/Object;)V"
    } else {
        "digitOnly(Ljava/lang/CharSequence;)Ljava/lang/CharSequence;"
    },
    0,
), Function1<CharSequence, Any?> {

    // The receiver must match the kind: a MaskWatcherFactory for kind 0, and a ValueHolder
    // otherwise, or the cast throws ClassCastException.
    override fun invoke(p1: CharSequence): Any? {
        return when (kind) {
            // The result of digitOnly is returned unchanged to the caller.
            0 -> (receiver as MaskWatcherFactory).digitOnly(p1)
            else -> {
                val watcher = receiver as ValueHolder
                // The text is stored as given, with no conversion.
                watcher.set(p1)
                // Unit is returned because set itself returns nothing.
                Unit
            }
        }
    }
}
