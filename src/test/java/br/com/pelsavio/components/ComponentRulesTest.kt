/*
 * Robolectric tests for rules that need little or no view setup: text masks, the watcher that
 * applies a mask as the user types, card-brand detection from a number prefix, and the mapping
 * from a theme index to a ThemeColor. Most assertions call the functions directly. Only the
 * watcher test builds an activity, because an EditText needs a context.
 */
package br.com.pelsavio.components

import android.app.Activity
import android.widget.EditText
import app.components.common.PaymentCardBrandDetector
import app.ui.Masks
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.listitem.PaymentCardBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.textmask.MaskWatcherFactory

@RunWith(RobolectricTestRunner::class)
class ComponentRulesTest {
    @Test
    fun masksFillTheirSlotsAndChainsPickTheFirstTemplateThatFits() {
        // Each input digit fills the next slot of the template, and separators are inserted
        // between the groups.
        assertEquals("12345-678", Masks.CEP.format("12345678"))
        assertEquals("123.456.789-01", Masks.CPF.format("12345678901"))
        // Output stops where the input runs out.
        assertEquals("12/0", Masks.DATE.format("120"))
        // PHONE picks its template by digit count: 7 digits give 3-4, 8 give 4-4 and 9 give 5-4.
        assertEquals("555-0100", Masks.PHONE.format("5550100"))
        assertEquals("5555-0100", Masks.PHONE.format("55550100"))
        assertEquals("95555-0100", Masks.PHONE.format("955550100"))
        // The currency mask prefixes "R$ " and groups thousands with ".", so "1250" becomes "R$
        // 1.250".
        assertEquals("R$ 1.250", Masks.currencyMask().format("1250"))
    }

    @Test
    fun maskWatcherFormatsTypedDigitsAndReportsTheLimit() {
        val field = EditText(Robolectric.buildActivity(Activity::class.java).setup().get())
        var limitReached = 0
        // The watcher gets the limit 9, the CEP mask, a callback for reaching the limit, and
        // digitOnly as the input filter. The limit equals the length of the formatted "12345-678".
        field.addTextChangedListener(MaskWatcherFactory.create(9, Masks.CEP, { limitReached++ }, MaskWatcherFactory::digitOnly))

        // The whole text arrives in one change: the letter is filtered out, the eight digits are
        // masked, and the limit callback must fire exactly once even though the watcher rewrites
        // the field.
        field.setText("12345a678")
        assertEquals("12345-678", field.text.toString())
        assertEquals(1, limitReached)
        // digitOnly returns a CharSequence holding only the digits, so it is turned into a String
        // for the comparison.
        assertEquals("2024", MaskWatcherFactory.digitOnly("20-2 4").toString())
    }

    @Test
    fun cardBrandComesFromTheNumberPrefix() {
        // Both this number and the next start with 4, but the 4011 prefix is expected to give ELO
        // and 4111 to give VISA. The longer prefix decides.
        assertEquals(PaymentCardBrand.ELO, PaymentCardBrandDetector.detectBrand("4011 7812 3456"))
        assertEquals(PaymentCardBrand.VISA, PaymentCardBrandDetector.detectBrand("4111 1111 1111 1111"))
        // Dashes and spaces inside the number must not stop detection.
        assertEquals(PaymentCardBrand.MASTERCARD, PaymentCardBrandDetector.detectBrand("5500-0000-0000-0004"))
        assertEquals(PaymentCardBrand.AMERICAN_EXPRESS, PaymentCardBrandDetector.detectBrand("378282246310005"))
        // A five-digit start of a Visa-like number is expected to fall back to OTHER.
        assertEquals(PaymentCardBrand.OTHER, PaymentCardBrandDetector.detectBrand("41111"))
    }

    @Test
    fun themeIndexesMapToThemesAndOthersAreRejected() {
        // Index 1 gives DARK, index 0 gives a light theme, and index 2 is rejected with
        // IllegalArgumentException.
        assertEquals(ThemeColor.DARK, ThemeColor.fromIndex(1))
        assertEquals(true, ThemeColor.isLight(ThemeColor.forIndex(0)))
        assertThrows(IllegalArgumentException::class.java) { ThemeColor.fromIndex(2) }
    }
}
