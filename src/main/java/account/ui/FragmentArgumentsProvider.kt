/*
 * Maps an integer index to one of three values taken from a fragment: the fragment itself, its
 * host activity, or its arguments bundle. Each call reads the value again, so the result follows
 * the fragment's state at call time.
 */
package account.ui

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        // Indices 3 to 5 need the fragment attached, because requireActivity throws
        // IllegalStateException otherwise.
        3 -> fragment.requireActivity()
        4 -> fragment.requireActivity()
        5 -> fragment.requireActivity()
        6 -> fragment
        7 -> fragment
        8 -> fragment
        9 -> fragment
        10 -> fragment
        11 -> fragment
        12 -> fragment
        13 -> fragment
        14 -> fragment
        15 -> fragment
        16 -> fragment
        17 -> fragment
        18 -> fragment
        19 -> fragment
        20 -> fragment
        // Indices 21 to 28 fail fast, so a fragment without arguments makes, say, index 22 throw
        // rather than return null. Any index outside 0 to 28, negatives included, falls to else
        // and yields the fragment.
        21 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        22 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        23 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        24 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        25 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        26 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        27 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        28 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
