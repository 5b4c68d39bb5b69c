package app.ui

import kotlin.reflect.KProperty

class ArgumentLookup(
    val finder: (Any?, String) -> Any?,
    val key: String,
    val lookupType: Int
) : (Any?, KProperty<*>) -> Any? {
    /**
     * desc is used only for the error message; the lookup always goes by key.
     */
    override fun invoke(thisRef: Any?, desc: KProperty<*>): Any? {
        // Type 0 allows a missing argument; any other type requires it
        return when (lookupType) {
            0 -> finder(thisRef, key)
            else -> finder(thisRef, key) ?: error(
                "Argument '${key}' for '${desc.name}' not found."
            )
        }
    }
}
