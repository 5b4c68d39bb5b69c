package callbacks

/**
 * A callback shared by several call sites that have nothing left to do (an empty completion); [id]
 * names the call site.
 */
class SharedAction(val id: Int) : () -> Unit {
    override fun invoke() = Unit
}
