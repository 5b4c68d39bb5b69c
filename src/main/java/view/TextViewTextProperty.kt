/*
 * Exposes a TextView's text as a mutable property reference bound to that view. get returns
 * getText(), and set casts the value to CharSequence and passes it to setText. Each kind branch
 * takes the same path, so any kind value behaves alike.
 */
package view

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TextViewTextProperty(
    private val kind: Int,
    view: TextView,
) : MutablePropertyReference0Impl(view, TextView::class.java, "text", "getText()Ljava/lang/CharSequence;", 2) {

    override fun get(): Any? =
        when (kind) {
            0 -> (getReceiver() as TextView).getText()
            1 -> (getReceiver() as TextView).getText()
            2 -> (getReceiver() as TextView).getText()
            3 -> (getReceiver() as TextView).getText()
            4 -> (getReceiver() as TextView).getText()
            else -> (getReceiver() as TextView).getText()
        }

    override fun set(value: Any?) {
        when (kind) {
            // A null or non-CharSequence value throws at the cast, before setText is reached.
            0 -> (getReceiver() as TextView).setText(value as CharSequence);
            1 -> (getReceiver() as TextView).setText(value as CharSequence);
            2 -> (getReceiver() as TextView).setText(value as CharSequence);
            3 -> (getReceiver() as TextView).setText(value as CharSequence);
            4 -> (getReceiver() as TextView).setText(value as CharSequence);
            else -> (getReceiver() as TextView).setText(value as CharSequence);
        }
    }
}
