// Stands in for the app's screen-argument helpers, which the shrinker moved into a class of this name:
// lazy reads of an activity's intent extras (each read once, on first use).
package com.google.crypto.tink.internal

import android.app.Activity
import androidx.fragment.app.Fragment

object x_2 {
    /** The extra under [key], or [default] when the intent has none. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> d(activity: Activity, key: String, default: Any?): Lazy<T> =
        lazy { (activity.intent?.extras?.get(key) ?: default) as T }

    /** The extra under [key], or null when the intent has none. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> g(activity: Activity, key: String): Lazy<T?> =
        lazy { activity.intent?.extras?.get(key) as T? }

    /** The fragment argument under [key] (a screen opens the fragment with it set). */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> e(fragment: Fragment, key: String): Lazy<T> =
        lazy { fragment.arguments?.get(key) as T }
}
