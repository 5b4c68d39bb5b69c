/*
 * Mutable property reference bound to a TextView's text: get returns the receiver's text and set
 * assigns it. Both kind branches behave identically, and set throws ClassCastException for
 * non-null values that are not a CharSequence.
 */
package ui.text

import android.widget.TextView

import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(
    val kind: Int,
    v: TextView,
) : MutablePropertyReference0Impl(
    v,
    TextView::class.java,
    "text",
    "getText()Ljava/lang/CharSequence;",
    2
) {

    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as TextView).text
            else -> (receiver as TextView).text
        }
    }

    override fun set(value: Any?) {
        when (kind) {
            0 -> (receiver as TextView).text = value as CharSequence?
            else -> (receiver as TextView).text = value as CharSequence?
        }
    }
}
