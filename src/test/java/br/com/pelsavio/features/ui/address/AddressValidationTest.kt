/*
 * Calls the validators of a bare subclass of BaseAddressValidationViewModel and reads both the
 * per-field LiveData states and the address they fill in. Values are read only after the main
 * looper idles, so the states posted to it have arrived.
 */
package br.com.pelsavio.features.ui.address

import addressform.Valid
import android.os.Looper
import android.text.SpannableStringBuilder
import br.com.pelsavio.features.ui.address.BaseAddressValidationViewModel.InvalidType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressValidationTest {
    /**
     * An empty subclass, so only the base class's validation runs.
     */
    private val form = object : BaseAddressValidationViewModel() {}

    private fun text(value: String) = SpannableStringBuilder(value)

    @Test
    fun zipCodeNeedsNineCharactersAndStateAKnownCode() {
        // Eight characters, one short of the formatted postcode; XX is not a state code. Both come
        // back INCOMPLETE while postalCode stays null.
        form.validateZipCode(text("01310-00"))
        form.validateState(text("XX"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Invalid(InvalidType.INCOMPLETE), form.zipCode.value)
        assertEquals(Invalid(InvalidType.INCOMPLETE), form.state.value)
        assertNull(form.address.postalCode)

        form.validateZipCode(text("01310-000"))
        form.validateState(text("SP"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Valid, form.zipCode.value)
        assertEquals(Valid, form.state.value)
        assertEquals("01310-000", form.address.postalCode)
        assertEquals("SP", form.address.state)
    }

    @Test
    fun anEmptyFieldIsReportedEmptyAndClearsTheAddressField() {
        form.validateCity(text("São Paulo"))
        // The later empty value replaces the earlier valid city: EMPTY is reported and
        // address.city goes back to null.
        form.validateCity(text(""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Invalid(InvalidType.EMPTY), form.city.value)
        assertNull(form.address.city)
    }
}
