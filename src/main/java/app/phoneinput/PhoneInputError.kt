/*
 * Pairs a phone input view with an error text that may be null.
 */
package app.phoneinput

import br.com.pelsavio.components.phoneinput.PhoneInputView

public data class PhoneInputError(
    val phoneInputView: PhoneInputView,
    val error: CharSequence?
)
