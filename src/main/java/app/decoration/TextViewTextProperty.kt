/*
 * Exposes a TextView's text as a Kotlin mutable property reference: get reads it from the bound
 * receiver, and set casts the value to CharSequence? before setText.
 */
package app.decoration

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(view: TextView) : MutablePropertyReference0Impl(view, TextView::class.java, "text", "getText()Ljava/lang/CharSequence;", 2) {
    override fun get(): CharSequence {
        return (receiver as TextView).getText()
    }

    override fun set(value: Any?) {
        (receiver as TextView).setText(value as CharSequence?)
    }
}
