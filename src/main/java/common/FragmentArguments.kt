package common

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** The fragment argument under [key] (null when absent), read when first used. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { fragment, _ -> fragment.arguments?.get(key) as T? }
