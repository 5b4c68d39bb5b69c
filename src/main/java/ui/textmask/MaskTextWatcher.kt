/*
 * Reformats an editable field through a mask after each edit: onTextChanged keeps a filtered copy
 * of the text, and afterTextChanged replaces the whole content with that copy formatted by the
 * template. The updating flag stops the watcher's own clear and append from formatting again.
 * Deletions are left unformatted, so a removal stays as the user made it.
 */
package ui.textmask

import android.text.Editable
import android.text.TextWatcher
import app.ui.MaskTemplate

class MaskTextWatcher(
    private val maxLength: Int,
    private val formatter: MaskTemplate,
    private val onMaxLength: (() -> Unit)?,
    private val inputFilter: (CharSequence) -> CharSequence
): TextWatcher {
    private var deleting = false
    private var updating = false
    private var lastText: CharSequence = ""

    override fun afterTextChanged(ed: Editable) {
        if (updating || deleting) return
        // The callback fires on every edit at or past maxLength, not just the first one.
        if (ed.length >= maxLength) onMaxLength?.invoke()
        updating = true
        // Format before clearing: clearing fires onTextChanged and resets lastText
        val formatted = formatter.format(lastText.toString())
        ed.clear()
        ed.append(formatted)
        updating = false
    }

    override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {
        deleting = after < count
    }

    override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
        lastText = inputFilter.invoke(cs)
    }
}
