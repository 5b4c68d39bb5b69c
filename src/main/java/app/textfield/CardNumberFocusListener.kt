/*
 * A global focus listener that reformats a card number field when its edit text loses focus. It
 * strips all non-digits and picks a regex and replacement pair from PaymentCardBrandDetector by
 * digit count. For 19 digits it also checks the brand. It then writes the regrouped text back. It
 * only acts once registered on a ViewTreeObserver.
 */
package app.textfield

import android.view.View
import android.view.ViewTreeObserver
import app.components.common.PaymentCardBrandDetector
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.components.textfield.MatarazzoCreditCardTextInputLayout
import java.util.regex.Pattern

class CardNumberFocusListener(
    private val layout: MatarazzoCreditCardTextInputLayout
): ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // Does nothing while the layout has no edit text.
        val editText = layout.textInputEditText ?: return
        
        // Reformat the card number once the edit text loses focus
        if (oldFocus == editText) {
            val text = editText.text.toString()
            val cardBrand = layout.cardBrand
            val digitsOnly = text.filter { it.isDigit() }
            // For example, 16 digits use format4444Pattern, and 19 digits use format6613Pattern
            // only for UNION_PAY. Any other length, including 0, falls back to digitSplitPattern.
            val p = when(digitsOnly.length) {
                13 -> PaymentCardBrandDetector.format4455Pattern
                14 -> PaymentCardBrandDetector.format4645Pattern
                15 -> PaymentCardBrandDetector.format4655Pattern
                16 -> PaymentCardBrandDetector.format4444Pattern
                19 -> if (cardBrand == PaymentCardBrand.UNION_PAY) PaymentCardBrandDetector.format6613Pattern else PaymentCardBrandDetector.format444433Pattern
                else -> PaymentCardBrandDetector.digitSplitPattern
            }
            // first is the regex and second is its replacement string. The pattern is compiled
            // again on each focus change.
            val formatted = Pattern.compile(p.first).matcher(digitsOnly).replaceAll(p.second)
            editText.setText(formatted)
        }
    }
}
