/*
 * Exposes a TextView's text as a bound, mutable Kotlin property reference, so code expecting a
 * KMutableProperty0 can read and write the view's text. The superclass stores the view as the
 * bound receiver, together with the declaring class, the property name "text" and its getter
 * signature. get and set cast that receiver back to TextView. The variant value chooses a when
 * branch, but every branch performs the same access.
 */
package app.ui.textbinding

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(val variant: Int, view: TextView) : MutablePropertyReference0Impl(
    view,
    android.widget.TextView::class.java,
    "text",
    "getText()Ljava/lang/CharSequence;",
    2
) {
    /**
     * Every variant, including any value outside 0 to 9, returns the current text of the receiver
     * view.
     */
    override fun get(): Any? {
        return when(variant) {
            0 -> (this.receiver as android.widget.TextView).text
            1 -> (this.receiver as android.widget.TextView).text
            2 -> (this.receiver as android.widget.TextView).text
            3 -> (this.receiver as android.widget.TextView).text
            4 -> (this.receiver as android.widget.TextView).text
            5 -> (this.receiver as android.widget.TextView).text
            6 -> (this.receiver as android.widget.TextView).text
            7 -> (this.receiver as android.widget.TextView).text
            8 -> (this.receiver as android.widget.TextView).text
            9 -> (this.receiver as android.widget.TextView).text
            else -> (this.receiver as android.widget.TextView).text
        }
    }

    /**
     * The value is cast to CharSequence before setText. A null value, or any value that is not a
     * CharSequence, throws instead of changing the text.
     */
    override fun set(value: Any?) {
        return when(variant) {
            0 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            1 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            2 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            3 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            4 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            5 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            6 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            7 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            8 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            9 -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
            else -> (this.receiver as android.widget.TextView).setText(value as kotlin.CharSequence)
        }
    }
}
