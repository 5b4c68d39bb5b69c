/*
 * Handles editor actions from a text field, acting only on the Done action. It drops focus from
 * one field, fetches the input method service through the phone input's context and hides the
 * keyboard for the edit text's window.
 */
package app.phoneinput

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import br.com.pelsavio.components.phoneinput.PhoneInput
import com.google.android.material.textfield.TextInputEditText

/**
 * When the user submits with the Done action, clears focus, hides the keyboard and consumes the event.
 */
public class EditorActionKeyboardDismisser(
    private val holderRef: TextInputEditText,
    private val inputRef: PhoneInput,
    private val editText: TextInputEditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            holderRef.clearFocus()
            val imm = inputRef.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            true
        } else {
            // Returning false leaves other actions to the default handling.
            false
        }
    }
}
