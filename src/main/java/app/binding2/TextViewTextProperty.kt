/*
 * Presents a TextView's text as a mutable property reference: get reads the receiver view's text,
 * and set writes the given value cast to CharSequence.
 */
package app.binding2

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(val variant: Int, view: TextView) : MutablePropertyReference0Impl(
    view,
    TextView::class.java,
    "text",
    "getText()Ljava/lang/CharSequence;",
    2,
) {
    override fun get() = (receiver as TextView).text

    override fun set(value: Any?) {
        (receiver as TextView).text = value as CharSequence?
    }
}
