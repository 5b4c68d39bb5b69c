/*
 * Re-masks an edited text field. onTextChanged passes the raw text through callbackDigits and
 * keeps the result, then afterTextChanged formats it with the MaskFormatter and replaces the
 * Editable's content. beforeTextChanged marks deletions so they are left unmasked. In mode 2 the
 * callback takes no arguments and runs on every change; in other modes it receives the formatted
 * text, or the Editable when deleting.
 */
package app.calendar2

import android.text.Editable
import android.text.TextWatcher
import app.ui.MaskFormatter

class DateMaskWatcher(
    private val callbackDigits: (CharSequence) -> Any?,
    private val callback: Function<*>?,
    private val maskFormatter: MaskFormatter,
    private val mode: Int,
) : TextWatcher {

    /**
     * Fixes the mode at 2, so onChanged is called with no arguments.
     */
    constructor(
        maskFormatter: MaskFormatter,
        onChanged: () -> Unit,
        callbackDigits: (CharSequence) -> Any?,
    ) : this(callbackDigits, onChanged, maskFormatter, 2)

    private var updatingText = false
    private var isDeleting = false
    private var lastValidVisualText: CharSequence = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Fewer new characters than replaced ones means a deletion, e.g. a backspace replaces 1
        // character with 0.
        isDeleting = after < count
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // callbackDigits must return a CharSequence or this cast throws.
        lastValidVisualText = callbackDigits(s) as CharSequence
        if (mode == 2) {
            (callback as (() -> Any?)?)?.invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(s: Editable) {
        if (mode == 2) {
            // In this mode the mask is only reapplied, without reporting the result
            if (!updatingText && !isDeleting) {
                // clear and append re-enter this watcher, and the flag makes that nested call skip
                // re-masking.
                updatingText = true
                val limitedMask = maskFormatter.format(lastValidVisualText.toString())
                s.clear()
                s.append(limitedMask)
                updatingText = false
            }
            return
        }

        if (updatingText) return

        // On deletion the text stays as typed and the callback receives the Editable itself.
        if (isDeleting) {
            (callback as ((Any) -> Any?)?)?.invoke(s)
            return
        }

        updatingText = true

        val limitedMask = maskFormatter.format(lastValidVisualText.toString())

        s.clear()
        s.append(limitedMask)

        updatingText = false

        (callback as ((Any) -> Any?)?)?.invoke(limitedMask)
    }
}
