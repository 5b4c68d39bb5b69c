package app.parcel4

import android.os.Parcel
import android.os.Parcelable
import br.com.pelsavio.features.entity.address.AddressItem
import br.com.pelsavio.features.ui.checkout.AddressType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The address that the address book and billing-address screens hand back travels through this creator. */
@RunWith(RobolectricTestRunner::class)
class EntityParcelCreatorTest {

    @Test
    fun addressReadsBackWhatWriteToParcelWrote() {
        val billing = AddressItem("a1", "Home", "BR", "01310-100", "Av. Paulista", "1578", "ap 42", "Bela Vista", "SP", "São Paulo", AddressType.BILLING, true)
        assertEquals(billing, parcelled(billing, AddressItem.CREATOR))

        // Without a type only the presence flag is written, and the default flag still follows it.
        val untyped = billing.copy(type = null, default = false)
        assertEquals(untyped, parcelled(untyped, AddressItem.CREATOR))

        // The payment book's billing address has no id or name.
        val unnamed = billing.copy(id = null, name = null)
        assertEquals(unnamed, parcelled(unnamed, AddressItem.CREATOR))
    }

    private fun <T : Parcelable> parcelled(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
