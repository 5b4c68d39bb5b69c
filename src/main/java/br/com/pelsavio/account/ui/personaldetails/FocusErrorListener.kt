/*
 * Runs a caller-supplied block when an input field loses focus and clears the layout's error when
 * the field gains focus. The block's return value is ignored.
 */
package br.com.pelsavio.account.ui.personaldetails

import android.view.View
import br.com.pelsavio.components.textfield.BaseTextInputLayout
import com.google.android.material.textfield.TextInputLayout

/**
 * The block is invoked with no arguments, and whatever it returns is discarded.
 */
class FocusErrorListener(
    private val block: Function0<*>,
    private val inputLayout: TextInputLayout,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            // Kinds 0 to 3 behave the same way, and each works on any TextInputLayout.
            0 -> {
                if (!hasFocus) {
                    block.invoke()
                } else {
                    // Gaining focus turns the error display off, so an old error does not stay
                    // shown while the user edits.
                    inputLayout.isErrorEnabled = false
                }
            }
            1 -> {
                if (!hasFocus) {
                    block.invoke()
                } else {
                    inputLayout.isErrorEnabled = false
                }
            }
            2 -> {
                if (!hasFocus) {
                    block.invoke()
                } else {
                    inputLayout.isErrorEnabled = false
                }
            }
            3 -> {
                if (!hasFocus) {
                    block.invoke()
                } else {
                    inputLayout.isErrorEnabled = false
                }
            }
            else -> {
                // Any kind other than 0 to 3 requires a BaseTextInputLayout. Any other layout
                // throws ClassCastException on the first focus change.
                val layout = inputLayout as BaseTextInputLayout
                if (!hasFocus) {
                    block.invoke()
                } else {
                    layout.isErrorEnabled = false
                }
            }
        }
    }
}
