/*
 * Radio button list item carrying its display text and a RadioButtonTextType.
 */
package app.components.radiobutton

import br.com.pelsavio.components.radiobutton.RadioButtonTextType

data class RadioButtonWithText(
	val text: CharSequence,
	val type: RadioButtonTextType,
) : RadioButtonItem()
