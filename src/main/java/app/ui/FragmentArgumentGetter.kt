/*
 * Reads a key from a fragment's arguments, and yields null when the fragment has no arguments.
 */
package app.ui

import androidx.fragment.app.Fragment

object FragmentArgumentGetter : (Fragment, String) -> Any? {
    override fun invoke(fragment: Fragment, key: String): Any? =
        fragment.arguments?.get(key)
}
