/*
 * Reports when the spinner's dropdown opens and closes: a click marks it open and notifies the
 * listener, and regaining window focus while marked open marks it closed and notifies again.
 */
package br.com.pelsavio.components.dropdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import dropdown.SpinnerEventsListener

class CustomSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var spinnerEventsListener: SpinnerEventsListener? = null
    var dropdownOpen: Boolean = false

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus returns to the window once the popup is dismissed, and the flag stops focus gains
        // without an open dropdown from reporting a close.
        if (dropdownOpen && hasFocus) {
            dropdownOpen = false
            //spinner closed
            spinnerEventsListener?.onSpinnerClosed()
        }
    }

    override fun performClick(): Boolean {
        dropdownOpen = true
        //spinner opened
        spinnerEventsListener?.onSpinnerOpened()
        // The listener hears about the opening before the popup is shown.
        return super.performClick()
    }
}
