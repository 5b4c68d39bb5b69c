/*
 * A mutable property reference over a TextView's text: get and set go straight to the bound view,
 * and kind is only stored.
 */
package app.binding

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(
    val kind: Int,
    view: TextView
) : MutablePropertyReference0Impl(view, TextView::class.java, "text", "getText()Ljava/lang/CharSequence;", 2) {

    override fun get(): Any? = (receiver as TextView).text

    override fun set(value: Any?) {
        (receiver as TextView).text = value as CharSequence?
    }
}
