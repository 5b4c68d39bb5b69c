/*
 * Stands for extras with no entries: get returns null for every key.
 */
package viewmodel.creation

internal object EmptyCreationExtras : CreationExtras() {

    override fun <T : Any> get(key: Key<T>): T? = null
}
