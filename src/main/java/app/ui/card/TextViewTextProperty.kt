/*
 * Exposes a TextView's text as a bound mutable property reference, so code that expects a
 * KMutableProperty0 can read and write the view's text through get and set.
 */
package app.ui.card

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(
    val kind: Int,
    view: TextView
) : MutablePropertyReference0Impl(
    view, TextView::class.java, "text", "getText()Ljava/lang/CharSequence;", 2
) {
    /**
     * Every kind returns the same text; kind only selects an identical branch.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as TextView).text
        1 -> (receiver as TextView).text
        2 -> (receiver as TextView).text
        3 -> (receiver as TextView).text
        4 -> (receiver as TextView).text
        else -> (receiver as TextView).text
    }

    /**
     * A null value passes through the cast; a non-null value that is not a CharSequence throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        when (kind) {
            0 -> {
                (receiver as TextView).text = value as CharSequence?
            }
            1 -> {
                (receiver as TextView).text = value as CharSequence?
            }
            2 -> {
                (receiver as TextView).text = value as CharSequence?
            }
            3 -> {
                (receiver as TextView).text = value as CharSequence?
            }
            4 -> {
                (receiver as TextView).text = value as CharSequence?
            }
            else -> {
                (receiver as TextView).text = value as CharSequence?
            }
        }
    }
}
