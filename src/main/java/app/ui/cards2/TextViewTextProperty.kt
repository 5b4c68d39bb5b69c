/*
 * Gives a mutable Kotlin property reference to a TextView's text, with the view bound as the
 * receiver through MutablePropertyReference0Impl. The kind is stored but does not change the
 * behaviour: every branch of get and set reads or writes the receiver's text in the same way.
 */
package app.ui.cards2

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(
    val kind: Int,
    view: TextView
) : MutablePropertyReference0Impl(view, TextView::class.java, "text", "getText()Ljava/lang/CharSequence;", 2) {

    /**
     * Returns the text as a CharSequence, whatever the kind.
     */
    override fun get(): Any {
        return when (kind) {
            4 -> (receiver as TextView).text
            3 -> (receiver as TextView).text
            5 -> (receiver as TextView).text
            0 -> (receiver as TextView).text
            1 -> (receiver as TextView).text
            2 -> (receiver as TextView).text
            else -> (receiver as TextView).text
        }
    }

    /**
     * A null value is passed through to the view, and a value that is not a CharSequence throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        when (kind) {
            4 -> (receiver as TextView).text = value as CharSequence?
            3 -> (receiver as TextView).text = value as CharSequence?
            5 -> (receiver as TextView).text = value as CharSequence?
            0 -> (receiver as TextView).text = value as CharSequence?
            1 -> (receiver as TextView).text = value as CharSequence?
            2 -> (receiver as TextView).text = value as CharSequence?
            else -> (receiver as TextView).text = value as CharSequence?
        }
    }
}
