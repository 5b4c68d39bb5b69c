/*
 * Mutable set of map entries that sends membership checks to the abstract containsEntry and
 * removal to removeEntry, which falls back to the inherited set removal unless a subclass
 * overrides it.
 */
package app.collections.views

internal abstract class AbstractEntrySet : AbstractMutableSet<MutableMap.MutableEntry<Any?, Any?>>() {
    final override operator fun contains(element: MutableMap.MutableEntry<Any?, Any?>): Boolean =
        containsEntry(element)

    final override fun remove(element: MutableMap.MutableEntry<Any?, Any?>): Boolean =
        removeEntry(element)

    // Defaults to the set's own removal; subclasses may override it
    open fun removeEntry(element: MutableMap.MutableEntry<Any?, Any?>): Boolean =
        super.remove(element)

    abstract fun containsEntry(element: MutableMap.MutableEntry<Any?, Any?>): Boolean
}
