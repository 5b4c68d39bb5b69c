/*
 * Exposes a TextView's text as a mutable Kotlin property reference, reading and writing the view's
 * text directly.
 */
package app.listing.adapter

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound reference to the text property of a TextView.
 */
class TextViewTextProperty(val kind: Int, private val view: TextView) :
    MutablePropertyReference0Impl(view, TextView::class.java, "text", "getText()Ljava/lang/CharSequence;", 2) {

    override fun get(): Any? {
        return view.text
    }

    override fun set(value: Any?) {
        // A value that is neither null nor a CharSequence fails this cast.
        view.text = value as CharSequence?
    }
}
