package ui.components

/**
 * kind is stored but never read by this class.
 */
class ActionLambda(
    val kind: Int,
    val action: (() -> Unit),
) : (() -> Unit) {
    // Every kind runs the wrapped action the same way.
    override operator fun invoke() {
        action.invoke()
    }
}
