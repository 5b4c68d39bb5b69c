/*
 * Turns an address screen's result into a change on the personal details form. It reads an
 * AddressItem from the ADDRESS_RESULT extra, if there is one, and then binds or clears the form's
 * address depending on resultMode and the result code.
 */
package br.com.pelsavio.features.ui.personaldetails

import android.app.Activity
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import br.com.pelsavio.features.entity.address.AddressItem

class AddressResultHandler(
    private val activity: PersonalDetailsFormActivity,
    private val resultMode: Int = 0
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        var address: AddressItem? = null
        val data = result.data
        if (data != null) {
            try {
                @Suppress("DEPRECATION")
                val parcelableExtra = data.getParcelableExtra<Parcelable>("ADDRESS_RESULT")
                // A parcelable of any other type yields null here rather than throwing.
                address = parcelableExtra as? AddressItem
            } catch (e: Exception) {
                // An unreadable extra leaves the address unset.
            }
        }
        when {
            // Mode 0 binds only on RESULT_OK, and a null address there clears the row through
            // bindAddressItem.
            resultMode == 0 -> if (result.resultCode == Activity.RESULT_OK) activity.bindAddressItem(address)
            // Any other mode also binds on code -123123 and clears on 223344; every other code
            // leaves the form unchanged.
            result.resultCode == Activity.RESULT_OK || result.resultCode == -123123 -> activity.bindAddressItem(address)
            result.resultCode == 223344 -> activity.clearAddressItem()
        }
    }
}
