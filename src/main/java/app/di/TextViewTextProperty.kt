/*
 * Exposes a TextView's text as a bound mutable Kotlin property reference: get reads the view's
 * text, set writes it, and these methods do not use kind.
 */
package app.di

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(val kind: Int, view: TextView): MutablePropertyReference0Impl(
    view, TextView::class.java, "text", "getText()Ljava/lang/CharSequence;", 2) {
    override fun get(): Any? = (receiver as TextView).text

    override fun set(value: Any?) {
        (receiver as TextView).text = value as CharSequence?
    }
}
