package app.interpret

import app.errors.states.BelveVioInteract

/**
 * Binds the interpreter to its argument so the call can be run later, without arguments.
 */
class InterpretTask(
    val interpreter: (BelveVioInteract) -> Unit,
    val interact: BelveVioInteract,
    val mode: Int
    ) : Function0<Unit> {
    // Every mode hands the interact to the interpreter in the same way.
    override fun invoke() {
        when (mode) {
            0 -> interpreter(interact)
            1 -> interpreter(interact)
            else -> interpreter(interact)
        }
    }
}
