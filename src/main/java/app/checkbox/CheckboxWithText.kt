/*
 * Checkbox content that holds a text and its CheckboxTextType.
 */
package app.checkbox

import br.com.pelsavio.components.checkbox.CheckboxTextType

data class CheckboxWithText(
    val text: CharSequence,
    val type: CheckboxTextType,
) : CheckboxContent()
