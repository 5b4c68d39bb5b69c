/*
 * Exposes a TextView's text as a mutable property reference bound to that view: get reads the
 * text, and set casts the value to a nullable CharSequence and writes it.
 */
package app.orders.detail

import android.widget.TextView

import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty constructor(view: TextView) :
    MutablePropertyReference0Impl(
        view,
        TextView::class.java,
        "text",
        "getText()Ljava/lang/CharSequence;",
        2
    ) {
    override fun get(): Any? {
        return (receiver as TextView).text
    }

    override fun set(value: Any?) {
        (receiver as TextView).text = value as CharSequence?
    }
}
