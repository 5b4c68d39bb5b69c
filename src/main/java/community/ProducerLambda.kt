package community

import androidx.fragment.app.Fragment

/**
 * Supplies what a fragment's lazy properties are built from: kind 2 the fragment's arguments (its
 * navigation args), any other kind the fragment itself (the owner of its view models).
 */
class ProducerLambda<T>(private val fragment: Fragment, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    } as T
}
