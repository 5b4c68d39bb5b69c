/*
 * Exposes a TextView's text as a read-write property; every propertyType value, 0 or any other,
 * reads and writes view.text directly.
 */
package app.ticket.selection

import android.widget.TextView

class TextViewTextProperty(
    private val propertyType: Int,
    private val view: TextView,
) {

    var text: CharSequence
        get() = when (propertyType) {
            0 -> view.text
            else -> view.text
        }
        set(value) {
            when (propertyType) {
                0 -> view.text = value
                else -> view.text = value
            }
        }
}
