package br.com.pelsavio.features.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api2.AddressApi
import app.api.holders.AddressApiHolder
import br.com.pelsavio.account.AccountKoin
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.address.viewmodel.AddAddressViewModel
import checkoutaddress.AddressRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class AddAddressFormActivityTest {
    @get:Rule
    val backend = BackendRule()

    private val repository by lazy { AddressRepositoryImpl(AddressApiHolder(backend.api(AddressApi::class.java))) }
    private val koin = AccountKoin(module {
        viewModel { AddAddressViewModel(get(), repository, Dispatchers.Main) }
    })

    @After
    fun tearDown() = koin.stop()

    /** Opened as the address book opens it. */
    private fun launch() = Robolectric.buildActivity(
        AddAddressFormActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), AddAddressFormActivity::class.java).putExtra("FORCE_DEFAULT", false)
    ).setup().get()

    @Test
    fun aCompleteAddressIsSavedAndReturned() {
        val activity = launch()
        with(activity.binding) {
            tietFormAddressName.setText("Work")
            tietFormZipCode.setText("01310100")
            tietFormAddress.setText("Avenida Paulista")
            tietFormNumber.setText("1000")
            tietFormDistrict.setText("Bela Vista")
            tietFormState.setText("SP")
            tietFormCity.setText("São Paulo")
            addAddressSaveAddressButton.performClick()
        }
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getParcelableExtra<AddressItem>("ADDRESS_RESULT")
        assertEquals("01310-100", returned?.postalCode)
        val saved = runBlocking { (repository.fetchAddresses() as ResultWrapper.Success).value }
        assertTrue(saved.any { it.name == "Work" && it.address == "Avenida Paulista" && it.number == "1000" })
    }

    @Test
    fun missingFieldsStopTheSaveAndMarkTheFields() {
        val activity = launch()
        activity.binding.tietFormAddressName.setText("Work")
        activity.binding.addAddressSaveAddressButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.binding.tilFormCity.isErrorEnabled)
        assertEquals(1, runBlocking { (repository.fetchAddresses() as ResultWrapper.Success).value }.size)
    }
}
