/*
 * Key-value extras that start as a copy of another CreationExtras's entries and can then be
 * written through the indexing operator.
 */
package viewmodel.creation

internal class MutableCreationExtras(
    initialExtras: CreationExtras = EmptyCreationExtras
) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    override fun <T : Any> get(key: Key<T>): T? {
        return map[key] as? T
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> set(key: Key<T>, value: T?) {
        // A null value is stored as an entry, and get then returns null, just as for a missing
        // key.
        map[key] = value
    }
}
